/*
 * Nearby query for one community: houseType, communityId and ambitusType, all nullable.
 */
package com.dalmevio.tangshan.model.dto

data class MapNearbyDTO(
    var houseType: Int? = null,
    var communityId: Int? = null,
    var ambitusType: String? = null
)
