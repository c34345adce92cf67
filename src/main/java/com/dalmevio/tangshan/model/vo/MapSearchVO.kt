/*
 * Holds one search hit; since communityName is the only property compared, two history picks with
 * the same name count as one entry.
 */
package com.dalmevio.tangshan.model.vo

import java.io.Serializable

/**
 * A map keyword-search hit. MapSearchActivity returns it as the "houseTypeData" extra and keeps
 * recent picks in preferences (Java serialization), deduplicated with indexOf, so equality is the
 * data-class one.
 */
data class MapSearchVO(
    val communityName: String? = null
) : Serializable {
    /**
     * Java serialization reads this UID as a static of the class; keeping it fixed keeps saved
     * history readable.
     */
    companion object {
        private const val serialVersionUID = 1L
    }
}
