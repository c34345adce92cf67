package com.dalmevio.tangshan.model.dto

/**
 * Query body of ContactDTO: the user's phone.
 */
data class Query(
    var phone: String? = null
)
