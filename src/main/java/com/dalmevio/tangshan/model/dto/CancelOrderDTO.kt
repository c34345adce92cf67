package com.dalmevio.tangshan.model.dto

/**
 * One deal to revoke; the revoke screen sends a list of these.
 */
data class CancelOrderDTO(
    var id: Int? = null,
    var phone: String? = null,
    var desensitizationPhone: String? = null,
    var type: String? = null
)
