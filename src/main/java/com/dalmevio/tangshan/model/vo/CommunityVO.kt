/*
 * Immutable two-field record. As a data class it compares both fields, so entries with equal id
 * and name are duplicates for equals and for hash-based collections.
 */
package com.dalmevio.tangshan.model.vo

import java.io.Serializable

/**
 * A community of a filter list. HouseSearchActivity also keeps it as a search-history entry in
 * preferences (Java serialization), hence Serializable. Java callers use the
 * (communityId, communityName) constructor, so keep that parameter order.
 */
data class CommunityVO(
    val communityId: Int? = null,
    val communityName: String? = null
) : Serializable {
    /**
     * The fixed id keeps stored history entries readable across compatible changes to the class.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
