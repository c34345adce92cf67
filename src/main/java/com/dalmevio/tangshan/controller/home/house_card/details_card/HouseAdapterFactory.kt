/*
 * Singleton function object that builds a new HouseRecyclerAdapter for RentHouseVO rows using
 * house_list_item on each call.
 */
package com.dalmevio.tangshan.controller.home.house_card.details_card

import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.house.adapter.HouseRecyclerAdapter
import com.dalmevio.tangshan.model.vo.RentHouseVO

object HouseAdapterFactory : () -> HouseRecyclerAdapter<RentHouseVO> {
    override fun invoke() = HouseRecyclerAdapter<RentHouseVO>(R.layout.house_list_item)
}
