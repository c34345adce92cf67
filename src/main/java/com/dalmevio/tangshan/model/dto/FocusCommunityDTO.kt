package com.dalmevio.tangshan.model.dto

/**
 * Followed-community list filter: the community ids to list and their kind (1 new, 2 price-down).
 * With no arguments every followed community is listed.
 */
data class FocusCommunityDTO(
    var communityIdList: List<Int>? = null,
    var type: Int? = null
)
