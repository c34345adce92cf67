/*
 * Binds cards for items of type SameCommunitySecondInfoVO or SameCommunityRentInfoVO into one
 * shared layout. convert sets edge padding first and then picks a binder by the item's runtime
 * type. Each binder treats an item with a null id as a summary card, which opens the community's
 * full list. Any other item becomes a house card with a title, a styled price and a label, and
 * tapping it opens a detail page. Every view is reset on each bind because view holders are
 * recycled.
 */
package app.community.house

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galveren.tim.R.color.color_99
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.house.house_detail.HouseFirstDetailActivity
import com.dalmevio.tangshan.controller.house.house_detail.HouseRentDetailActivity
import com.dalmevio.tangshan.controller.house.house_detail.HouseSecondDetailActivity
import com.dalmevio.tangshan.controller.house_detail_more.HouseMoreActivity
import com.dalmevio.tangshan.model.bo.data.HouseDetail
import com.dalmevio.tangshan.model.vo.SameCommunityRentInfoVO
import com.dalmevio.tangshan.model.vo.SameCommunitySecondInfoVO
import com.dalmevio.tangshan.model.vo.SearchVO
import app.android.util.ColorUtils
import app.android.util.NumberUtils
import app.android.util.SpUtil
import app.basic.device.StringUtils
import app.ui.ext2.dpToPxInt
import app.ui.ext2.loadImage
import app.ui.ext2.loadImageWithRound
import app.ui.ext2.setGone
import app.ui.ext2.setVisible

/**
 * 同小区的出售和出租房源
 */
class CommunityHouseAdapter<T> : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_focus_community_house),
    LoadMoreModule {

    private fun bindSecondItem(helper: BaseViewHolder, item: SameCommunitySecondInfoVO) {
        val imgHouse: ImageView = helper.getView(R.id.houseImg)
        val tvLabel: TextView = helper.getView(R.id.tvLabel)
        val tvTips: TextView = helper.getView(R.id.tvTips)
        // Hidden first so a holder last used for a summary card does not keep showing its tips.
        tvTips.setGone()

        // A null id marks the summary card. It shows a holder image and tips text, blanks the
        // title and price, and opens the community list instead of a detail page.
        if (item.id == null) {
            imgHouse.loadImage(context, R.drawable.bg_community_house_holder)
            tvTips.setVisible()
            // The count shown in the tips is taken from houseTypeCode.
            tvTips.text = "全部${item.houseTypeCode}套\n在售房源"
            helper.setText(R.id.houseTitle, "")
            helper.setText(R.id.housePrice, "")
            tvLabel.setGone()
            helper.itemView.setOnClickListener { openSecondCommunityHouses(item, it) }
            return
        }

        imgHouse.loadImageWithRound(context, item.coverImageUrl, 4f, R.drawable.ic_pic_holder_raw, R.drawable.ic_is_shooting_medium)


        val houseTitleSb = StringBuilder()
        if (!StringUtils.isEmpty(item.houseType)) {
            houseTitleSb.append(item.houseType).append(" ")
        }
        if (item.area != null) {
            houseTitleSb.append(item.area?.toDouble()).append("㎡ ")
        }
        if (!StringUtils.isEmpty(item.direction)) {
            houseTitleSb.append(item.direction)
        }
        val houseTitle = houseTitleSb.toString()
        helper.setText(R.id.houseTitle, houseTitle)

        // 金额显示样式：xx万 xxx元/㎡
        val housePriceStr = "${if (item.price != null) "${NumberUtils.formatDoubleNoRound(item.price)}万" else ""} ${if (!StringUtils.isEmpty(item.unitPrice)) "${item.unitPrice}元/㎡" else ""}"
        // If price formats as 120.5 and unitPrice is "15000", the text is "120.5万 15000元/㎡". With
        // no price it starts with a space, " 15000元/㎡". With neither value it is a single space.
        val housePriceSb = SpannableString(housePriceStr)
        // Shrinks only the "万" character to 12sp, so the number keeps the layout's larger size.
        if (item.price != null) {
            housePriceSb.setSpan(
                AbsoluteSizeSpan(SpUtil.spToPx(12f)), housePriceStr.indexOf("万"),
                housePriceStr.indexOf("万") + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        // The unitPrice digits get 11sp and a normal style, and the suffix is shrunk further
        // below.
        if (!StringUtils.isEmpty(item.unitPrice)) {
            housePriceSb.setSpan(
                AbsoluteSizeSpan(SpUtil.spToPx(11f)), housePriceStr.indexOf(item.unitPrice!!),
                housePriceStr.indexOf(item.unitPrice) + item.unitPrice.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            housePriceSb.setSpan(
                StyleSpan(Typeface.NORMAL), housePriceStr.indexOf(item.unitPrice),
                housePriceStr.indexOf(item.unitPrice) + item.unitPrice.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            // The grey colour runs from the start of unitPrice to the end of the string, so it
            // also covers "元/㎡".
            housePriceSb.setSpan(
                ForegroundColorSpan(ColorUtils.getColor2(context, color_99)), housePriceStr.indexOf(item.unitPrice),
                housePriceStr.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            // The offset 3 is the length of "元/㎡". This span overrides the 11sp size for the
            // suffix only.
            housePriceSb.setSpan(
                AbsoluteSizeSpan(SpUtil.spToPx(10f)), housePriceStr.indexOf("元/㎡"),
                housePriceStr.indexOf("元/㎡") + 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            housePriceSb.setSpan(
                StyleSpan(Typeface.NORMAL), housePriceStr.indexOf("元/㎡"),
                housePriceStr.indexOf("元/㎡") + 3, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        helper.setText(R.id.housePrice, housePriceSb)

        // Reset first for recycled holders. When both flags are true, "降价" is set last and wins.
        tvLabel.setGone()
        if (item.isnew == true) {
            tvLabel.text = "新上"
            tvLabel.setVisible()
        }
        if (item.downPrice == true) {
            tvLabel.text = "降价"
            tvLabel.setVisible()
        }
        helper.itemView.setOnClickListener { openSecondHouseDetail(item, it) }
    }

    //打开小区的二手房列表
    private fun openSecondCommunityHouses(item: SameCommunitySecondInfoVO, view: View?) {
        val vo = SearchVO()
        vo.id = item.communityId?.toString()
        vo.name = item.community
        // This differs from openRentCommunityHouses only in the third argument: 0 here and 1 for
        // rent.
        HouseMoreActivity.startHouseMoreActivity(vo, null, 0, false)
    }

    //打开二手房详情页面 13 代表二手房  14 代表租房
    private fun openSecondHouseDetail(item: SameCommunitySecondInfoVO, view: View?) {
        val detail = HouseDetail(item.id, item.houseCode, item.houseTypeCode, item.communityId, item.community)
        val houseTypeCode = item.houseTypeCode
        // Only houseTypeCode 3080 goes to HouseFirstDetailActivity. Null or any other value, such
        // as 3081, goes to HouseSecondDetailActivity. Both pages receive the same "13" code.
        if (houseTypeCode == null || houseTypeCode != 3080) {
            HouseSecondDetailActivity.startToHouseDetail(detail, "13")
        } else {
            HouseFirstDetailActivity.startToHouseDetail(detail, "13")
        }
    }

    private fun bindRentItem(helper: BaseViewHolder, item: SameCommunityRentInfoVO) {
        val imgHouse: ImageView = helper.getView(R.id.houseImg)
        val tvLabel: TextView = helper.getView(R.id.tvLabel)
        val tvTips: TextView = helper.getView(R.id.tvTips)
        // This mirrors bindSecondItem: the tips view is reset, and a null id gives a summary card
        // that opens the rent list.
        tvTips.setGone()

        if (item.id == null) {
            imgHouse.loadImage(context, R.drawable.bg_community_house_holder)
            tvTips.setVisible()
            tvTips.text = "全部${item.houseTypeCode}套\n在租房源"
            helper.setText(R.id.houseTitle, "")
            helper.setText(R.id.housePrice, "")
            tvLabel.setGone()
            helper.itemView.setOnClickListener { openRentCommunityHouses(item, it) }
            return
        }

        imgHouse.loadImageWithRound(context, item.coverImageUrl, 4f, R.drawable.ic_pic_holder_raw, R.drawable.ic_is_shooting_medium)


        val houseTitleSb = StringBuilder()
        if (!StringUtils.isEmpty(item.houseType)) {
            houseTitleSb.append(item.houseType).append(" ")
        }
        if (item.area != null) {
            houseTitleSb.append(item.area?.toDouble()).append("㎡ ")
        }
        if (!StringUtils.isEmpty(item.direction)) {
            houseTitleSb.append(item.direction)
        }
        val houseTitle = houseTitleSb.toString()
        helper.setText(R.id.houseTitle, houseTitle)
        // The price view is filled from the price when one exists. With a null price, it is
        // cleared so a recycled holder does not keep its earlier price text.
        if (item.price != null) {
            val housePriceStr = NumberUtils.formatDoubleNoRound(item.price) + "元/月"
            val housePriceSb = SpannableString(item.price.toString() + "元/月")
            housePriceSb.setSpan(
                AbsoluteSizeSpan(SpUtil.spToPx(12f)),
                housePriceStr.indexOf("元/月"),
                housePriceStr.indexOf("元/月") + 3,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            helper.setText(R.id.housePrice, housePriceSb)
        } else {
            helper.setText(R.id.housePrice, "")
        }
        // The label follows the same rule as for second-hand items, so "降价" overrides "新上".
        tvLabel.setGone()
        if (item.isnew == true) {
            tvLabel.text = "新上"
            tvLabel.setVisible()
        }
        if (item.downPrice == true) {
            tvLabel.text = "降价"
            tvLabel.setVisible()
        }
        helper.itemView.setOnClickListener { openRentHouseDetail(item, it) }
    }

    //打开小区的租房列表
    private fun openRentCommunityHouses(item: SameCommunityRentInfoVO, view: View?) {
        val vo = SearchVO()
        vo.id = item.communityId?.toString()
        vo.name = item.community
        HouseMoreActivity.startHouseMoreActivity(vo, null, 1, false)
    }

    //打开租房详情页面 14 代表租房  13 代表二手房
    private fun openRentHouseDetail(item: SameCommunityRentInfoVO, view: View?) {
        val detail = HouseDetail(item.id, item.houseCode, item.houseTypeCode, item.communityId, item.community)
        // Every rent item opens the same detail page with code "14", whatever its houseTypeCode.
        HouseRentDetailActivity.startToHouseDetail(detail, "14")
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        val root: ConstraintLayout = holder.getView(R.id.clRoot)

        // The first card gets only 4dp of right padding, the last only 4dp of left padding, and
        // middle cards get both, so cards next to each other sit 8dp apart. A list of one item
        // takes the first branch.
        if (getItemPosition(item) == 0) {
            root.setPadding(0, 0, dpToPxInt(context, 4), 0)
        } else if (getItemPosition(item) == itemCount - 1) {
            //最后一项
            root.setPadding(
                dpToPxInt(context, 4),
                0,
                0,
                0
            )
        } else {
            root.setPadding(
                dpToPxInt(context, 4),
                0,
                dpToPxInt(context, 4),
                0
            )
        }

        // An item of any other type receives only the padding, and its views keep whatever a
        // previous bind left there.
        if (item is SameCommunitySecondInfoVO) {
            bindSecondItem(holder, item)
        } else if (item is SameCommunityRentInfoVO) {
            bindRentItem(holder, item)
        }
    }
}
