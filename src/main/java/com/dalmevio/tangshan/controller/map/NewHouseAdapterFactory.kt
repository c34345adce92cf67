/*
 * Builds a new NewHouseVO list adapter, backed by the shared house_list_item item layout, per
 * call.
 */
package com.dalmevio.tangshan.controller.map

import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.house.adapter.HouseRecyclerAdapter
import com.dalmevio.tangshan.model.vo.NewHouseVO

val NewHouseAdapterFactory: () -> HouseRecyclerAdapter<NewHouseVO> = {
    HouseRecyclerAdapter<NewHouseVO>(R.layout.house_list_item)
}
