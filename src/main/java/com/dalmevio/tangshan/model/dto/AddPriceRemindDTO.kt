package com.dalmevio.tangshan.model.dto

/**
 * Price-drop reminder for one house. isContact is the sheet's checkbox (agents may phone the user);
 * its JSON name is not confirmed by any present code.
 */
data class AddPriceRemindDTO(
    var houseCode: String? = null,
    var houseId: String? = null,
    var isContact: Boolean? = null
)
