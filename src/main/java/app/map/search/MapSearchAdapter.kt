/*
 * Binds map search results into list rows and highlights the current keyword inside each community
 * name. setKeyText only stores the keyword, and each bind reads it, so only rows bound after the
 * change show the new keyword.
 */
package app.map.search

import app.android.util.ColorUtils
import app.android.util.TextSpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ItemSearchMapBinding
import com.dalmevio.tangshan.model.vo.MapSearchVO

class MapSearchAdapter :
    BaseQuickAdapter<MapSearchVO, BaseDataBindingHolder<ItemSearchMapBinding>>(R.layout.item_search_map) {
    private var mKeyText: String? = null
    override fun convert(holder: BaseDataBindingHolder<ItemSearchMapBinding>, item: MapSearchVO) {
        holder.dataBinding?.search = item
        val color = ColorUtils.getColor2(context, com.galveren.tim.R.color.color_cm)
        holder.setText(
            R.id.name,
            TextSpanUtils.highlightText(color, item.communityName, mKeyText?.trim())
        )
    }

    fun setKeyText(keyText: String?) {
        mKeyText = keyText
    }
}
