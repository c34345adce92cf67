/*
 * Carries houseCode, houseId and utype for an application; all default to null.
 */
package com.dalmevio.tangshan.model.dto

data class PropertyApplyDTO(
    var houseCode: String? = null,
    var houseId: String? = null,
    var utype: String? = null
)
