/*
 * Binds each MainHouseTypeDTO to one item_new_house row: it loads the item's image, then fills the
 * title, area, orientation and price texts from string resources. Area, direction and price are
 * optional, and each one writes an empty string when it is absent.
 */
package com.dalmevio.tangshan.controller.house.house_detail.new_house_type

import android.widget.ImageView
import app.android.util.ImageLoader
import app.android.util.MathUtil
import app.basic.device.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.vo.house_detail.MainHouseTypeDTO

class NewHouseTypeAdapter : BaseQuickAdapter<MainHouseTypeDTO, BaseViewHolder>(R.layout.item_new_house) {

    override fun convert(holder: BaseViewHolder, item: MainHouseTypeDTO) {
        ImageLoader.load(
            holder.itemView.context,
            item.url,
            holder.getView<ImageView>(R.id.iv_picture),
            4,
            R.drawable.ic_is_shooting_small,
            0
        )
        // The title is formatted from the room, hall and washroom counts.
        holder.setText(
            R.id.tv_title,
            holder.itemView.context.getString(
                R.string.new_house_type,
                item.roomCount,
                item.hallCount,
                item.washroomCount
            )
        )
        // Empty strings are set instead of skipping the call, so a recycled row never keeps text
        // from the item it showed before.
        holder.setText(
            R.id.tv_area,
            item.buildingArea?.let {
                holder.itemView.context.getString(
                    R.string.new_house_area,
                    MathUtil.doubleAutoPoint(it)
                )
            } ?: ""
        )
        holder.setText(
            R.id.orientation,
            if (StringUtils.isEmpty(item.direction))
                ""
            else
                holder.itemView.context.getString(R.string.new_house_orientation, item.direction)
        )
        // toInt() drops any fractional part, so a base price of 9800.7 displays as 9800.
        holder.setText(
            R.id.tv_money,
            if (item.basePrice == null)
                ""
            else
                holder.itemView.context.getString(R.string.new_house_money, item.basePrice?.toInt())
        )
    }
}
