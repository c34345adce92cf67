/*
 * Fills each recycled list row of item_home_property from a MineHouseListVO. The row is built from
 * a title, a slash-joined detail line, a price label, a large-digit price and a status area. A
 * non-empty ustate shows the entrust review path, with review text, a state button and an expected
 * price. Without it, sale and rental entries show a score, and other types show a coloured monthly
 * trend with their total price. Each branch also sets or clears the row's click listener, so
 * tapping matches the entry's kind.
 */
package app.home.property

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.android.util.MathUtil
import app.android.util.SpUtil
import app.android.util.ToastUtils
import app.basic.device.StringUtils
import app.house.property.HouseRouter
import app.ui.ext.getColor2
import app.ui.ext2.setGone
import app.ui.ext2.setVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.vo.MineHouseListVO

/**
 * 房源 adapter
 */
class PropertyAdapter : BaseQuickAdapter<MineHouseListVO, BaseViewHolder>(R.layout.item_home_property) {
    /**
     * Rows are reused, so views that differ between branches are reset or overwritten here before
     * the branch-specific values are applied.
     */
    override fun convert(holder: BaseViewHolder, item: MineHouseListVO) {
        val tvTitle = holder.getView<TextView>(R.id.tvTitle)
        val tvContent = holder.getView<TextView>(R.id.houseLine2)
        val houseSalePrice = holder.getView<TextView>(R.id.houseSalePrice)
        val tvSale = holder.getView<TextView>(R.id.tv_sale)
        val evaluatePercent = holder.getView<TextView>(R.id.evaluatePercent)

        val imArrow = holder.getView<ImageView>(R.id.arrow)

        val priceUnit = holder.getView<TextView>(R.id.tvPriceUnit)
        val houseCount = holder.getView<TextView>(R.id.houseCount)

        val ivStateButton = holder.getView<ImageView>(R.id.imStateButton)

        val llPrperty = holder.getView<RelativeLayout>(R.id.llPrperty)

        tvTitle.text = item.community
        // Without an area the detail line has two parts. Otherwise the area, formatted by
        // doubleAutoPoint with 2 and followed by ㎡, leads as the first slash-separated part.
        if (item.area == null) {
            tvContent.text =
                StringUtils.addSlash(item.houseType, item.floorLayer)
        } else {
            tvContent.text =
                StringUtils.addSlash(
                    MathUtil.doubleAutoPoint(item.area, 2) + "㎡",
                    item.houseType,
                    item.floorLayer,
                )
        }
        // Rentals always show the rent-price label. Other types show unitPrice's text followed by
        // yuan per square metre, or the sale-price label when unitPrice is null.
        if ("出租" == item.utype) {
            priceUnit.text = "租价"
        } else {
            if (item.unitPrice == null) priceUnit.text = "售价" else priceUnit.text =
                item.unitPrice.toString() + "元/㎡"
        }
        // A reused row may still show the button, the arrow or the red or green count colour from
        // an earlier item, so all three are reset first.
        ivStateButton.setGone()
        imArrow.setGone()
        houseCount.setTextColor(getColor2(context, com.galveren.tim.R.color.color_33))
        // A non-empty ustate marks an entrusted listing in review. An empty one marks a registered
        // property, shown with a score or a monthly trend.
        if (!StringUtils.isEmpty(item.ustate)) {
            when (item.ustate) {
                "待审核", "审核中" -> {
                    houseCount.text = context.getString(R.string.entrust_checking_text)
                    evaluatePercent.text = context.getString(R.string.look_detail)
                    ivStateButton.setVisible()
                    llPrperty.setOnClickListener { it ->
                        HouseRouter.startMyPropertyActivity(item.entrustId, item.utypeCode)
                    }
                }
                "未通过" -> {
                    // Rejected entries get the same detail link and button but show the error
                    // text.
                    houseCount.text = context.getString(R.string.entrust_checked_error_text)
                    evaluatePercent.text = context.getString(R.string.look_detail)
                    ivStateButton.setVisible()
                    llPrperty.setOnClickListener { it ->
                        HouseRouter.startMyPropertyActivity(item.entrustId, item.utypeCode)
                    }
                }
                else -> {
                    // Other states clear both texts and drop the listener, so a reused row keeps
                    // no earlier handler.
                    houseCount.text = ""
                    evaluatePercent.text = ""
                    llPrperty.setOnClickListener(null)
                }
            }
            var sPrice: String? = null
            if (item.expectedPrice != null)
                // Dropping the ".0" suffix trims whole numbers, e.g. 120.0 becomes "120", while
                // 120.5 stays "120.5".
                sPrice = item.expectedPrice.toString().removeSuffix(".0")
            val price = SpannableString(sPrice + item.unitName)
            val spanTitle = AbsoluteSizeSpan(SpUtil.dpToPx(15f))
            // The 15dp size applies only to the price digits, e.g. "120" spans characters 0 to 3,
            // leaving unitName at its normal size.
            price.setSpan(spanTitle, 0, sPrice?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            houseSalePrice.text = price
        } else {
            // Sale and rental entries show their score and open the property page with houseCode,
            // eallId, utype and community.
            if (item.utype == "出售" || item.utype == "出租") {
                houseCount.text = item.score.toString()
                evaluatePercent.text = context.getString(R.string.property_score)
                llPrperty.setOnClickListener { it ->
                    HouseRouter.startHousePropertyActivity(
                        item.houseCode, item.eallId,
                        item.utype, item.community
                    )
                }
            } else {
                evaluatePercent.text = context.getString(R.string.last_month_comparison)
                if (item.persent != null) {
                    if (item.persent!!.toDouble() > 0.0) {
                        imArrow.setImageResource(R.drawable.ic_arrow_increase)
                        imArrow.setVisible()
                        houseCount.setTextColor(getColor2(context, com.galveren.tim.R.color.color_re))
                        houseCount.text =
                            item.persent?.replace("+", "") + "%"
                    } else if (item.persent!!.toDouble() < 0.0) {
                        houseCount.text = item.persent?.replace("+", "") + "%"
                        imArrow.setVisible()
                        imArrow.setImageResource(R.drawable.ic_arrow_decrease)
                        houseCount.setTextColor(getColor2(context, R.color.colorGreen))
                    } else
                        houseCount.text = "持平"

                }
                // Rows of these other types only show the function_stop toast when tapped.
                llPrperty.setOnClickListener { it ->
                    ToastUtils.show(it.context.getString(R.string.function_stop))
                }
            }
            // The price text is filled only when a total price exists and cleared otherwise.
            if (!StringUtils.isEmpty(item.totalPrice)) {
                // Only the totalPrice characters get the 15dp size, so priceUnit stays smaller.
                val price = SpannableString(item.totalPrice + item.priceUnit)
                val spanTitle = AbsoluteSizeSpan(SpUtil.dpToPx(15f))
                price.setSpan(
                    spanTitle,
                    0,
                    item.totalPrice?.length ?: 0,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                houseSalePrice.text = price
            } else {
                houseSalePrice.text = ""
            }

        }
        // The sale or rent tag is written only when utype is non-empty.
        if (!StringUtils.isEmpty(item.utype)) {
            tvSale.text = item.utype
        }
    }
}
