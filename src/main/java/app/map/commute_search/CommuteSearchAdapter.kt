/*
 * Binds each CommuteSearchVO row into its data-binding layout and redraws the name with the
 * current search text highlighted. setKeyText stores that text, and later convert calls read it.
 */
package app.map.commute_search

import app.ui.ext.getColor2
import app.android.util.TextSpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ItemSearchCommuteBinding
import com.dalmevio.tangshan.model.vo.commute.CommuteSearchVO

class CommuteSearchAdapter : BaseQuickAdapter<CommuteSearchVO, BaseDataBindingHolder<ItemSearchCommuteBinding>>(R.layout.item_search_commute) {

    private var mKeyText: String? = null

    override fun convert(holder: BaseDataBindingHolder<ItemSearchCommuteBinding>, item: CommuteSearchVO) {
        holder.dataBinding?.run {
            this.search = item
        }
        val hlcolor = context.getColor2(com.galveren.tim.R.color.color_cm)
        // The key is trimmed first, and it stays null when no key has been set.
        holder.setText(R.id.commute_name, TextSpanUtils.highlight(hlcolor, item.name, mKeyText?.trim()))
    }

    /**
     * Only stores the key. Rows already shown keep their old highlight until they are bound again.
     */
    fun setKeyText(keyText: String?) {
        mKeyText = keyText
    }
}
