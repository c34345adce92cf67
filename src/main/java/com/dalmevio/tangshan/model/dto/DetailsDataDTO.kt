package com.dalmevio.tangshan.model.dto

/**
 * Loads a house card's details; isClient picks the buy or rent card of houseType (1001 buy, 1002
 * rent).
 */
data class DetailsDataDTO(
    var isClient: Boolean? = null,
    var houseType: Int? = null
)
