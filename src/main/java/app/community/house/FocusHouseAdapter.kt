/*
 * Binds one list of followed items, whose runtime type can be second-hand house, rental, new house
 * or community, into a single row layout, and can also show a checkbox mode with a select-all
 * state. Each kind fills the same title, second-line, price and image views, then applies a status
 * overlay through getStatusLabel and the listing-day and visit ticker through showScrollText.
 * Community rows also build an inner horizontal list with a sale tab and a rent tab. For the one
 * kind that matches the current type value, each bind adds a HouseStatDTO to allList through
 * HouseUtils.dialList.
 */
package app.community.house

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galveren.tim.R as R2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.house_detail_more.HouseMoreActivity
import com.tencent.qcloud.tim.uikit.modules.message.HouseStatDTO
import com.dalmevio.tangshan.model.vo.FocusCommunityVO
import com.dalmevio.tangshan.model.vo.NewHouseVO
import com.dalmevio.tangshan.model.vo.RentHouseVO
import com.dalmevio.tangshan.model.vo.SameCommunityRentInfoVO
import com.dalmevio.tangshan.model.vo.SameCommunitySecondInfoVO
import com.dalmevio.tangshan.model.vo.SearchVO
import com.dalmevio.tangshan.model.vo.SecondHouseVO
import app.util.HouseUtils
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.RoundRadiusTransform
import app.android.util.NumberUtils
import app.android.util.addSeparator
import app.ui.ext.getColor2
import app.basic.device.StringUtils
import app.ui.ext2.dpToPx
import app.ui.ext2.dpToPxInt
import app.ui.ext2.loadImageWithTransform
import app.ui.ext2.setGone
import app.ui.ext2.setVisible
import kotlin.math.abs

/**
 * Rows of any type share the item_focus_house layout, and convert branches on the runtime class of
 * each item. Items of any other class leave the shared views as the previous bind left them, apart
 * from the few resets made at the top of convert.
 */
class FocusHouseAdapter<T> : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_focus_house), LoadMoreModule {

    /**
     * Picks which item class records stats during binding: 1 for SecondHouseVO, 2 for RentHouseVO,
     * 3 for NewHouseVO and 4 for FocusCommunityVO. Any other value records nothing.
     */
    private var type = 1
    /**
     * Filled during convert through HouseUtils.dialList, so it grows as rows of the matching type
     * are bound or rebound.
     */
    val allList = ArrayList<HouseStatDTO>()

    /**
     * When true, each row shows its checkbox and hides the heart view, and community rows hide
     * their inner house list.
     */
    private var isShow = false

    /**
     * Only these ids reach the BaseQuickAdapter child-click listener. Both heart views are listed
     * because house rows and community rows use different ones.
     */
    init {
        addChildClickViewIds(
            R2.id.checkbox,
            R.id.root,
            R.id.tvHouseFocusHeart,
            R.id.tvFocusHeart
        )
    }

    /**
     * The full rebind is needed because isShow is read only inside convert and initCommunityTab.
     * loadMoreEnd then ends paging, so no further page is requested after the mode is switched.
     */
    fun changeCheckBoxStatus(isShow: Boolean) {
        this.isShow = isShow
        notifyDataSetChanged()
        loadMoreModule.loadMoreEnd()
    }

    /**
     * The label is tested with contains against four resource strings in a fixed order, and the
     * first match wins. A label holding both the deal text and the stop-sale text gets the deal
     * icon. A null label or one with no match takes the else branch, which hides the icon and the
     * shade and restores the normal colours on a recycled row.
     */
    private fun getStatusLabel(
        statusLabel: String?, houseState: ImageView, holder: BaseViewHolder
    ) {
        val tvLine1 = holder.getView<TextView>(R.id.houseName)
        val tvLine2 = holder.getView<TextView>(R.id.houseLine2)
        val tvSalePrice = holder.getView<TextView>(R.id.houseSalePrice)
        val tvAvgUnit = holder.getView<TextView>(R.id.houseAvgUnit)
        val imgShade = holder.getView<View>(R.id.imgShade)


        var shouldUpdateText = false
        when {
            statusLabel?.contains(context.getString(R.string.house_status_deal)) == true -> {
                houseState.setVisible()
                houseState.setImageDrawable(context.getDrawable(R.drawable.ic_deal))
                shouldUpdateText = true
            }

            statusLabel?.contains(context.getString(R.string.house_status_sell_out)) == true -> {
                houseState.setVisible()
                houseState.setImageDrawable(context.getDrawable(R.drawable.ic_sell_out))
                shouldUpdateText = true
            }

            statusLabel?.contains(context.getString(R.string.house_status_stop_rent)) == true -> {
                houseState.setVisible()
                houseState.setImageDrawable(context.getDrawable(R.drawable.ic_stop_rent))
                shouldUpdateText = true
            }

            statusLabel?.contains(context.getString(R.string.house_status_stop_sale)) == true -> {
                houseState.setVisible()
                houseState.setImageDrawable(context.getDrawable(R.drawable.ic_stop_sale))
                shouldUpdateText = true
            }

            else -> {
                houseState.setGone()
                imgShade.setGone()
                tvLine1.setTextColor(context.getColor2(R2.color.color_33))
                tvLine2.setTextColor(context.getColor2(R2.color.color_33))
                tvSalePrice.setTextColor(context.getColor2(R2.color.color_re))
                tvAvgUnit.setTextColor(context.getColor2(R2.color.color_re))
            }
        }

        // Any matched status greys out all four text views and shows the shade over the image, in
        // place of the normal colours set in the else branch.
        if (shouldUpdateText) {
            imgShade.setVisible()
            tvLine1.setTextColor(context.getColor2(R2.color.color_99))
            tvLine2.setTextColor(context.getColor2(R2.color.color_99))
            tvSalePrice.setTextColor(context.getColor2(R2.color.color_99))
            tvAvgUnit.setTextColor(context.getColor2(R2.color.color_99))
        }
    }

    /**
     * Builds the inner tabbed list on a community row. It also leaves houseType holding the tab
     * that the "all" link should open.
     */
    private fun initCommunityTab(holder: BaseViewHolder, item: FocusCommunityVO) {
        val tvFocusHeart = holder.getView<TextView>(R.id.tvFocusHeart)
        val vpCommunityHouse = holder.getView<RecyclerView>(R.id.vpCommunityHouse)

        if (isShow) tvFocusHeart.setGone()
        else tvFocusHeart.setVisible()

        // 用于存储二手房和租房适配器，也就是列表用的适配器
        val communitySecondAdapter = lazy { CommunityHouseAdapter<SameCommunitySecondInfoVO>() }
        // Both adapters are created fresh on every bind. Because they are lazy, an adapter is
        // built only when a tab first needs it.
        val communityRentAdapter = lazy { CommunityHouseAdapter<SameCommunityRentInfoVO>() }
        val clCommunityHouse = holder.getView<ConstraintLayout>(R.id.clCommunityHouse)
        // The row is hidden only when both lists are present and empty. If either info object or
        // list is null, the comparison is false and the code goes on to the rest of the setup.
        if (item.rentHouseInfo?.sameCommunityRentInfoVOList?.isEmpty() == true &&
            item.secondHouseInfo?.sameCommunitySecondInfoVOList?.isEmpty() == true
        ) {
            clCommunityHouse.setGone()
            return
        }

        if (isShow) clCommunityHouse.setGone()
        else {

            // 用于存储二手房和租房的列表数据
            val sameCommunitySecondInfoVOList = arrayListOf<SameCommunitySecondInfoVO>()
            val sameCommunityRentInfoVOList = arrayListOf<SameCommunityRentInfoVO>()
            clCommunityHouse.setVisible()

            val tvSale = holder.getView<TextView>(R.id.tvCommunitySale)
            val saleIndicator = holder.getView<TextView>(R.id.saleIndicator)
            val tvRent = holder.getView<TextView>(R.id.tvCommunityRent)
            val rentIndicator = holder.getView<TextView>(R.id.rentIndicator)

            // 用于各个点击事件内部传递类型
            val houseType = intArrayOf(0)

            // The rent list is copied here, but it is shown only when the sale list is empty or
            // the rent tab is tapped. When houseNum is above 10, one extra entry is added holding
            // just the count and the community name and id. For example, houseNum 15 with 6 listed
            // rentals gives 7 entries.
            if (item.rentHouseInfo?.sameCommunityRentInfoVOList?.isEmpty() == false) {
                sameCommunityRentInfoVOList.clear()
                sameCommunityRentInfoVOList.addAll(item.rentHouseInfo.sameCommunityRentInfoVOList)
                if (item.rentHouseInfo.houseNum!! > 10) {
                    sameCommunityRentInfoVOList.add(
                        SameCommunityRentInfoVO(
                            houseNum = item.rentHouseInfo.houseNum,
                            communityName = item.community,
                            communityId = item.communityId
                        )
                    )
                }
            }
            // With sale items, the sale tab is selected first and the rent list stays off screen.
            if (item.secondHouseInfo?.sameCommunitySecondInfoVOList?.isEmpty() == false) {
                tvSale.setVisible()

                // The row starts on the sale tab, so the sale adapter replaces any adapter left
                // by an earlier bind or tab click.
                saleIndicator.setVisible()
                tvSale.setTextColor(context.getColor2(R2.color.color_33))
                rentIndicator.setGone()
                tvRent.setTextColor(context.getColor2(R2.color.color_99))
                vpCommunityHouse.adapter = communitySecondAdapter.value

                sameCommunitySecondInfoVOList.clear()
                sameCommunitySecondInfoVOList.addAll(item.secondHouseInfo.sameCommunitySecondInfoVOList)
                // This works the same way as the rent list: a count above 10 appends one entry
                // holding only houseNum, the community name and the community id.
                if (item.secondHouseInfo.houseNum!! > 10) {
                    sameCommunitySecondInfoVOList.add(
                        SameCommunitySecondInfoVO(
                            houseNum = item.secondHouseInfo.houseNum,
                            communityName = item.community,
                            communityId = item.communityId
                        )
                    )
                }
                communitySecondAdapter.value.setNewInstance(sameCommunitySecondInfoVOList)
            } else {
                // With no sale items, the sale tab is hidden and the rent tab becomes the default.
                // houseType becomes 1, so the "all" link opens rentals.
                tvSale.setGone()
                saleIndicator.setGone()
                rentIndicator.setVisible()
                houseType[0] = 1
                vpCommunityHouse.adapter = communityRentAdapter.value
                communityRentAdapter.value.setNewInstance(sameCommunityRentInfoVOList)
            }

            // The rent tab is hidden only when its list is present and empty. In that case the row
            // shows just the sale tab.
            if (item.rentHouseInfo?.sameCommunityRentInfoVOList?.isEmpty() == true) {
                tvRent.setGone()
                rentIndicator.setGone()
            } else tvRent.setVisible()
            // Both labels use houseNum, the total count from the info object, not the size of the
            // shown list. A count of 15 reads "在售15套" even if fewer items are listed.
            tvSale.text = "在售" + item.secondHouseInfo?.houseNum + "套"
            tvRent.text = "在租" + item.rentHouseInfo?.houseNum + "套"
            // The layout manager is replaced on every bind of the row.
            vpCommunityHouse.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            /**
             * 点击二手房tab
             */
            tvSale.setOnClickListener {
                // Tapping a tab swaps the adapter and indicator colours, then reloads the list
                // copied during this bind, so the two tabs never share one adapter.
                saleIndicator.setVisible()
                tvSale.setTextColor(context.getColor2(R2.color.color_33))
                rentIndicator.setGone()
                tvRent.setTextColor(context.getColor2(R2.color.color_99))
                vpCommunityHouse.adapter = communitySecondAdapter.value
                communitySecondAdapter.value.setNewInstance(sameCommunitySecondInfoVOList)
                // houseType is an array so that the tab listeners and the "all" link can share and
                // change one value from inside their lambdas.
                houseType[0] = 0

            }
            /**
             * 点击租房tab
             */
            tvRent.setOnClickListener {
                saleIndicator.setGone()
                tvSale.setTextColor(context.getColor2(R2.color.color_99))
                rentIndicator.setVisible()
                tvRent.setTextColor(context.getColor2(R2.color.color_33))
                vpCommunityHouse.adapter = communityRentAdapter.value
                communityRentAdapter.value.setNewInstance(sameCommunityRentInfoVOList)
                houseType[0] = 1
            }

            holder.getView<TextView>(R.id.tvCommunityAll).setOnClickListener {
                val vo = SearchVO().apply {
                    id = item.communityId?.toString()
                    name = item.community
                }
                // Opens the more-houses screen for this community, using the type of the last
                // selected tab: 0 for sale or 1 for rent.
                HouseMoreActivity.startHouseMoreActivity(vo, null, houseType[0], false)
            }
        }
    }

    /**
     * Only sets the value read in later binds. Rows already on screen keep their recorded stats
     * until they are rebound.
     */
    fun setType(types: Int) {
        this.type = types
    }

    /**
     * Builds up to two ticker lines in the flipper: days listed and a recent-visit notice. With
     * neither, the flipper is hidden.
     */
    private fun showScrollText(listingDay: Long?, visited: Boolean, flipper: ViewFlipper) {
        if (listingDay == null && !visited) {
            flipper.setGone()
            return
        }
        flipper.setVisible()
        // The flipper is cleared first because row views are recycled. Without this, lines from an
        // earlier item would pile up.
        flipper.removeAllViews()

        if (listingDay != null) {
            val view = TextView(context)
            view.text = "已挂牌${listingDay}天"
            view.textSize = 12f
            view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            view.setTextColor(context.getColor2(R.color.colorGreen))

            val drawable = context.getDrawable(R.drawable.ic_focus_listing)
            // setCompoundDrawables draws nothing unless bounds are set, so each drawable is sized
            // to its own minimum width and height.
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            view.setCompoundDrawables(drawable, null, null, null)
            view.compoundDrawablePadding = dpToPxInt(context, 2)
            flipper.addView(view)
        }

        if (visited) {
            val view = TextView(context)
            view.text = "近30天被带看过"
            view.textSize = 12f
            view.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            view.setTextColor(context.getColor2(R.color.color_22A8))

            val drawable = context.getDrawable(R.drawable.ic_focus_look)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            view.setCompoundDrawables(drawable, null, null, null)
            view.compoundDrawablePadding = dpToPxInt(context, 2)
            flipper.addView(view)
        }
        // Flipping with the slide-in animation starts only when both lines exist. With a single
        // line, any flipping left over from a recycled row is stopped.
        if (listingDay != null && visited) {
            flipper.setInAnimation(context, R2.anim.anim_bottom_in)
            flipper.startFlipping()
        } else {
            flipper.stopFlipping()
        }
    }

    /**
     * Resets shared state first, then fills the views according to the item's runtime class. For
     * SecondHouseVO, RentHouseVO and NewHouseVO it records a stat only when type matches that
     * class.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: BaseViewHolder, item: T) {
        val tvTitle = holder.getView<TextView>(R.id.houseName)
        val tvLine2 = holder.getView<TextView>(R.id.houseLine2)
        val tvSalePrice = holder.getView<TextView>(R.id.houseSalePrice)
        val tvAvgUnit = holder.getView<TextView>(R.id.houseAvgUnit)
        val tvAvgPrice = holder.getView<TextView>(R.id.houseAvgPrice)
        val ivHouse = holder.getView<ImageView>(R.id.houseImg)//房源图片
        val clHouseImg = holder.getView<ConstraintLayout>(R.id.houseImgLayout)
        val ivState = holder.getView<ImageView>(R.id.houseState)//房源状态
        val vfScroll = holder.getView<ViewFlipper>(R.id.vfScroll)
        val cbCheck = holder.getView<CheckBox>(R2.id.checkbox)
        val tvFocusHeart = holder.getView<TextView>(R.id.tvHouseFocusHeart)
        val focusTransfer = holder.getView<View>(R.id.focusTransfer)
        // The transfer hint and the price-drop text are hidden first on every bind. The branches
        // below show them again only when they apply.
        focusTransfer.setGone()
        val tvPriceComparison = holder.getView<TextView>(R.id.tvPriceComparison)
        tvPriceComparison.setGone()

        val tvPosition = holder.getView<TextView>(R.id.tvPosition)
        val imgShade = holder.getView<View>(R.id.imgShade)

        // The image transform rounds only the top two corners, each by 8dp.
        val transform =
            RoundRadiusTransform(dpToPx(context, 8f))
        transform.setNeedCorner(true, true, false, false)

        if (isShow) {
            cbCheck.setVisible()
            tvFocusHeart.setGone()
        } else {
            cbCheck.setGone()
            tvFocusHeart.setVisible()
        }
        // Every checkbox shows the select-all flag set through selectAll, not a state stored per
        // item.
        cbCheck.isChecked = isAll

        if (item is SecondHouseVO) {
            tvTitle.text = item.community

            val direction = item.direction
            val floor = item.floorLayer
            tvLine2.text = addSeparator(item.houseType, "${item.area}㎡", direction, floor)

            tvSalePrice.text = item.salePrice
            tvAvgUnit.text = "万"

            // The text is cleared when there is no average price, so a recycled row does not show
            // an old price.
            tvAvgPrice.text =
                if (!StringUtils.isEmpty(item.avgPrice)) item.avgPrice + "元/㎡" else ""
            tvAvgPrice.setVisible()
            getStatusLabel(item.statusLabel, ivState, holder)

            val listingDay = item.listingDay
            val visited = item.isVisited
            showScrollText(listingDay, visited, vfScroll)

            // Only a drop is shown. A priceChange of -3.5 is made positive with abs and formatted
            // by formatDoubleNoRound before "万" is added. Zero or a rise leaves the label hidden.
            if (item.priceChange != null && item.priceChange.toDouble() < 0) {
                tvPriceComparison.setVisible()
                val priceChange =
                    NumberUtils.formatDoubleNoRound(abs(item.priceChange.toDouble()))
                tvPriceComparison.text = "比关注时价格下降${priceChange}万"
            }

            ivHouse.loadImageWithTransform(
                context,
                item.coverImageUrl,
                transform,
                R.drawable.bg_focus_house_default,
                R.drawable.bg_focus_house_default
            )
            tvPosition.text = item.imageCount.toString()

            // getItemPosition looks the item up in the data list, so only the row holding the
            // first item shows the transfer hint.
            if (getItemPosition(item) == 0) focusTransfer.setVisible()

            // The stat's pageType depends on housingType: 3080 maps to 1 and any other value to 2.
            // The id is narrowed to Int for resourceId.
            if (type == 1) {
                val stat =
                    HouseStatDTO().apply { resourceId = item.id.toInt(); pageType = if (item.housingType == 3080) 1 else 2; pageSource = "13" }
                HouseUtils.dialList(allList, stat)
            }
        } else if (item is RentHouseVO) {
            tvTitle.text = item.community

            // A null area gives an empty part, and addSeparator is given that empty string in its
            // place.
            val space = if (item.area != null) item.area.toString() + "㎡" else ""
            val direction = item.direction
            val floor = item.floorLayer
            tvLine2.text = addSeparator(item.houseType, space, direction, floor)

            tvSalePrice.text = item.salePrice
            tvAvgUnit.text = item.rentUnit

            showScrollText(item.listingDay, item.isVisited, vfScroll)


            getStatusLabel(item.statusLabel, ivState, holder)
            // Rentals and new houses are also greyed when the label lacks the "effective" text,
            // even if no status icon matched.
            if (!item.statusLabel.contains(context.getString(R.string.house_status_effective))) {
                imgShade.setVisible()
                tvTitle.setTextColor(context.getColor2(R2.color.color_99))
                tvLine2.setTextColor(context.getColor2(R2.color.color_99))
                tvSalePrice.setTextColor(context.getColor2(R2.color.color_99))
                tvAvgUnit.setTextColor(context.getColor2(R2.color.color_99))
            }
            if (item.priceChange != null && item.priceChange.toDouble() < 0) {
                tvPriceComparison.setVisible()
                val priceChange =
                    NumberUtils.formatDoubleNoRound(abs(item.priceChange.toDouble()))
                tvPriceComparison.text = "比关注时价格下降${priceChange}万"
            }

            ivHouse.loadImageWithTransform(
                context,
                item.coverImageUrl,
                transform,
                R.drawable.bg_focus_house_default,
                R.drawable.bg_focus_house_default
            )
            tvPosition.text = item.imageCount.toString()

            if (getItemPosition(item) == 0) focusTransfer.setVisible()

            if (type == 2) {
                val stat =
                    HouseStatDTO().apply { resourceId = item.id.toInt(); pageType = 3; pageSource = "14" }
                HouseUtils.dialList(allList, stat)
            }
        } else if (item is NewHouseVO) {
            tvTitle.text = item.community

            val price =
                if (item.area != null) "建面 " + item.area else ""
            tvLine2.text = addSeparator(item.district, price)

            // unitPay is cut to a whole number by toInt, so 12345.8 shows as "12345". A null
            // unitPay leaves the price views untouched.
            if (item.unitPay != null) {
                tvSalePrice.text = item.unitPay.toInt().toString()
                tvAvgUnit.text = "元/平"
            }

            val tvSaleLabel = holder.getView<TextView>(R.id.tvSaleLabel)
            // Both labels are shown or hidden explicitly, so a recycled row does not keep a label
            // from another item.
            if (item.sale) tvSaleLabel.setVisible() else tvSaleLabel.setGone()
            val tvTypeLabel = holder.getView<TextView>(R.id.tvTypeLabel)
            if (StringUtils.isEmpty(item.purpose)) tvTypeLabel.setGone()
            else {
                tvTypeLabel.setVisible()
                tvTypeLabel.text = item.purpose
            }

            ivHouse.loadImageWithTransform(
                context,
                item.coverImageUrl,
                transform,
                R.drawable.bg_focus_house_default,
                R.drawable.bg_focus_house_default
            )
            tvPosition.text = item.imageCount.toString()

            getStatusLabel(item.statusLabel, ivState, holder)

            // As with rentals, any label without the "effective" text greys the row, on top of
            // what getStatusLabel set.
            if (!item.statusLabel.contains(context.getString(R.string.house_status_effective))) {
                imgShade.setVisible()
                tvTitle.setTextColor(context.getColor2(R2.color.color_99))
                tvLine2.setTextColor(context.getColor2(R2.color.color_99))
                tvSalePrice.setTextColor(context.getColor2(R2.color.color_99))
                tvAvgUnit.setTextColor(context.getColor2(R2.color.color_99))
            }

            if (getItemPosition(item) == 0) focusTransfer.setVisible()

            if (type == 3) {
                val stat =
                    HouseStatDTO().apply { resourceId = item.id.toInt(); pageType = 4; pageSource = "15" }
                HouseUtils.dialList(allList, stat)
            }
        } else if (item is FocusCommunityVO) {

            // The first community row gets an extra 10dp top margin. The cast assumes the root
            // sits directly in a FrameLayout.
            if (getItemPosition(item) == 0) {
                holder.getView<RelativeLayout>(R.id.root).apply {
                    val lp = layoutParams as FrameLayout.LayoutParams
                    lp.topMargin = dpToPxInt(this@FocusHouseAdapter.context, 10)
                    layoutParams = lp
                }
            }

            tvTitle.text = item.community
            val option =
                if (!StringUtils.isEmpty(item.buildYear)) item.buildYear + "年建成" else ""
            tvLine2.text = addSeparator(item.district, option)

            // With no average price, the price views are cleared, so a recycled row keeps no earlier text.
            if (item.avgPrice != null) {
                tvSalePrice.text = NumberUtils.formatDoubleNoRound(item.avgPrice)
                tvAvgUnit.text = "元/平"
            } else {
                tvSalePrice.text = ""
                tvAvgUnit.text = ""
            }

            // Community rows never show the image block. Their content comes from the inner house
            // list built by initCommunityTab.
            clHouseImg.setGone()

            initCommunityTab(holder, item)

            // Community stats use communityId directly as resourceId, unlike the house branches,
            // which convert item.id.
            if (type == 4) {
                val stat =
                    HouseStatDTO().apply { resourceId = item.communityId; pageType = 5; pageSource = "16" }
                HouseUtils.dialList(allList, stat)
            }
        }
    }

    /**
     * Declared after convert but read there for every checkbox. It stays false until selectAll
     * sets it.
     */
    private var isAll = false

    /**
     * Rebinds every row so all checkboxes follow the new flag. Any per-item checked state set by
     * tapping a checkbox is replaced on that rebind.
     */
    fun selectAll(isAll: Boolean) {
        this.isAll = isAll
        notifyDataSetChanged()
    }
}
