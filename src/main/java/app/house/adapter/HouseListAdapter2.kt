/*
 * Binds house-listing rows for a BaseQuickAdapter whose holders carry a data binding, and one
 * adapter-wide listType set through setListType decides how every row fills its three text lines,
 * label row and two price fields. convert puts the item on the binding, loads the cover image and
 * hands off to one of seven bind methods. It then installs a touch listener that plays press and
 * release animations and, on release, builds the detail object for the same listType. The bind
 * methods share appendIfNotEmpty for slash-joined detail text, plus addShadowLabels or
 * addNormalLabels, which rebuild the label row. For types 0, 1 and 2, showVrIcon fills the
 * vrFrameLayout container when the item has a fullscreenUrl.
 */
package app.house.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.android.util.ImageLoader
import app.android.util.NumberUtils
import app.basic.device.DensityUtils
import app.basic.device.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.house.house_detail.HouseDealDetailActivity
import com.dalmevio.tangshan.databinding.HouseListItemV2Binding
import com.dalmevio.tangshan.model.bo.data.HouseDetail
import com.dalmevio.tangshan.model.bo.data.HouseDetailCommunity
import com.dalmevio.tangshan.model.bo.data.HouseDetailDeal
import com.dalmevio.tangshan.model.bo.data.HouseDetailNew
import com.dalmevio.tangshan.model.vo.BaseHouseVO
import kotlin.math.roundToInt

/**
 * desc   : 二手房房源 出租 小区 角色型 成交
 */
class HouseListAdapter2 : BaseQuickAdapter<BaseHouseVO, BaseDataBindingHolder<HouseListItemV2Binding>>(R.layout.house_list_item_v2) {

    /**
     * Stays null until setListType is called. With null or any value outside 0..6, convert only
     * sets the binding, loads the image and attaches the touch animations, leaving the text fields
     * as the layout or binding left them.
     */
    private var listType: Int? = null

    @SuppressLint("ClickableViewAccessibility")
    public override fun convert(holder: BaseDataBindingHolder<HouseListItemV2Binding>, item: BaseHouseVO) {
        // The safe call skips the binding assignment when the holder has no data binding, and the
        // manual view setup below still runs.
        holder.dataBinding?.house = item

        val houseImg: ImageView = holder.getView(R.id.houseImg)
        val houseLine1: TextView = holder.getView(R.id.houseLine1)
        val houseLine2: TextView = holder.getView(R.id.houseLine2)
        val houseLine3: LinearLayout = holder.getView(R.id.houseLine3)
        val houseAvgPrice: TextView = holder.getView(R.id.houseAvgPrice)
        val houseSalePrice: TextView = holder.getView(R.id.houseSalePrice)


        // The cover image loads for every listType before the type switch, so all row variants
        // show a picture. Two drawable resources are passed along with the URL.
        ImageLoader.loadImage(context, item.coverImageUrl, houseImg, 4, R.drawable.ic_pic_holder_raw, R.drawable.ic_is_shooting_small)
        // Each branch passes only the views its layout variant uses. Types 5 and 6 never receive
        // houseAvgPrice, and only types 0 to 2 receive the holder, because those are the only ones
        // that touch the VR container.
        when (listType) {
            0 -> bindAvgPriceHouse(holder, item, houseLine1, houseLine2, houseLine3, houseAvgPrice, houseSalePrice)
            1 -> bindNewHouse(holder, item, houseLine1, houseLine2, houseLine3, houseAvgPrice, houseSalePrice)
            2 -> bindRentItemWithVr(holder, item, houseLine1, houseLine2, houseLine3, houseAvgPrice, houseSalePrice)
            3 -> bindRentItem(item, houseLine1, houseLine2, houseLine3, houseAvgPrice, houseSalePrice)
            4 -> bindSecondHand(item, houseLine1, houseLine2, houseLine3, houseAvgPrice, houseSalePrice)
            5 -> bindSaleInfo(item, houseLine1, houseLine2, houseLine3, houseSalePrice)
            6 -> bindCompleteDeal(item, houseLine1, houseLine2, houseLine3, houseSalePrice)
        }

        // Each bind replaces the row's previous listener. The lambda captures the current item, so
        // after recycling, a release acts on the item now shown rather than an earlier one.
        holder.itemView.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    val animDown = AnimationUtils.loadAnimation(v.context, R.anim.show_down)
                    // fillAfter keeps the pressed end state on screen until the release or cancel
                    // animation replaces it. Without it, the row would spring back as soon as the
                    // press animation ended.
                    animDown.fillAfter = true
                    v.startAnimation(animDown)
                }
                // The release branch picks the detail object by the same listType used for
                // binding, then plays the release animation for every type.
                MotionEvent.ACTION_UP -> {
                    when (listType) {
                        0 -> {
                            HouseDetail(item.id, item.houseCode, item.houseTypeCode, item.communityId)
                            when (item.housingType) {
                                3081 -> {
                                }
                            }
                        }
                        1 -> HouseDetail(item.id, item.houseCode, item.houseTypeCode, item.communityId)
                        2 -> HouseDetailNew(item.id, item.communityId, item.communityName)
                        3 -> HouseDetailNew(item.id, item.communityId, item.communityName)
                        // Type 4 passes the row's id, houseId and communityId to
                        // HouseDealDetailActivity.startToHouseDetail through a HouseDetailDeal.
                        4 -> HouseDealDetailActivity.startToHouseDetail(HouseDetailDeal(item.id, item.houseId, item.communityId))
                        5 -> {
                            HouseDetailCommunity(item.id.toInt(), item.communityName)
                        }
                        6 -> {
                            HouseDetailCommunity(item.communityId, item.community)
                        }
                    }
                    val animUp = AnimationUtils.loadAnimation(v.context, R.anim.show_up)
                    animUp.fillAfter = true
                    v.startAnimation(animUp)
                }
                // A cancelled gesture, for example when the list starts scrolling, gets the
                // release animation only, so the row is not left in its pressed state.
                MotionEvent.ACTION_CANCEL -> {
                    val animUp = AnimationUtils.loadAnimation(v.context, R.anim.show_up)
                    animUp.fillAfter = true
                    v.startAnimation(animUp)
                }
            }
            // Returning true consumes every event, which keeps the ACTION_UP after an ACTION_DOWN
            // coming to this listener. It also means the view's own touch handling, including any
            // click listener, does not run.
            true
        }

    }

    /**
     * Applies to all rows. The adapter does not refresh itself here, so rows already bound keep
     * their old layout until they are bound again.
     */
    fun setListType(listType: Int) {
        this.listType = listType
    }

    /**
     * Clears the container before adding the icon so that rebinding a recycled row does not stack
     * several icons. The same dip2px(16f) value is used for both the icon's width and height, and
     * the drawable's animation is started when the icon is created.
     */
    fun showVrIcon(holder: BaseViewHolder, context: Context) {
        val iconIv = ImageView(context)
        iconIv.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.vector_home_vr))
        (iconIv.drawable as Animatable).start()
        val padding = DensityUtils.dip2px(16f)

        val params = FrameLayout.LayoutParams(padding, padding, Gravity.CENTER or Gravity.CENTER)
        iconIv.layoutParams = params
        val container = holder.itemView.findViewById<FrameLayout>(R.id.vrFrameLayout)
        container.visibility = View.VISIBLE
        container.removeAllViews()
        container.setBackgroundResource(R.drawable.shape_home_vr)
        container.addView(iconIv)
    }

    private fun bindSaleInfo(item: BaseHouseVO, houseLine1: TextView, houseLine2: TextView, houseLine3: LinearLayout, houseSalePrice: TextView) {
        houseLine1.text = item.community
        houseLine2.text = StringBuilder(item.district).apply {
            appendIfNotEmpty(this, "${item.builtYear}年建成", "/", "")
        }
        val listLeaseLabel = mutableListOf<String>()
        // Produces a single label that joins both counts, for example saleNum 5 and rentNum 2 give
        // 在售5套/在租2套.
        listLeaseLabel.add(StringBuilder("在售${item.saleNum}套").apply {
            appendIfNotEmpty(this, "在租${item.rentNum}套", "/", "")
        }.toString())
        addNormalLabels(context, houseLine3, listLeaseLabel)
        houseSalePrice.text = "${item.avgPrice}元/㎡"
    }

    private fun bindCompleteDeal(item: BaseHouseVO, houseLine1: TextView, houseLine2: TextView, houseLine3: LinearLayout, houseSalePrice: TextView) {
        houseLine1.text = item.community
        houseLine2.text = StringBuilder("${item.room}${item.livingRoom}").apply {
            appendIfNotEmpty(this, item.area, "/", "")
            appendIfNotEmpty(this, "${item.floorLayer}", "/", "")
        }
        val listLeaseLabel = mutableListOf<String>()
        listLeaseLabel.add("签约日期:  ${item.completeDate}")
        addNormalLabels(context, houseLine3, listLeaseLabel)
        houseSalePrice.text = "${item.dealPrice}元/㎡"
    }

    /**
     * houseAvgPrice carries the unit deal price per square metre, and houseSalePrice carries the
     * total deal price with the 万 suffix.
     */
    private fun bindSecondHand(item: BaseHouseVO, houseLine1: TextView, houseLine2: TextView, houseLine3: LinearLayout, houseAvgPrice: TextView, houseSalePrice: TextView) {
        houseLine1.text = item.community
        houseLine2.text = StringBuilder("${item.area}㎡").apply {
            appendIfNotEmpty(this, "${item.room}室${item.livingRoom}厅", "/", "")
            appendIfNotEmpty(this, "${item.area}㎡", "/", "")
            appendIfNotEmpty(this, item.floor, "/", "")
        }
        val listLeaseLabel = mutableListOf<String>()
        listLeaseLabel.add("签约日期:  ${item.dealTime}")
        addNormalLabels(context, houseLine3, listLeaseLabel)
        houseAvgPrice.text = "${item.dealUnitPrice}元/㎡"
        houseSalePrice.text = "${item.dealPrice}万"
    }

    private fun bindRentItem(item: BaseHouseVO, houseLine1: TextView, houseLine2: TextView, houseLine3: LinearLayout, houseAvgPrice: TextView, houseSalePrice: TextView) {
        houseLine1.text = item.title
        houseLine2.text = StringBuilder(item.district).apply {
            appendIfNotEmpty(this, item.address, "/", " ")
        }
        val listLeaseLabel = mutableListOf<String>()
        listLeaseLabel.add("在售")
        if (!StringUtils.isEmpty(item.purpose)) {
            listLeaseLabel.add(item.purpose)
        }
        addShadowLabels(context, houseLine3, listLeaseLabel)
        houseSalePrice.text = "${item.unitPay}元/㎡"
        houseAvgPrice.text = "建面${item.area}"
    }

    /**
     * Binds the same fields as bindRentItem and also shows or hides the VR container. Hiding it on
     * an empty URL matters because a recycled row may still hold a visible icon from an earlier
     * item.
     */
    private fun bindRentItemWithVr(holder: BaseViewHolder, item: BaseHouseVO, houseLine1: TextView, houseLine2: TextView, houseLine3: LinearLayout, houseAvgPrice: TextView, houseSalePrice: TextView) {
        if (!StringUtils.isEmpty(item.fullscreenUrl)) {
            showVrIcon(holder, context)
        } else {
            holder.itemView.findViewById<View>(R.id.vrFrameLayout).visibility = View.GONE
        }
        houseLine1.text = item.title
        houseLine2.text = StringBuilder(item.district).apply {
            appendIfNotEmpty(this, item.address, "/", " ")
        }
        val listLeaseLabel = mutableListOf<String>()
        listLeaseLabel.add("在售")
        if (!StringUtils.isEmpty(item.purpose)) {
            listLeaseLabel.add(item.purpose)
        }
        addShadowLabels(context, houseLine3, listLeaseLabel)
        houseSalePrice.text = "${item.unitPay}元/㎡"
        houseAvgPrice.text = "建面${item.area}"
    }

    private fun bindNewHouse(holder: BaseViewHolder, item: BaseHouseVO, houseLine1: TextView, houseLine2: TextView, houseLine3: LinearLayout, houseAvgPrice: TextView, houseSalePrice: TextView) {
        // take(4) keeps at most the first four characters of houseType, so "ABCDEF" becomes
        // "ABCD". A shorter value is used whole.
        houseLine1.text = item.houseType.take(4) + " " + item.community
        houseLine2.text = StringBuilder("${item.area}㎡").apply {
            appendIfNotEmpty(this, item.decoration, "/", "")
            appendIfNotEmpty(this, item.floorLayer, "/", "")
            appendIfNotEmpty(this, item.region, "/", "")
        }
        val listLeaseLabel = mutableListOf<String>()

        if (!StringUtils.isEmpty(item.fullscreenUrl)) {
            showVrIcon(holder, context)
        } else {
            holder.itemView.findViewById<View>(R.id.vrFrameLayout).visibility = View.GONE
        }

        // The label list can end up empty, and addShadowLabels then just clears the row.
        if (item.isVr) {
            listLeaseLabel.add(context.getString(R.string.house_vr))
        }
        if (!StringUtils.isEmpty(item.visitWay)) {
            listLeaseLabel.add(item.visitWay)
        }

        addShadowLabels(context, houseLine3, listLeaseLabel)
        // The average price field is blanked, and the sale price is shown with the item's rentUnit
        // appended instead of a fixed unit.
        houseAvgPrice.text = ""
        houseSalePrice.text = "${item.salePrice}${item.rentUnit}"
    }

    private fun bindAvgPriceHouse(holder: BaseViewHolder, item: BaseHouseVO, houseLine1: TextView, houseLine2: TextView, houseLine3: LinearLayout, houseAvgPrice: TextView, houseSalePrice: TextView) {
        houseLine1.text = item.houseType.take(4) + " " + item.community
        houseLine2.text = StringBuilder("${item.area}㎡").apply {
            appendIfNotEmpty(this, item.decoration, "/", "")
            appendIfNotEmpty(this, item.floorLayer, "/", "")
            appendIfNotEmpty(this, item.region, "/", "")
        }
        val listLeaseLabel = mutableListOf<String>()
        if (!StringUtils.isEmpty(item.fullscreenUrl)) {
            showVrIcon(holder, context)
        } else {
            holder.itemView.findViewById<View>(R.id.vrFrameLayout).visibility = View.GONE
        }
        if (item.isVr) {
            listLeaseLabel.add(context.getString(R.string.house_vr))
        }
        if (!StringUtils.isEmpty(item.visitWay)) {
            listLeaseLabel.add(item.visitWay)
        }
        addShadowLabels(context, houseLine3, listLeaseLabel)
        // The average price is rounded to the nearest hundred. For example, 12345 / 100.0 =
        // 123.45, roundToInt gives 123, and multiplying by 100 shows 12300元/㎡.
        houseAvgPrice.text = "${(item.avgPrice.toInt() / 100.0).roundToInt() * 100}元/㎡"
        // The sale price is converted to Double and passed to NumberUtils.formatDoubleDecimals
        // with 2 before the 万 suffix is added.
        houseSalePrice.text = "${NumberUtils.formatDoubleDecimals(item.salePrice.toDouble(), 2)}万"
    }

    /**
     * 添加类型
     */
    private fun addShadowLabels(context: Context, container: LinearLayout, typeLabels: MutableList<String>) {
        // The container is emptied first so that labels from a recycled row are not kept. Each
        // string then gets its own TextView with a grey shadow background, 11sp text, padding on
        // all sides and a right margin to separate it from the next label.
        container.removeAllViews()
        typeLabels.forEach {
            val textView: TextView = TextView(context)
            val param = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            textView.text = it
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            textView.setTextColor(ContextCompat.getColor(context, R.color.colorLightBlack))
            val leftRightPadding = DensityUtils.dip2px(4f)
            val topBottomPadding = DensityUtils.dip2px(2f)
            textView.setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding)
            param.setMargins(0, topBottomPadding, DensityUtils.dip2px(5f), topBottomPadding)
            textView.setBackgroundResource(R.drawable.shape_shadow_grey)
            textView.layoutParams = param
            textView.includeFontPadding = false
            container.addView(textView)
        }
    }

    /**
     * 添加类型
     */
    private fun addNormalLabels(context: Context, container: LinearLayout, typeLabels: MutableList<String>) {
        // Like addShadowLabels, this rebuilds the row from scratch, but the labels are plain text
        // in a fixed colour with no background. They have only right padding, and a wider right
        // margin separates neighbours.
        container.removeAllViews()

        typeLabels.forEach {
            val textView: TextView = TextView(context)
            val param = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            textView.text = it
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
            textView.setTextColor(Color.parseColor("#5c5c5c"))
            textView.setPadding(0, 0, DensityUtils.dip2px(4f), 0)
            param.setMargins(0, DensityUtils.dip2px(2f), DensityUtils.dip2px(10f), 0)
            textView.layoutParams = param
            textView.includeFontPadding = false
            container?.addView(textView)
        }
    }

    /**
     * 仅当 str 非空时追加 head + str + tail
     */
    private fun appendIfNotEmpty(builder: StringBuilder, str: String?, head: String, tail: String): StringBuilder {
        // When the text is empty, the head and tail are skipped along with it, so no stray
        // separator appears. For example, builder 89㎡ with text 精装 becomes 89㎡/精装. The builder is
        // returned for chaining, but every caller here ignores the return value.
        if (!StringUtils.isEmpty(str)) {
            builder.append(head)
            builder.append(str)
            builder.append(tail)
        }
        return builder
    }
}
