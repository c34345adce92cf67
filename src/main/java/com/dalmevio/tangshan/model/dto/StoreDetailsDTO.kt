package com.dalmevio.tangshan.model.dto

/**
 * One store's card on the map; the point is where the distance is measured from.
 */
class StoreDetailsDTO(
    val storeId: Int? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
)
