package com.dalmevio.tangshan.controller.map

import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.house.adapter.HouseRecyclerAdapter

// 房源列表的适配器工厂
val HouseCardAdapterFactory: () -> HouseRecyclerAdapter<Any> = {
    HouseRecyclerAdapter<Any>(R.layout.house_list_item)
}
