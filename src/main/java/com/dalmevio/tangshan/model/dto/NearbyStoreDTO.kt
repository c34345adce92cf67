package com.dalmevio.tangshan.model.dto

/**
 * The stores inside the visible map circle: its centre and radius in kilometres.
 */
class NearbyStoreDTO(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val distance: Double? = null
)
