/*
 * Each invoke() builds a new HouseRecyclerAdapter for RentHouseVO rows on the house_list_item
 * layout, so callers never share an adapter instance.
 */
package com.dalmevio.tangshan.controller.house.store_detail

import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.house.adapter.HouseRecyclerAdapter
import com.dalmevio.tangshan.model.vo.RentHouseVO

object RentHouseAdapterFactory : () -> HouseRecyclerAdapter<RentHouseVO> {
    override fun invoke(): HouseRecyclerAdapter<RentHouseVO> = HouseRecyclerAdapter(R.layout.house_list_item)
}
