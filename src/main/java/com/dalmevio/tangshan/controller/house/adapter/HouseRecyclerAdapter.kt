package com.dalmevio.tangshan.controller.house.adapter

import app.house.adapter.HouseCardTouchBinder
import com.chad.library.adapter.base.module.LoadMoreModule
import com.dalmevio.tangshan.R

/**
 * A house card list (second-hand, first-hand, new, rent or community houses) that pages with
 * load-more; rows bind and open their detail through HouseCardTouchBinder.
 */
open class HouseRecyclerAdapter<T>(layoutResId: Int = R.layout.house_list_item) :
    HouseCardTouchBinder<T>(layoutResId), LoadMoreModule
