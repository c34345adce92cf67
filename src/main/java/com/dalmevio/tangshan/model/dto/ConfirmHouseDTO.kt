package com.dalmevio.tangshan.model.dto

/**
 * source is "rent" for rentals and "second" otherwise.
 */
data class ConfirmHouseDTO(
    var houseId: String? = null,
    var source: String? = null
)
