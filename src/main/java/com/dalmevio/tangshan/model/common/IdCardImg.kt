package com.dalmevio.tangshan.model.common

/**
 * One side of an ID card photo; imgType is "正面" (front) or "背面" (back).
 */
data class IdCardImg(
    var imgType: String? = null,
    var imgUrl: String? = null
)
