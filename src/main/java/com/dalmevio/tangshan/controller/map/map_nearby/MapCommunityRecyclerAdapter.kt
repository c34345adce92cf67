/*
 * Fills one list row per community by handing the whole MapCommunityVO to the row's data binding,
 * so the item layout's binding expressions decide which fields appear.
 */
package com.dalmevio.tangshan.controller.map.map_nearby

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ItemMapCommunityBinding
import com.dalmevio.tangshan.model.vo.MapCommunityVO

/** Communities near the community, nearest first. */
class MapCommunityRecyclerAdapter :
    BaseQuickAdapter<MapCommunityVO, BaseDataBindingHolder<ItemMapCommunityBinding>>(R.layout.item_map_community) {

    override fun convert(holder: BaseDataBindingHolder<ItemMapCommunityBinding>, item: MapCommunityVO) {
        holder.dataBinding?.mapCommunity = item
        // Applies the new variable at once rather than on the next frame, so a recycled row does
        // not briefly show the previous community while the list scrolls.
        holder.dataBinding?.executePendingBindings()
    }
}
