package com.dalmevio.tangshan.model.dto

import com.dalmevio.tangshan.model.common.HouseQueryBean

/**
 * House-card (search demand) form. The list fields are never null so the card screens can
 * clear() and add() to them in place; a districtId of null means no district chosen.
 */
data class AddHouseCardDTO(
    var wantId: Int? = null,
    var clientType: Int? = null,
    var districtId: Int? = null,
    var regionId: MutableList<HouseQueryBean.DictionaryNameCodeParameter1> = arrayListOf(),
    var price: MutableList<Price> = arrayListOf(),
    var room: MutableList<Room> = arrayListOf(),
    var area: MutableList<Area> = arrayListOf(),
    var directionCode: MutableList<DirectionCode> = arrayListOf(),
    var floorLayerCode: FloorLayerCode? = null,
    var buildAge: MutableList<BuildAge> = arrayListOf(),
    var remark: String? = null
)
