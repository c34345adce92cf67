/*
 * Carries a house introduction and a community introduction with houseCode, utype and agentId, all
 * nullable Strings.
 */
package com.dalmevio.tangshan.model.dto

data class OwnerRecommendDTO(
    var communityIntroduction: String? = null,
    var houseCode: String? = null,
    var houseIntroduction: String? = null,
    var utype: String? = null,
    var agentId: String? = null
)
