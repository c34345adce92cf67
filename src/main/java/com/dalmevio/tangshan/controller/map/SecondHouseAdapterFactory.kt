/*
 * Each call yields a separate SecondHouseVO adapter constructed with the same house_list_item
 * layout as the other adapters.
 */
package com.dalmevio.tangshan.controller.map

import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.house.adapter.HouseRecyclerAdapter
import com.dalmevio.tangshan.model.vo.SecondHouseVO

val SecondHouseAdapterFactory: () -> HouseRecyclerAdapter<SecondHouseVO> = {
    HouseRecyclerAdapter<SecondHouseVO>(R.layout.house_list_item)
}
