/*
 * Binds each string to item_name. Both item_name and item_icon are registered, so taps on either
 * reach the item-child click listener, which tells them apart by view id.
 */
package app.house.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R

/**
 * A grid of text tags (hot questions, viewing times): each item shows its text in item_name, and
 * a tap on the tag text is reported through the item-child click listener.
 */
class TagAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    init {
        addChildClickViewIds(R.id.item_name, R.id.item_icon)
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.item_name, item)
    }
}
