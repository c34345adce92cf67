/*
 * Each invocation returns a new RentHouseVO adapter built with the house_list_item layout
 * resource.
 */
package com.dalmevio.tangshan.controller.map

import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.house.adapter.HouseRecyclerAdapter
import com.dalmevio.tangshan.model.vo.RentHouseVO

val RentHouseAdapterFactory: () -> HouseRecyclerAdapter<RentHouseVO> = {
    HouseRecyclerAdapter<RentHouseVO>(R.layout.house_list_item)
}
