/*
 * Shows the offer-price records, one row per OfferPriceItem with the bidder's name, the time and
 * the price.
 */
package com.dalmevio.tangshan.controller.house.house_detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.vo.OfferPriceInfoVO

/**
 * 出价记录列表
 */
class HouseBidDetailsAdapter :
    BaseQuickAdapter<OfferPriceInfoVO.OfferPriceItem, BaseViewHolder>(R.layout.item_bid_details) {
    override fun convert(holder: BaseViewHolder, item: OfferPriceInfoVO.OfferPriceItem) {
        holder.setText(R.id.tv_name, item.userName)
        holder.setText(R.id.tv_time, item.createTime)
        // The price is shown in 万; for example, an offerPrice of 120 gives "120万".
        holder.setText(R.id.tv_price, "${item.offerPrice}万")
    }
}
