/*
 * Carries a price offer on a house, with all six values as nullable Strings.
 */
package com.dalmevio.tangshan.model.dto

data class OfferPriceDTO(
    var houseCode: String? = null,
    var houseId: String? = null,
    var offerPrice: String? = null,
    var estimateDeposit: String? = null,
    var payment: String? = null,
    var moneyReady: String? = null
)
