/*
 * Binds school rows for the third list the same way, writing the name into tvSchool before
 * MoreRadioAdapter's binding. Its events go to ThirdSelectCallback.
 */
package com.dalmevio.tangshan.controller.home.house_card

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.vo.MapSchoolVO
import com.dalmevio.tangshan.common.MoreRadioAdapter

internal class SecondSchoolAdapter(callback: ThirdSelectCallback) :
    MoreRadioAdapter<MapSchoolVO>(R.layout.item_bid, callback) {

    override fun convert(holder: BaseViewHolder, item: MapSchoolVO) {
        holder.setText(R.id.tvSchool, item.name)
        super.convert(holder, item)
    }
}
