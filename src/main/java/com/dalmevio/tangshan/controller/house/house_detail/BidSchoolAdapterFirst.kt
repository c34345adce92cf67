/*
 * List adapter for the payment options: it puts each MapSchoolVO's name into an item_bid row and
 * reports the selected row to a PaymentSelectListener.
 */
package com.dalmevio.tangshan.controller.house.house_detail

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.vo.MapSchoolVO
import com.dalmevio.tangshan.common.RadioAdapter

class BidSchoolAdapterFirst(listener: PaymentSelectListener) :
    RadioAdapter<MapSchoolVO>(R.layout.item_bid, listener) {
    override fun convert(holder: BaseViewHolder, item: MapSchoolVO) {
        holder.setText(R.id.tvSchool, item.name)
        // The name is bound first, and RadioAdapter's own binding runs afterwards.
        super.convert(holder, item)
    }
}
