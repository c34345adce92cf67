package com.dalmevio.tangshan.model.dto.commute

import java.io.Serializable

/**
 * Commute search handed to the rent list as the "CommuteFindHouseDTO" extra; distance is the
 * chosen commute level.
 */
data class CommuteFindHouseDTO(
    var distance: Int? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var address: String? = null
) : Serializable
