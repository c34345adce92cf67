/*
 * Holds nullable lists of filter options, one list per category.
 */
package com.dalmevio.tangshan.model.vo

import com.dalmevio.tangshan.model.dto.Area
import com.dalmevio.tangshan.model.dto.BuildAge
import com.dalmevio.tangshan.model.dto.Price

/**
 * Each property defaults to null, so a missing category reads as null rather than an empty list;
 * rentPrice and salePrice share the Price type.
 */
data class ClientHouseDictVO(
    val area: ArrayList<Area>? = null,
    val buildingAge: ArrayList<BuildAge>? = null,
    val direction: ArrayList<Direction>? = null,
    val floor: ArrayList<Floor>? = null,
    val rentPrice: ArrayList<Price>? = null,
    val room: ArrayList<Room>? = null,
    val salePrice: ArrayList<Price>? = null
)
