package com.dalmevio.tangshan.model.dto

/**
 * The reserve price a 房源底价确认提醒 message asks the owner to confirm, parsed from the message's actionValue
 * (MessageNormalHolder): the listed house's code and the price in 万.
 */
data class UserCheckPriceDTO(
    val houseCode: String? = null,
    val price: String? = null
)
