/*
 * Runs a bottom-anchored, full-width bid sheet for one house, switching between a price input
 * panel, a supplementary info panel and a bid success panel in a single layout. initView copies
 * intent extras into fields and into mOfferPriceDTO, and initData then wires adapters, listeners
 * and the starting panel, so it must run second. Network work is handed to task and listener
 * classes that receive this activity and share its public fields, such as mDialog,
 * mOfferPriceInfoVO, mPriceOfferDictVO and mOfferPriceDTO. Every launch runs in a MainScope that
 * is cancelled in onDestroy.
 */
package com.dalmevio.tangshan.controller.house.house_detail

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.res.TypedArray
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.tim.helper.CustomMessage
import app.android.util.createLoadingDialog
import app.ui.ext.getColor2
import app.ui.ext.toast
import app.basic.device.StatusBarUtils
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.common.RadioAdapter
import com.dalmevio.tangshan.controller.house.house_detail.adapter.HouseBidDetailsAdapter
import app.agent.query.HouseDetailsRepository
import com.dalmevio.tangshan.model.dto.OfferPriceDTO
import com.dalmevio.tangshan.model.vo.MapSchoolVO
import com.dalmevio.tangshan.model.vo.OfferPriceInfoVO
import com.dalmevio.tangshan.model.vo.PriceOfferDictVO
import app.house.filter.KeyboardVisibilityWatcher
import app.ui.ext2.addTextWatcher
import app.ui.ext2.setGoneOrVisible
import app.ui.ext2.setVisibleOrGoneReversed
import kotlinx.android.synthetic.main.view_bid_sheet.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext

/**
 * 房源出价页面
 **/
class HouseBidActivity : Activity(), CoroutineScope {

    /**
     * Delegating to scope means every bare launch in this class belongs to the MainScope cancelled
     * in onDestroy.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    /**
     * Starts at -1 and is set from the intent: 0 opens the input panel, 1 or 2 opens the success
     * panel, and anything else only shows an error toast.
     */
    private var bidNum: Int? = -1
    private var bidPrice: String? = null
    private val scope = MainScope()
    var houseId: String? = null
    var houseCode: String? = null
    /**
     * Request body built in steps: house identifiers in initView, payment fields cleared in
     * showBidInput, offerPrice and estimateDeposit on submit.
     */
    val mOfferPriceDTO = OfferPriceDTO()
    /**
     * Each request start assigns a new loading dialog here, replacing the previous reference.
     */
    var mDialog: Dialog? = null

    var mOfferPriceInfoVO: OfferPriceInfoVO? = null//出价信息

    var mPriceOfferDictVO = ArrayList<PriceOfferDictVO>()//出价字典表

    var valuePayType: RadioAdapter<MapSchoolVO>? = null
    var valueOnePay: RadioAdapter<MapSchoolVO>? = null
    val mRepository by lazy { HouseDetailsRepository() }
    var mTIMMsg: CustomMessage? = null
    private var housePrice: String? = null
    /**
     * Close animation resources read from the theme in onCreate; 0 when the theme defines none.
     */
    private var activityCloseEnterAnimation: Int = 0
    private var activityCloseExitAnimation: Int = 0
    private var showKeyboard = false//键盘状态
    /**
     * The keyboard watcher restyles the header only while this is 1, after btnBid leads to the
     * supplementary panel.
     */
    private var viewType: Int? = 0//进入补充信息页后为1

    val mHouseBidDetailsAdapter by lazy { HouseBidDetailsAdapter() }

    /**
     * Called from the two consult buttons with type 1 or 2, which is passed unchanged to
     * LinkAgentQueryTask after a loading dialog is created.
     */
    private fun queryLinkAgent(type: Int) {
        mDialog = createLoadingDialog(context = this, tips = getString(R.string.com_loading))
        launch {
            withContext(Dispatchers.Main) {
                LinkAgentQueryTask(this@HouseBidActivity,type).run()
            }
        }
    }

    /**
     * Sets the message card to type 3 and composes its text from the loaded offer; an empty
     * estimateDeposit is shown as not yet determined, otherwise "20" renders as "20万".
     */
    fun sendMessage() {
        mTIMMsg?.cardType = 3
        mTIMMsg?.cardContent =
            "您已成功出价，经纪人将联系您确认信息并与房主沟通，请留意来电\n客户出价: ${mOfferPriceInfoVO?.offerPrice}万\n付款方式: ${mOfferPriceInfoVO?.payment}\n资金就位: ${mOfferPriceInfoVO?.moneyReady}\n预估定金: ${if (mOfferPriceInfoVO?.estimateDeposit.isNullOrEmpty()) "暂不确定" else "${mOfferPriceInfoVO?.estimateDeposit}万"}"
    }

    //填写两字段的窗口
    private fun showBidInput(bidType: Int) {
        // Resetting the payment fields, both radio selections and both text fields makes a repeat
        // visit through btnUpdateBid start blank.
        tvTitle.text = getString(R.string.house_bid_83)
        llOneBid.setVisibleOrGoneReversed(true)
        llAddBid.setVisibleOrGoneReversed(false)
        llTwoBid.setVisibleOrGoneReversed(false)
        mOfferPriceDTO.payment = null
        mOfferPriceDTO.moneyReady = null
        mOfferPriceDTO.estimateDeposit = null
        valuePayType?.clearSelection()
        valueOnePay?.clearSelection()
        etOne.setText("")
        etBidIntention.setText("")

        // Type 1 is the first bid, with bidPrice formatted into the hint; type 2 is a changed bid,
        // with a different hint text and color.
        when (bidType) {
            1 -> {
                tvPriceHint.text = getString(R.string.house_bid, bidPrice)
                tvPriceHint.setTextColor(getColor2(this, R.color.color_33))
            }
            2 -> {
                tvPriceHint.text = getString(R.string.house_bid_two_contact)
                tvPriceHint.setTextColor(getColor2(this, R.color.color_re))
            }
        }

        // Re-registering on every call keeps the latest bidType; offerPrice comes from housePrice,
        // which btnBid sets before this panel is reachable.
        btnInfo.setOnClickListener {
            mOfferPriceDTO.estimateDeposit = etBidIntention.text.toString()
            mOfferPriceDTO.offerPrice = housePrice
            addOfferPrice(bidType)
        }
    }

    /**
     * 出价成功页面
     * **/
    fun bidSucceed(bidType: Int) {
        // Type 1 shows btnTwoConsult and hides clOneBidSucceed, type 2 does the reverse, and both
        // then load the offer details for the success panel.
        llOneBid.setVisibleOrGoneReversed(false)
        llAddBid.setVisibleOrGoneReversed(false)
        llTwoBid.setVisibleOrGoneReversed(true)
        clBid.setBackgroundResource(R.drawable.shape_share_top_ff)
        tvTitle2.setGoneOrVisible(true)
        tvTitle.setGoneOrVisible(false)
        tvTitle.text = getString(R.string.house_bid_succeed_title)

        when (bidType) {
            1 -> {
                clOneBidSucceed.setGoneOrVisible(false)
                btnTwoConsult.setGoneOrVisible(true)
            }
            2 -> {
                clOneBidSucceed.setGoneOrVisible(true)
                btnTwoConsult.setGoneOrVisible(false)
            }
        }

        getOfferPriceInfo()
    }

    //获取出价详情
    private fun getOfferPriceInfo() {
        // Already on the main dispatcher, so OfferPriceInfoLoader starts on the UI thread.
        launch {
            withContext(Dispatchers.Main) {
                OfferPriceInfoLoader(this@HouseBidActivity).run()
            }
        }
    }

    //保存出价信息
    private fun addOfferPrice(bidType: Int) {
        // Shows the submitting dialog, then runs AddOfferPriceTask with the bid type chosen in
        // showBidInput.
        mDialog = createLoadingDialog(context = this, tips = getString(R.string.login_dialog_bid))
        launch {
            withContext(Dispatchers.Main) {
                AddOfferPriceTask(this@HouseBidActivity,bidType).run()
            }
        }
    }

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_bid_sheet)
        StatusBarUtils.setLightStatusBar(this, true)
        // Reads the theme's window animation style first, then the close enter and exit animations
        // from that style, recycling each TypedArray after use.
        val styledAttributes: TypedArray =
            theme.obtainStyledAttributes(intArrayOf(android.R.attr.windowAnimationStyle))
        val activityStyle: Int = styledAttributes.getResourceId(0, 0)
        styledAttributes.recycle()
        val ta: TypedArray = theme.obtainStyledAttributes(
            activityStyle,
            intArrayOf(
                android.R.attr.activityCloseEnterAnimation,
                android.R.attr.activityCloseExitAnimation
            )
        )
        activityCloseEnterAnimation = ta.getResourceId(0, 0)
        activityCloseExitAnimation = ta.getResourceId(1, 0)
        ta.recycle()
        // Pins the window to the bottom edge and stretches it to full width so the activity shows
        // as a sheet.
        window.setGravity(Gravity.BOTTOM)
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = lp
        initView()
        initData()
    }

    override fun finish() {
        // Overriding after super.finish swaps the exit transition for the theme's close pair.
        super.finish()
        //在此覆盖掉原本的退出动画
        overridePendingTransition(activityCloseEnterAnimation, activityCloseExitAnimation)
    }

    override fun onDestroy() {
        // Cancelling first stops pending tasks before the activity is torn down.
        scope.cancel()
        super.onDestroy()
    }

    private fun initData() {
        // Both choice grids use four columns and disable nested scrolling inside the sheet; each
        // selection listener receives this activity.
        rvPayType.layoutManager = GridLayoutManager(this, 4)
        valuePayType = BidSchoolAdapterFirst(PaymentSelectListener(this)).apply {
            setDefaultSelect(false)
        }
        rvPayType.isNestedScrollingEnabled = false
        rvPayType.adapter = valuePayType

        rvOnePay.layoutManager = GridLayoutManager(this, 4)
        valueOnePay = BidSchoolAdapterSecond(MoneyReadySelectListener(this)).apply {
            setDefaultSelect(false)
        }
        rvOnePay.isNestedScrollingEnabled = false
        rvOnePay.adapter = valueOnePay

        // Cases 1 and 2 create a loading dialog before bidSucceed because that path immediately
        // requests the offer details.
        when (bidNum) {
            0 -> showBidInput(1)
            1 -> {
                mDialog = createLoadingDialog(context = this, tips = getString(R.string.com_loading))
                bidSucceed(1)
            }
            2 -> {
                mDialog = createLoadingDialog(context = this, tips = getString(R.string.com_loading))
                bidSucceed(2)
            }
            else -> toast("接口出错啦")
        }
        // Only on the supplementary panel, a shown keyboard switches to a white background with
        // tvTitle and ivClose, and a hidden one restores the rounded drawable with tvTitle2 and
        // ivClose2.
        KeyboardVisibilityWatcher.watch(this, object : KeyboardVisibilityWatcher.KeyboardListener {
            override fun onKeyboardHidden(height: Int) {
                showKeyboard = false
                if (viewType == 1) {
                    clBid.setBackgroundResource(R.drawable.shape_share_top_ff)
                    tvTitle2.setGoneOrVisible(true)
                    tvTitle.setGoneOrVisible(false)
                    ivClose.setGoneOrVisible(false)
                    ivClose2.setGoneOrVisible(true)
                }
            }

            override fun onKeyboardShown(height: Int) {
                showKeyboard = true
                if (viewType == 1) {
                    clBid.setBackgroundColor(getColor2(this@HouseBidActivity, R.color.white))
                    tvTitle2.setGoneOrVisible(false)
                    tvTitle.setGoneOrVisible(true)
                    ivClose.setGoneOrVisible(true)
                    ivClose2.setGoneOrVisible(false)

                }
            }
        })
        //金额联动
        etOne.addTextWatcher {
            val moneyPriceSTR = etOne.text.toString()//文本框的内容

            // Despite the name, this is the whole suggested price as an integer.
            val bid10Percent = bidPrice?.toDouble()?.toInt()//转int类型的出价建议值

            // The 92 percent floor, truncated: a price of 150 gives (150 * 0.92).toInt() = 138.
            val bid92Percent = bid10Percent?.let { bmop -> (bmop * 0.92).toInt() }//竞品价格的92%,int类型

            //0.92的包底价
            if (it.isNullOrEmpty()) {
                tvPriceSuggest.text = ""
            } else {
                val moneyPriceINT = moneyPriceSTR.toInt()//文本框的int型值
                // With bidPrice "150", entering 130 is below 138 and shows a hint built from 138,
                // while entering 140 clears the hint.
                if (moneyPriceINT < bid92Percent!!) {//文本框的值小于92%的竞品值
                    tvPriceSuggest.text =
                        getString(R.string.house_bid_price, bidPrice?.toDouble()?.toInt()?.let {
                            (it * 0.92).toInt()
                        })
                } else {
                    tvPriceSuggest.text = ""
                }
            }

            // Enabled only for non-empty, nonzero input, so "0" and "00" keep the button disabled.
            btnBid.isEnabled = !it.isNullOrEmpty() && moneyPriceSTR.toInt() != 0

        }

        //出价
        btnBid.setOnClickListener {
            // The integer round-trip drops leading zeros, so "0120" is stored as "120".
            housePrice = etOne.text.toString().toInt().toString()//保留整数
            llOneBid.setVisibleOrGoneReversed(false)
            llAddBid.setVisibleOrGoneReversed(true)
            nsBid.fullScroll(130)
            // Marks the supplementary panel and applies the same header styles as the keyboard
            // watcher, choosing by the current keyboard state because no watcher event fires on
            // this switch.
            viewType = 1
            tvTitle.text = getString(R.string.house_replenish_info)
            if (showKeyboard) {
                clBid.setBackgroundColor(getColor2(this, R.color.white))
                tvTitle2.setGoneOrVisible(false)
                tvTitle.setGoneOrVisible(true)
                ivClose.setGoneOrVisible(true)
                ivClose2.setGoneOrVisible(false)
            } else {
                clBid.setBackgroundResource(R.drawable.shape_share_top_ff)
                tvTitle2.setGoneOrVisible(true)
                tvTitle.setGoneOrVisible(false)
                ivClose.setGoneOrVisible(false)
                ivClose2.setGoneOrVisible(true)
            }
        }

        // Loads the offer dictionary, then attaches the adapter for the details list.
        priceOfferDict()
        rvDetails.layoutManager = LinearLayoutManager(this)
        rvDetails.adapter = mHouseBidDetailsAdapter
        //修改出价
        btnUpdateBid.setOnClickListener {
            // Reopens the input panel as a changed bid, so the hint and the submit both use type
            // 2.
            showBidInput(2)
        }
        btnOneConsult.setOnClickListener {
            // Consulting needs the loaded offer details; without them only the error toast
            // appears.
            if (mOfferPriceInfoVO == null)
                toast("接口出错啦")
            else
                queryLinkAgent(1)
        }
        btnTwoConsult.setOnClickListener {
            if (mOfferPriceInfoVO == null)
                toast("接口出错啦")
            else
                queryLinkAgent(2)
        }
    }

    private fun initView() {
        // A missing bidNum extra falls back to -1, which sends initData to the error toast.
        houseCode = intent.getStringExtra("houseCode")
        bidNum = intent.getIntExtra("bidNum", -1)
        bidPrice = intent.getStringExtra("bidPrice")
        houseId = intent.getStringExtra("houseId")
        mTIMMsg = intent.getSerializableExtra("mTIMMsg") as CustomMessage
        ivClose.setOnClickListener {
            finish()
        }
        ivClose2.setOnClickListener {
            finish()
        }
        // The house identifiers are set once here and reused by every later submit.
        mOfferPriceDTO.houseCode = houseCode
        mOfferPriceDTO.houseId = houseId
    }

    //字典表
    private fun priceOfferDict() {
        launch {
            withContext(Dispatchers.Main) {
                // LoadPriceOfferDictTask gets this activity; the dictionary list field is shared
                // with it.
                LoadPriceOfferDictTask(this@HouseBidActivity).run()
            }
        }
    }
}
