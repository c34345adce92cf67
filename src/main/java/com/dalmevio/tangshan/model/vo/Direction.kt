package com.dalmevio.tangshan.model.vo

/**
 * An orientation entry of [ClientHouseDictVO]; the card screens copy it into a dto.DirectionCode.
 */
data class Direction(
    val boundCode: Int? = null,
    val uname: String? = null
)
