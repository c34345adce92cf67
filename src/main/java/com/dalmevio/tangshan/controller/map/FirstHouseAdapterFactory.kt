/*
 * Creates a new house-list adapter for FirstHouseVO items using the house_list_item layout on each
 * call.
 */
package com.dalmevio.tangshan.controller.map

import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.house.adapter.HouseRecyclerAdapter
import com.dalmevio.tangshan.model.vo.FirstHouseVO

val FirstHouseAdapterFactory: () -> HouseRecyclerAdapter<FirstHouseVO> = {
    HouseRecyclerAdapter<FirstHouseVO>(R.layout.house_list_item)
}
