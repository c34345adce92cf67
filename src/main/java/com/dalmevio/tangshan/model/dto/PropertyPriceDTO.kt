/*
 * Carries a house code, a price String and utype; all default to null.
 */
package com.dalmevio.tangshan.model.dto

data class PropertyPriceDTO(
    var houseCode: String? = null,
    var price: String? = null,
    var utype: String? = null
)
