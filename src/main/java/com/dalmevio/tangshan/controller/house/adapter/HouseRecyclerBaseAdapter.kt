/*
 * Binds one house card per row. convert fills the texts and the cover for SecondHouseVO and
 * RentHouseVO items, then always calls setOnTouch so the subclass can wire the row. Items of any
 * other type get no text or image, only the setOnTouch call.
 */
package com.dalmevio.tangshan.controller.house.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.vo.RentHouseVO
import com.dalmevio.tangshan.model.vo.SecondHouseVO

/**
 * A house card list (house_list_item): fills the picture, the two description lines and the
 * prices of sale and rental houses, then lets the subclass wire the row in [setOnTouch].
 */
abstract class HouseRecyclerBaseAdapter<T>(layoutResId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId), LoadMoreModule {

    /**
     * Called at the end of every convert, after the row's texts and cover are set.
     */
    abstract fun setOnTouch(helper: BaseViewHolder, item: T)

    override fun convert(holder: BaseViewHolder, item: T) {
        when (item) {
            is SecondHouseVO -> {
                holder.setText(R.id.houseLine1, item.title)
                    .setText(R.id.houseLine2, listOfNotNull(item.houseType, "${item.area}㎡", item.direction, item.community).joinToString(" | "))
                    .setText(R.id.houseSalePrice, "${item.salePrice}万")
                    .setText(R.id.houseAvgPrice, "${item.avgPrice}元/㎡")
                loadCover(holder, item.coverImageUrl)
            }
            is RentHouseVO -> {
                holder.setText(R.id.houseLine1, item.title)
                    .setText(R.id.houseLine2, listOfNotNull(item.houseType, item.direction, item.community).joinToString(" | "))
                    .setText(R.id.houseSalePrice, item.salePrice)
                    .setText(R.id.houseAvgPrice, item.rentUnit ?: "")
                loadCover(holder, item.coverImageUrl)
            }
        }
        setOnTouch(holder, item)
    }

    /**
     * A null or empty URL clears any pending Glide load and the image, so a recycled row does not
     * keep the previous house's picture.
     */
    private fun loadCover(holder: BaseViewHolder, url: String?) {
        val imageView = holder.getView<ImageView>(R.id.houseImg)
        if (!url.isNullOrEmpty()) {
            Glide.with(context).load(url).into(imageView)
        } else {
            Glide.with(context).clear(imageView)
            imageView.setImageDrawable(null)
        }
    }
}
