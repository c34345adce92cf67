package com.dalmevio.tangshan.model.dto

/**
 * Floor range of a house card. "不限" as upper floor leaves up unset; the card screens show an up
 * of 0 as "不限".
 */
data class FloorLayerCode(
    var down: Int? = null,
    var up: Int? = null
)
