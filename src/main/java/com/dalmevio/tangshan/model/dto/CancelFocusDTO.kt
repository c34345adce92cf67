package com.dalmevio.tangshan.model.dto

/**
 * Unfollow request. Each constructor form fills only some lists; the others stay null.
 */
data class CancelFocusDTO(
    var communityId: List<Int?>? = null,
    var houseCode: List<String?>? = null,
    var id: List<Int>? = null
)
