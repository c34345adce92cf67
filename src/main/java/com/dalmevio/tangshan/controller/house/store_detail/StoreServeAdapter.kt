/*
 * Binds each ServerInfo's content into tvServe, one row per service.
 */
package com.dalmevio.tangshan.controller.house.store_detail

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.vo.ServerInfo

/**
 * The store's scrolling service rows (one line of text each).
 */
class StoreServeAdapter(layoutResId: Int, data: MutableList<ServerInfo>? = null) :
    BaseQuickAdapter<ServerInfo, BaseViewHolder>(layoutResId, data) {

    /**
     * This constructor fixes the layout to item_store_serve, so callers pass only the list. The
     * primary constructor accepts any layout that has a tvServe view.
     */
    constructor(data: MutableList<ServerInfo>?) : this(R.layout.item_store_serve, data)

    override fun convert(holder: BaseViewHolder, item: ServerInfo) {
        holder.setText(R.id.tvServe, item.content)
    }
}
