/*
 * Fills one list row per nearby facility: the row's data binding receives the
 * PeripheralSupportingVO, and the name is also written straight into tvName.
 */
package com.dalmevio.tangshan.controller.map.map_nearby

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ItemMapNearbyBinding
import com.dalmevio.tangshan.model.vo.PeripheralSupportingVO

/** Facilities (transport, schools, hospitals, shops) around the community. */
class MapDetailRecyclerAdapter :
    BaseQuickAdapter<PeripheralSupportingVO, BaseDataBindingHolder<ItemMapNearbyBinding>>(R.layout.item_map_nearby) {

    override fun convert(holder: BaseDataBindingHolder<ItemMapNearbyBinding>, item: PeripheralSupportingVO) {
        holder.dataBinding?.item = item
        // Set through the holder rather than the binding, so the name is in place as soon as
        // convert returns.
        holder.setText(R.id.tvName, item.name)
    }
}
