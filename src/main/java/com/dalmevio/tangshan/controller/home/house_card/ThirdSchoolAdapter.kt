/*
 * Binds school rows into item_bid, putting the name into tvSchool, then runs RadioAdapter's
 * binding. Unlike the other school adapters, it reports to the activity's BuildAgeSelectListener.
 */
package com.dalmevio.tangshan.controller.home.house_card

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.vo.MapSchoolVO
import com.dalmevio.tangshan.common.RadioAdapter
import com.dalmevio.tangshan.controller.home.house_card.HouseCardActivity.BuildAgeSelectListener

internal class ThirdSchoolAdapter(callback: BuildAgeSelectListener) :
    RadioAdapter<MapSchoolVO>(R.layout.item_bid, callback) {

    override fun convert(holder: BaseViewHolder, item: MapSchoolVO) {
        holder.setText(R.id.tvSchool, item.name)
        super.convert(holder, item)
    }
}
