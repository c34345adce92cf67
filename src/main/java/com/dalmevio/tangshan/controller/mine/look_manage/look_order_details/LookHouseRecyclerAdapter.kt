/*
 * One adapter class serves all three order types: each row's item is tested with is, and the
 * layout passed in must hold tvName and tvAddress.
 */
package com.dalmevio.tangshan.controller.mine.look_manage.look_order_details

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.vo.NewHouseVO
import com.dalmevio.tangshan.model.vo.RentHouseVO
import com.dalmevio.tangshan.model.vo.SecondHouseVO

/**
 * The houses of a viewing order (sale, rent or new houses, as the order's type gives them): the
 * title and the community of each.
 */
class LookHouseRecyclerAdapter<T>(layoutId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutId) {
    override fun convert(holder: BaseViewHolder, item: T) {
        // New houses put their address where the other two put the community; an item of any other
        // type sets no text.
        when (item) {
            is SecondHouseVO -> {
                holder.setText(R.id.tvName, item.title)
                holder.setText(R.id.tvAddress, item.community)
            }
            is RentHouseVO -> {
                holder.setText(R.id.tvName, item.title)
                holder.setText(R.id.tvAddress, item.community)
            }
            is NewHouseVO -> {
                holder.setText(R.id.tvName, item.title)
                holder.setText(R.id.tvAddress, item.address)
            }
        }
    }
}
