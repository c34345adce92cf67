package com.dalmevio.tangshan.model.dto.commute

/** Body of the commute keyword query: the typed place name and the city it is looked up in. */
class CommuteSearchDTO(
    val keyword: String? = null,
    val city: String? = null
)
