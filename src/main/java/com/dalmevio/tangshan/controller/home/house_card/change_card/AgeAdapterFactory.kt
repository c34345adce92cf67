/*
 * Single-choice list adapter for building-age options on the item_bid layout, showing each
 * MapSchoolVO's name before the base RadioAdapter binding runs; AgeSource supplies the selection
 * callback.
 */
package com.dalmevio.tangshan.controller.home.house_card.change_card

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.vo.MapSchoolVO
import com.dalmevio.tangshan.common.RadioAdapter

class AgeAdapterFactory(source: AgeSource) : RadioAdapter<MapSchoolVO>(
    R.layout.item_bid, source
) {
    override fun convert(holder: BaseViewHolder, item: MapSchoolVO) {
        holder.setText(R.id.tvSchool, item.name)
        super.convert(holder, item)
    }
}
