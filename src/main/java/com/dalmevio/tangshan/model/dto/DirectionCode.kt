package com.dalmevio.tangshan.model.dto

/**
 * A chosen orientation of a house card, copied from the dictionary's direction entry.
 */
data class DirectionCode(
    var boundCode: Int? = null,
    var uname: String? = null
)
