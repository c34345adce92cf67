package com.dalmevio.tangshan.model.dto

/**
 * Communities around a community on the nearby map: its id (left out of the result) and point.
 */
class MapCommunityDTO(
    val communityId: Int? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val houseType: Int? = null
)
