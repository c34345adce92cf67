/*
 * Binds MapStoreSearchVO results to item_search_store rows through data binding, highlighting the
 * current keyword inside each community name and hiding the district line when there is none.
 */
package app.nearby.store.search

import app.android.util.TextSpanUtils
import app.ui.ext.getColor2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ItemSearchStoreBinding
import com.dalmevio.tangshan.model.vo.MapStoreSearchVO

class StoreSearchAdapter : BaseQuickAdapter<MapStoreSearchVO, BaseDataBindingHolder<ItemSearchStoreBinding>>(
    R.layout.item_search_store, null
) {

    /**
     * Read on each bind, so a new keyword shows only on rows bound after setKeyText is called.
     */
    private var mKeyText: String? = null

    override fun convert(holder: BaseDataBindingHolder<ItemSearchStoreBinding>, item: MapStoreSearchVO) {
        holder.dataBinding?.search = item
        // The keyword is trimmed before highlighting, and a null keyword stays null.
        holder.setText(
            R.id.tvTitle, TextSpanUtils.highlight(
                getColor2(context, R.color.color_cm),
                item.communityName,
                mKeyText?.trim()
            )
        )

        // Hidden when district is null, empty or only whitespace.
        holder.setGone(R.id.tvContent, item.district.isNullOrBlank())
    }

    fun setKeyText(keyText: String?) {
        mKeyText = keyText
    }
}
