/*
 * Describes a search center by name, district, community id, coordinates and type; every property
 * defaults to null, so the empty instance has all six null.
 */
package com.dalmevio.tangshan.model.vo

import java.io.Serializable

/**
 * The place stores are searched around, passed as the "store_data" extra and kept in the search
 * history (Java serialization, deduplicated with indexOf). An empty instance means "around the
 * current location"; the detail pages build one for a community with type "小区".
 */
data class MapStoreSearchVO(
    val communityName: String? = null,
    val district: String? = null,
    val communityId: Int? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val type: String? = null
) : Serializable {
    /**
     * Data-class equality compares all six properties, so the same community saved with different
     * coordinates makes two history entries.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
