package com.dalmevio.tangshan.model.dto

/**
 * Viewing appointment. guidingDate/guidingTime are display texts such as "随时可看" and
 * "上午 12:00前".
 */
data class LookOrderAddDTO(
    var houseId: String? = null,
    var utype: String? = null,
    var community: String? = null,
    var agentId: Int? = null,
    var guidingDate: String? = null,
    var guidingTime: String? = null
)
