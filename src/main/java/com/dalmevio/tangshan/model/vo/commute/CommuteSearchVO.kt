/*
 * Immutable value for one commute place. Every field defaults to null, so an instance can be built
 * with none of them, and two instances are equal only when all five fields match.
 */
package com.dalmevio.tangshan.model.vo.commute

import java.io.Serializable

/**
 * A commute destination found by keyword. The chosen one is stored under "commuteRentAddress" and
 * the recent ones as search history (Java serialization, deduplicated with indexOf), so it stays
 * Serializable with data-class equality.
 */
data class CommuteSearchVO(
    val name: String? = null,
    val address: String? = null,
    val type: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
) : Serializable {
    companion object {
        /**
         * Pinned so stored copies still deserialize while the fields stay compatible.
         */
        private const val serialVersionUID = 1L
    }
}
