package com.dalmevio.tangshan.model.dto

/**
 * OCR request for an uploaded picture; type is "身份证" (ID card) or "房本" (property certificate).
 */
data class OcrCardDTO(
    var type: String? = null,
    var imgUrl: String? = null
)
