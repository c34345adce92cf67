package com.dalmevio.tangshan.model.dto

/**
 * A point with a search radius (the store list sends 1.0).
 */
data class QueryPoint(
    var distance: Double? = null,
    var latitude: Double? = null,
    var longitude: Double? = null
)
