package com.dalmevio.tangshan.model.vo

/**
 * A room-count entry of [ClientHouseDictVO]; the card screens copy it into a dto.Room.
 */
data class Room(
    val boundCode: Int? = null,
    val uname: String? = null
)
