package com.dalmevio.tangshan.model.common

import java.io.Serializable

/**
 * The user's located position, passed between store screens as the "location" extra.
 */
data class LocationBean(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var street: String? = null
) : Serializable
