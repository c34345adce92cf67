/*
 * Fills one list row per nearby store with plain text: its name, location, address and the number
 * of its listings for sale and for rent.
 */
package com.dalmevio.tangshan.controller.map.map_nearby

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ItemMapStoreBinding
import com.dalmevio.tangshan.model.vo.SToreData

/** Stores near the community, nearest first. */
class MapStoreRecyclerAdapter :
    BaseQuickAdapter<SToreData, BaseDataBindingHolder<ItemMapStoreBinding>>(R.layout.item_map_store) {

    override fun convert(holder: BaseDataBindingHolder<ItemMapStoreBinding>, item: SToreData) {
        holder.setText(R.id.tvName, item.storeName)
        // A missing location or address is shown as empty text rather than "null".
        holder.setText(R.id.tvMeter, item.location ?: "")
        holder.setText(R.id.tvDetails, item.address ?: "")
        // Missing counts show as 0; for example saleNum 12 and rentNum null give "在售12套 · 在租0套".
        holder.setText(R.id.tvBus, "在售${item.saleNum ?: 0}套 · 在租${item.rentNum ?: 0}套")
    }
}
