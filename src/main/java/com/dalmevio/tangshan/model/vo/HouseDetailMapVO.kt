package com.dalmevio.tangshan.model.vo

/**
 * Centre of the detail pages' surroundings map (HouseMapConsultDetail); null coordinates fall back
 * to the city centre there.
 */
data class HouseDetailMapVO(
    val community: String? = null,
    val communityId: Int? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
)
