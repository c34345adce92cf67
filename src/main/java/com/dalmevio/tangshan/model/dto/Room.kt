package com.dalmevio.tangshan.model.dto

/**
 * A chosen room count of a house card, copied from the dictionary's room entry.
 */
data class Room(
    var boundCode: Int? = null,
    var uname: String? = null
)
