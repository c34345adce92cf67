/*
 * Binds second-hand house items into recommendation cards and loads their rounded cover images.
 * bindItem runs the parent binding first, then fills the name and the second text line only for
 * SecondHouseVO items; any other item type gets just the parent binding. loadCover reuses one
 * shared rounded-corner transform for every cover.
 */
package app.house.adapter

import android.widget.ImageView
import app.android.util.ImageLoader
import app.android.util.NumberUtils
import app.android.util.addSeparator
import app.basic.device.DensityUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.vo.SecondHouseVO
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.RoundRadiusTransform

/**
 * 推荐房源的适配器
 */
class RecommendHouseAdapter<T>(layoutResId: Int) : HouseCardTouchBinder<T>(layoutResId) {
    /**
     * Shared by every cover load; the 8dp radius is converted to pixels once, when the adapter is
     * created.
     */
    var roundRadiusTransform: RoundRadiusTransform = RoundRadiusTransform(DensityUtils.dp2px(8f))
    override fun bindItem(helper: BaseViewHolder, item: T) {
        super.bindItem(helper, item)
        when (item) {
            is SecondHouseVO -> {
                val houseVO = item
                helper.setText(R.id.houseName, houseVO.community)
                // The name view is hidden when community is null or empty, so an empty name never
                // takes up card space.
                helper.setGone(R.id.houseName, houseVO.community.isNullOrEmpty())
                helper.setGone(R.id.imageCountLayout, true)
                helper.setText(
                    R.id.houseLine2,
                    addSeparator(
                        if (houseVO.houseType.isNullOrEmpty()) {
                            ""
                        } else {
                            // Only the first four characters are kept, e.g. "3室2厅1卫" becomes
                            // "3室2厅".
                            houseVO.houseType.take(4)
                        },
                        NumberUtils.formatDoubleDecimals(houseVO.area, 2) + "㎡",
                        houseVO.direction
                    )
                )
            }
        }
    }

    override fun loadCover(img: ImageView, coverImageUrl: String?) {
        // Corner flags are set again on each load because the transform instance is shared across
        // all covers.
        roundRadiusTransform.setNeedCorner(true, true, false, false)
        // The same default drawable is passed for both fallback image arguments.
        ImageLoader.load(
            context,
            coverImageUrl,
            img,
            roundRadiusTransform,
            R.drawable.bg_home_house_default,
            R.drawable.bg_home_house_default
        )
    }
}
