/*
 * Binds each PeripheralSupportingVO to an item_map_nearby row by writing its name into tvName;
 * nothing else is shown and no clicks are registered.
 */
package app.house.detail.map

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.vo.PeripheralSupportingVO

/**
 * Nearby-facility rows under the detail map: one name per facility.
 */
class HouseMapDetailRecyclerAdapter :
    BaseQuickAdapter<PeripheralSupportingVO, BaseViewHolder>(R.layout.item_map_nearby) {

    override fun convert(holder: BaseViewHolder, item: PeripheralSupportingVO) {
        holder.setText(R.id.tvName, item.name)
    }
}
