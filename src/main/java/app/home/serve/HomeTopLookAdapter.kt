/*
 * Renders a home-screen header list whose String items each pick a section: a viewing-order
 * summary, a promotional banner, or a property panel with two tabs. `convert` chooses the section.
 * The property section caches its views and holder in fields, and then `getPropertyData` and
 * `bindCardData` fill those cached views asynchronously. Both observe LiveData from the
 * activity-scoped `HouseViewModel`, with the activity as lifecycle owner. The order section stays
 * inert until `enableLookMode` is called. The banner section depends on
 * `setPageFunctionConfigList` having been called before binding.
 */
package app.home.serve

import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import app.android.util.PrefsUtils
import app.android.util.ResUtils
import app.android.util.Router
import app.home.data.HouseViewModel
import app.home.banner.HomeBannerAdapter
import app.home.property.PropertyAdapter
import app.login.loginValid
import app.ui.ext2.dpToPx
import app.ui.ext2.gone
import app.ui.ext2.isVisible
import app.ui.ext2.setGoneOrVisible
import app.ui.ext2.visible
import app.util.WebViewHelper
import com.galveren.basic_lib.model.PageResultVO
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.home.house_card.HouseCardActivity
import com.dalmevio.tangshan.controller.home.house_card.details_card.CardDetailsActivity
import com.dalmevio.tangshan.controller.mine.entrust.EntrustHouseActivity
import com.dalmevio.tangshan.controller.mine.look_manage.LookManageActivity
import com.dalmevio.tangshan.controller.mine.look_manage.look_order_details.LookOrderDetailsActivity
import com.dalmevio.tangshan.model.common.PageFunctionConfigList
import com.dalmevio.tangshan.model.vo.ClientHouseCardInfoVO
import com.dalmevio.tangshan.views.NoVerticalScrollBanner
import com.youth.banner.indicator.CircleIndicator

/**
 * Each item is a section key rather than display data. Only the three keys matched in `convert`
 * produce visible content.
 */
class HomeTopLookAdapter(val activity: FragmentActivity) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_top_look) {

    /**
     * The model is fetched from the activity's ViewModelProvider, so it is the same instance any
     * other component scoped to this activity receives.
     */
    private val homeViewModel: HouseViewModel by lazy {
        ViewModelProvider(activity).get(HouseViewModel::class.java)
    }

    /**
     * One pager adapter is reused across binds. Its current data size also decides which view the
     * first tab reveals.
     */
    private val listAdapter: PropertyAdapter by lazy { PropertyAdapter() }

    /**
     * Stays false until `enableLookMode` runs. While false, the order branch of `convert` returns
     * before doing any work.
     */
    private var lookEnabled = false
    /**
     * A null or empty list makes the banner branch show the static image instead of the carousel.
     */
    private var pageFunctionConfigList: MutableList<PageFunctionConfigList>? = null
    private var vpMyProperty: ViewPager2? = null
    private var tlMyProperty: TextView? = null
    private var tlMyProperty1: TextView? = null
    private var ivMainMineProperty: ConstraintLayout? = null
    private var clHouseCard: ConstraintLayout? = null
    private var llCard: LinearLayout? = null
    private var llCard1: ConstraintLayout? = null
    private var tvHouseCard: TextView? = null
    /**
     * Written only when the property item binds. `bindCardData` writes its card texts through it,
     * and does nothing visible while it is null.
     */
    private var currentHolder: BaseViewHolder? = null
    /**
     * Filled by the card observer and read by the `clHouseCard` click handler. Until the first
     * result arrives, that click does nothing for a logged-in user.
     */
    private var clientHouseCardInfo: ClientHouseCardInfoVO? = null

    fun enableLookMode() {
        this.lookEnabled = true
    }

    fun setPageFunctionConfigList(functionList: MutableList<PageFunctionConfigList>?) {
        this.pageFunctionConfigList = functionList
    }

    /**
     * Builds one of three sections chosen by the item string; any other item hides the whole row.
     * The view fields and currentHolder are set only when the property row binds, so the observers
     * and click listeners below always act on the most recently bound property holder.
     */
    override fun convert(holder: BaseViewHolder, item: String) {
        val tvLook = holder.getView<TextView>(R.id.tvLook)
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        val clLook = holder.getView<LinearLayout>(R.id.clLook)
        // These views are captured only for the property item, so later observer callbacks update
        // that row even if other items bind in between.
        if (item == "房产") {
            currentHolder = holder
            vpMyProperty = holder.getView(R.id.vp_my_property)
            tlMyProperty = holder.getView(R.id.tl_my_property)
            tlMyProperty1 = holder.getView(R.id.tl_my_property1)
            ivMainMineProperty = holder.getView(R.id.iv_main_mine_property)
            clHouseCard = holder.getView(R.id.clHouseCard)
            llCard = holder.getView(R.id.llCard)
            llCard1 = holder.getView(R.id.llCard1)
            tvHouseCard = holder.getView(R.id.tvHouseCard)
        }
        val llProperty = holder.getView<LinearLayout>(R.id.llProperty)
        // Holders are recycled across different items, so the property panel and both banner views
        // are hidden first. Only the matching branch turns its own views back on.
        llProperty.gone()
        val banner = holder.getView<NoVerticalScrollBanner>(R.id.homeBanner)
        val ivHomeBanner = holder.getView<ImageView>(R.id.ivHomeBanner)
        ivHomeBanner.gone()
        banner.gone()
        when (item) {
            "看房" -> {
                if (!lookEnabled) return
                // With the "login" preference check failing, the order row's visibility is set
                // directly and no request is made.
                if (PrefsUtils.getBoolean2("login")) {
                    // A null LiveData means no observer is registered, and the row keeps its
                    // current state.
                    homeViewModel.loadOrderInfo()?.observe(activity) { pageOrderInfoVO ->
                        pageOrderInfoVO?.let { vo ->
                            if (vo.orderNum!! >= 2) {
                                tvLook.text = activity.getString(
                                    R.string.home_wait_look_house,
                                    vo.orderNum
                                )
                                tvTime.text = activity.getString(R.string.wait_look)
                            } else {
                                tvLook.text = activity.getString(R.string.wait_agent_receive)
                                // The time line is only filled when the order has a date or a time
                                if (vo.visitOrderInfo?.guidingDate != null || vo.visitOrderInfo?.guidingTime != null) {
                                    // If both date and time are set, the result is "date time". If
                                    // the date is null or equals the compared literal, only the
                                    // time remains, with an empty string when the time is null.
                                    tvTime.text =
                                        (if (vo.visitOrderInfo?.guidingDate == "随时可看" || vo.visitOrderInfo?.guidingDate == null
                                        ) "" else vo.visitOrderInfo?.guidingDate + " ") + (vo.visitOrderInfo?.guidingTime ?: "")
                                }
                            }
                            clLook.setOnClickListener {
                                if (vo.orderNum!! >= 2) {
                                    Router.getInstance().startActivity(LookManageActivity::class.java)
                                } else {
                                    // Request code 2 sends the details screen's result back to
                                    // this activity's onActivityResult.
                                    activity.startActivityForResult(
                                        Intent(
                                            activity, LookOrderDetailsActivity::class.java
                                        ).putExtra(
                                            "userType", vo.visitOrderInfo?.userType
                                        ).putExtra("orderCode", vo.visitOrderInfo?.orderCode)
                                            .putExtra("utype", vo.visitOrderInfo?.utype),
                                        2
                                    )
                                }
                            }
                        }
                        // Runs for every emission, including null, and passes true when there is
                        // no order info. This is the same value used for the logged-out case.
                        clLook.setGoneOrVisible(pageOrderInfoVO == null)
                    }
                } else {
                    clLook.setGoneOrVisible(true)
                }
            }

            "轮播" -> {
                // A missing or empty config list falls back to the static image and leaves the
                // carousel unconfigured.
                if (pageFunctionConfigList == null || pageFunctionConfigList!!.isEmpty()) {
                    ivHomeBanner.visible()
                    banner.gone()
                    return
                }
                banner.visible()
                ivHomeBanner.gone()
                // A new banner adapter is built on every bind from the current config list.
                banner.setAdapter(HomeBannerAdapter(pageFunctionConfigList))
                banner.setIndicator(CircleIndicator(activity))
                banner.setIndicatorWidth(10, 10)
                banner.setBannerRound(activity.dpToPx(6f).toFloat())
                // Banner data items are assumed to be PageFunctionConfigList entries. Each click
                // opens that entry through `WebViewHelper`.
                banner.setOnBannerListener { data, _ ->
                    val pardons = data as PageFunctionConfigList
                    WebViewHelper.openPageFunction(activity, pardons) }

                banner.start()
            }

            "房产" -> {
                llProperty.visible()
                llCard?.visible()
                // Binding starts on the first tab: the property list container is visible and the
                // pager holds the shared adapter.
                vpMyProperty?.adapter = listAdapter
                tlMyProperty?.paint?.isFakeBoldText = true
                getPropertyData()

                // The first tab shows the pager when the adapter holds data, otherwise the entrust
                // prompt. It also swaps `llCard` in and `llCard1` out, the reverse of the
                // house-card tab below.
                tlMyProperty1?.setOnClickListener {
                    if (listAdapter.data.size > 0) {
                        ivMainMineProperty?.gone()
                        vpMyProperty?.visible()
                    } else {
                        ivMainMineProperty?.visible()
                        vpMyProperty?.gone()
                    }
                    clHouseCard?.gone()
                    llCard?.visible()
                    llCard1?.gone()
                }
                // The house-card tab hides both property views and shows the card container. This
                // leaves `llCard` hidden, which later stops `getPropertyData` from re-showing the
                // pager.
                tvHouseCard?.setOnClickListener {
                    ivMainMineProperty?.gone()
                    vpMyProperty?.gone()
                    clHouseCard?.visible()
                    llCard?.gone()
                    llCard1?.visible()
                }

                // The entrust screen opens only through `loginValid`, carrying the fixed house
                // type code.
                ivMainMineProperty?.setOnClickListener {
                    loginValid(activity) {
                        Router.getInstance().startActivity(
                            EntrustHouseActivity::class.java,
                            Intent().putExtra(
                                "houseTypeCode", 1003
                            )
                        )
                    }
                }


                // A logged-in user goes to the card screen when `isShowCard` is true, otherwise to
                // the details screen with the sale and rent flags. A logged-out user goes through
                // `loginValid` with no follow-up action.
                clHouseCard?.setOnClickListener {
                    if (PrefsUtils.getBoolean2("login")) {
                        if (clientHouseCardInfo != null) {
                            if (clientHouseCardInfo!!.isShowCard) {
                                Router.getInstance().startActivity(HouseCardActivity::class.java)
                            } else {
                                Router.getInstance().startActivity(
                                    CardDetailsActivity::class.java,
                                    Intent().putExtra(
                                        "isSaleClient",
                                        clientHouseCardInfo!!.isSaleClient
                                    )
                                        .putExtra(
                                            "isRentClient",
                                            clientHouseCardInfo!!.isRentClient
                                        )
                                )
                            }
                        }
                    } else {
                        loginValid(activity) { }
                    }
                }
                // The activity is passed as the Context used for string and drawable lookups in
                // the card texts.
                bindCardData(activity)
            }

            else -> {
                holder.itemView.gone()
            }
        }
    }


    /**
     * Needs `currentHolder` from a prior property bind for any text to appear. The observer writes
     * the card texts only when `isShowCard` is false. In every case, it stores the result for the
     * click handler.
     */
    fun bindCardData(context: Activity) {
        if (PrefsUtils.getBoolean2("login")) {
            homeViewModel.loadCardInfo().observe(activity) { clientHouseCardInfo: ClientHouseCardInfoVO ->
                this@HomeTopLookAdapter.clientHouseCardInfo = clientHouseCardInfo
                if (!clientHouseCardInfo.isShowCard) {
                    currentHolder?.setText(R.id.tvCardTitle, "根据定制已为您推荐")
                    // Sale and rent phrases are concatenated, with two spaces after the sale
                    // phrase. Either phrase is skipped when its count is zero.
                    val builder = StringBuilder()
                    var str = ""
                    if (clientHouseCardInfo.secondHouseNum > 0) {
                        builder.append(
                            context.getString(
                                R.string.mine_house_card_num,
                                clientHouseCardInfo.secondHouseNum
                            ) + "  "
                        )
                    }
                    if (clientHouseCardInfo.rentHouseNum > 0) {
                        str = context.getString(
                            R.string.mine_house_card_num1,
                            clientHouseCardInfo.rentHouseNum
                        )
                        builder.append(str)
                    }
                    val sstr = SpannableString(builder)
                    if (clientHouseCardInfo.secondHouseNum > 0) {
                        // The highlight runs from index 0 over the digit count plus one. For
                        // example, secondHouseNum 12 colors the range [0, 3).
                        sstr.setSpan(
                            ForegroundColorSpan(ResUtils.getColor(context, com.galveren.tim.R.color.color_cm)),
                            0,
                            clientHouseCardInfo.secondHouseNum
                                .toString().length + 1,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }

                    if (clientHouseCardInfo.rentHouseNum > 0) {
                        // The rent span starts where the rent phrase sits in the builder. For
                        // example, with the phrase at index 10 and rentHouseNum 5, it colors [10,
                        // 12).
                        sstr.setSpan(
                            ForegroundColorSpan(ResUtils.getColor(context, com.galveren.tim.R.color.color_cm)),
                            builder.indexOf(str),
                            builder.indexOf(str) + clientHouseCardInfo.rentHouseNum
                                .toString().length + 1,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                    currentHolder?.setText(R.id.tvCardHint, sstr)
                    currentHolder?.setText(R.id.tvGoCard, "立即查看")
                    currentHolder?.setImageDrawable(R.id.ivCardLoge, context.getDrawable(R.drawable.ic_good_card_log))
                }
            }
        } else {
            // Logged-out users get fixed promotional texts and the default logo.
            currentHolder?.setText(R.id.tvCardTitle, "全城经纪人为您服务")
            currentHolder?.setText(R.id.tvCardHint, "积极响应 专属推荐 高效找房")
            currentHolder?.setText(R.id.tvGoCard, "立即找房")
            currentHolder?.setImageDrawable(R.id.ivCardLoge, context.getDrawable(R.drawable.ic_card_loge))
            // When the card tab is active, the card container is hidden for a logged-out user.
            if (currentHolder?.getView<ConstraintLayout>(R.id.llCard1)?.isVisible == true) {
                currentHolder?.getView<ConstraintLayout>(R.id.clHouseCard)?.gone()
            }
        }
    }

    /**
     * Produces one of three states: a paged list with a position title, an empty state with the
     * entrust prompt, or the logged-out reset.
     */
    fun getPropertyData() {
        if (PrefsUtils.getBoolean2("login")) {
            val data = homeViewModel.loadMineHouses()
            data?.observe(activity) { pageObj: PageResultVO ->
                val (pageTotal, pageList) = pageObj
                // The page list is handed to `PropertyAdapter` as a list of nullable strings.
                val tmpList = pageList as MutableList<String?>
                // Only a total of exactly 0 counts as empty. A null total is still treated as
                // having data.
                if (pageTotal == null || pageTotal != 0) {
                    listAdapter.setNewInstance(tmpList)
                    ivMainMineProperty?.gone()
                    // The pager is revealed only while the first tab's container is visible, so a
                    // result arriving on the card tab does not override it.
                    if (llCard?.isVisible == true) {
                        vpMyProperty?.visible()
                    }
                    val s: CharSequence? = tlMyProperty?.text
                    if (s != null) {
                        // Keep the title before "/" and replace the total count
                        val strArray = s.split("/")
                        if (strArray.size > 1) {
                            tlMyProperty?.text = strArray[0] + "/" + pageTotal + ")"
                            tlMyProperty1?.text = strArray[0] + "/" + pageTotal + ")"
                        } else {
                            tlMyProperty?.text = context.getString(R.string.main_mine_assets_one) + "(1/" + pageTotal + ")"
                            tlMyProperty1?.text = context.getString(R.string.main_mine_assets_one) + "(1/" + pageTotal + ")"
                        }
                    }
                    // Registered inside the observer, so a callback is added on every emission.
                    // Each callback rewrites both titles from the selected page.
                    vpMyProperty?.registerOnPageChangeCallback(object :
                        ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                            super.onPageSelected(position)
                            if (tlMyProperty != null) {
                                // Position 0 with a total of 4 gives the base title plus "(1/4)".
                                tlMyProperty!!.text = (context.getString(R.string.main_mine_assets_one)
                                        + "(" + (position + 1) + "/" + pageTotal.toString() + ")")
                            }
                            if (tlMyProperty1 != null) {
                                tlMyProperty1!!.text = (context.getString(R.string.main_mine_assets_one)
                                        + "(" + (position + 1) + "/" + pageTotal.toString() + ")")
                            }
                        }
                    })
                } else {
                    // For the empty case, both titles drop the counter. The entrust prompt appears
                    // only if the first tab is active.
                    tlMyProperty?.text = context.getString(R.string.main_mine_assets_one)
                    tlMyProperty1?.text = context.getString(R.string.main_mine_assets_one)
                    if (llCard?.isVisible == true) {
                        ivMainMineProperty?.visible()
                    }
                    vpMyProperty?.gone()
                }
            }
        } else {
            // Logging out clears the pager's data, so the first tab will choose the entrust prompt
            // on its next click.
            listAdapter.setNewInstance(null)
            tlMyProperty?.text = context.getString(R.string.main_mine_assets_one)
            tlMyProperty1?.text = context.getString(R.string.main_mine_assets_one)
            if (llCard?.isVisible == true) {
                ivMainMineProperty?.visible()
                vpMyProperty?.gone()
            }
        }
    }
}
