/*
 * Binds each SearchVO into a search-result row: it shows a set count only when that count is
 * non-zero and highlights the current keyword inside the name. The keyword is stored by setKeyText
 * and read on every later bind, so it should be set before the list is refreshed.
 */
package app.house.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ItemSearchHouseBinding
import com.dalmevio.tangshan.model.vo.SearchVO
import app.android.util.TextSpanUtils
import app.android.util.ColorUtils

class HouseSearchAdapter : BaseQuickAdapter<SearchVO, BaseDataBindingHolder<ItemSearchHouseBinding>>(R.layout.item_search_house) {
    private var keyText: String? = null
    override fun convert(holder: BaseDataBindingHolder<ItemSearchHouseBinding>, item: SearchVO) {
        holder.dataBinding?.search = item
        // Hidden when setsNumber is null or converts to 0; for example, 0 hides the count and 3
        // shows it.
        holder.setGone(R.id.text_number, item.setsNumber?.let { it.toInt() == 0 } ?: true)
                .setText(R.id.text_number, context.getString(R.string.search_number, item.setsNumber))
        val color = ColorUtils.getColor2(context = context, resourceId = com.galveren.tim.R.color.color_cm)
        item.run {
            // The keyword is trimmed before highlighting, and a null keyText is passed on as null.
            holder.setText(R.id.text_name, TextSpanUtils.highlight(color, name, keyText?.trim()))
        }
    }

    fun setKeyText(keyText: String?) {
        this.keyText = keyText
    }
}
