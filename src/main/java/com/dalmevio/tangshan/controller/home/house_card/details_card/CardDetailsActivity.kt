/*
 * Shows the user's house-hunting card for a sale tab or a rent tab, together with the houses
 * listed under it. initData reads the tab and the two client flags from the launching intent,
 * wires every click listener and then calls getDetailsData. getDetailsData waits for
 * detailsDataCoroutine and then calls initUi, which lays out the views for the card's cardType
 * state and fills the house list for the active tab. Looking for a house, deleting, signing the
 * contract and showing the cause all go through mRepository inside this activity's MainScope, and
 * most of them reload the card afterwards. Results for request code 2 and event code 2 also
 * trigger a reload, and onDestroy cancels the scope.
 */
package com.dalmevio.tangshan.controller.home.house_card.details_card

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.util.PrefsUtils
import app.android.util.createButtonDialog
import app.android.util.createLoadingDialog
import app.contract.sign.startSignContractActivity
import app.endpoint.AppUrls
import app.ui.ext.toast
import com.dalmevio.tangshan.controller.webview.WebViewActivity
import com.galveren.tim.model.dto.WebViewData
import app.ui.ext.getColor2
import app.ui.dialog.ConfirmDialog
import app.util.AppHelper
import app.ui.ext2.gone
import app.ui.ext2.invisibleOrVisible
import com.galveren.basic_lib.base.BasicActivity
import com.galveren.basic_lib.model.EventMessage
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.home.city_switch.HomeCityActivity
import com.dalmevio.tangshan.controller.home.house_card.HouseCardActivity
import app.card.keys.HouseCardRepository
import com.dalmevio.tangshan.controller.home.house_card.change_card.ChangeCardActivity
import com.dalmevio.tangshan.controller.house.adapter.HouseRecyclerAdapter
import com.dalmevio.tangshan.model.dto.DetailsDataDTO
import com.dalmevio.tangshan.model.dto.PropertyCheckGradeDTO
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.vo.CardDetailsVO
import com.dalmevio.tangshan.model.vo.RentHouseVO
import com.dalmevio.tangshan.model.vo.SecondHouseVO
import kotlinx.android.synthetic.main.activity_card_details.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Delegating CoroutineScope to MainScope means every launch in this class runs on the main
 * dispatcher and belongs to one scope, which onDestroy cancels.
 */
class CardDetailsActivity : BasicActivity(), CoroutineScope by MainScope() {
    /**
     * Created lazily on first use. Every network action on this screen goes through this one
     * instance.
     */
    val mRepository: HouseCardRepository by lazy {
        HouseCardRepository()
    }

    /**
     * Holds the most recently created loading dialog. Each async action assigns it before
     * launching and dismisses it once the repository call returns.
     */
    var mDialog: Dialog? = null

    /**
     * Read from the launching intent and replaced by the result of request code 2. In states 1 and
     * 5 on the sale tab it is the flag passed to gone for ivAmend and ivDelete.
     */
    var isSaleClient: Boolean = false

    /**
     * Used like isSaleClient, but on the rent tab (houseType 1002).
     */
    var isRentClient: Boolean = false

    private var anim: Animation? = null

    /**
     * Replaced by each details load and read by initUi, the click handlers and the contract call.
     * It is null until the first load finishes, so early clicks pass null ids.
     */
    var mCardDetailsVO: CardDetailsVO? = null

    /**
     * 1001 selects the sale tab and the second-hand list, and 1002 selects the rent tab and the
     * rent list. It drives the tab highlight and is forwarded to ChangeCardActivity,
     * HouseCardActivity and the repository.
     */
    var houseType: Int = 1001

    /**
     * 二手房 Adapter
     */
    private val mSecondHouseRecyclerAdapter: HouseRecyclerAdapter<SecondHouseVO> by lazy {
        HouseRecyclerAdapter()
    }

    /**
     * 租赁房 Adapter
     */
    private val mRentHouseRecyclerAdapter: HouseRecyclerAdapter<RentHouseVO> by lazy {
        HouseRecyclerAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_card_details
    }

    override fun initData(bundle: Bundle?) {
        // Shows the bar title only once the page title has scrolled under the title bar. The text
        // is written only when the state changes, not on every scroll event.
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val titleUnderBarScrollY: Int = tvTitle.bottom - clTitleBar.height
            // The threshold is the offset where tvTitle's bottom edge reaches the bar's lower
            // edge. For example, with a bottom of 300 and a bar height of 120 it is 180: scrollY
            // 200 sets the title and scrollY 150 clears it.
            if (scrollY >= titleUnderBarScrollY) {
                if (tvTitle1.text?.let { it.length == 0 } == true) tvTitle1.text = "我的找房卡"
            }
            if (scrollY < titleUnderBarScrollY) {
                if (tvTitle1.text?.let { it.isNotEmpty() } == true) tvTitle1.text = ""
            }
        })
        houseType = intent.getIntExtra("houseType", 1001)
        isRentClient = intent.getBooleanExtra("isRentClient", false)
        isSaleClient = intent.getBooleanExtra("isSaleClient", false)
        if (houseType == 1001) {
            ivTriangle.invisibleOrVisible(false)
            ivTriangle1.invisibleOrVisible(true)
            tvSale.setTextColor(getColor2(this, R.color.color_cm))
            tvRent.setTextColor(getColor2(this, R.color.color_33))
        } else {
            // Any incoming value other than 1001 becomes 1002, so later checks only need to tell
            // these two apart.
            houseType = 1002
            ivTriangle.invisibleOrVisible(true)
            ivTriangle1.invisibleOrVisible(false)
            tvSale.setTextColor(getColor2(this, R.color.color_33))
            tvRent.setTextColor(getColor2(this, R.color.color_cm))
        }

        // Tapping the tab that is already active returns early without reloading. Otherwise the
        // highlight moves and the card is fetched again for the new type.
        llSale.setOnClickListener {
            if (houseType == 1001) return@setOnClickListener
            houseType = 1001
            ivTriangle.invisibleOrVisible(false)
            ivTriangle1.invisibleOrVisible(true)
            tvSale.setTextColor(getColor2(this@CardDetailsActivity, R.color.color_cm))
            tvRent.setTextColor(getColor2(this@CardDetailsActivity, R.color.color_33))
            getDetailsData()
        }

        llRent.setOnClickListener {
            if (houseType == 1002) return@setOnClickListener
            houseType = 1002
            ivTriangle.invisibleOrVisible(true)
            ivTriangle1.invisibleOrVisible(false)
            tvSale.setTextColor(getColor2(this@CardDetailsActivity, R.color.color_33))
            tvRent.setTextColor(getColor2(this@CardDetailsActivity, R.color.color_cm))
            getDetailsData()
        }

        // tvPut and tvAll get opposite flags from llPut, so each click swaps the expanded and
        // collapsed states.
        tvPut.setOnClickListener {
            tvAll.gone(false)
            llPut.gone(true)
            tvPut.gone(true)
        }

        tvAll.setOnClickListener {
            llPut.gone(false)
            tvPut.gone(false)
            tvAll.gone(true)
        }

        // Request code 1 is not handled in onActivityResult. This screen updates its city label
        // only in onReceiveEvent.
        llDistrict.setOnClickListener {
            val intent = Intent(this, HomeCityActivity::class.java)
            startActivityForResult(intent, 1)
            overridePendingTransition(R.anim.activity_open, R.anim.activity_stay)
        }
        // Uses request code 2, so a RESULT_OK return reloads the card and may update the client
        // flags.
        ivAmend.setOnClickListener {
            val intent = Intent(this, ChangeCardActivity::class.java)
                .putExtra("houseType", houseType)
                .putExtra("isSaleClient", isSaleClient)
                .putExtra("isRentClient", isRentClient)
                .putExtra("id", mCardDetailsVO?.id)
            startActivityForResult(intent, 2)
        }

        // Only the confirm button has a listener: it deletes the card and then dismisses the
        // dialog. Cancel passes null.
        ivDelete.setOnClickListener {
            createButtonDialog(this,
                "",
                "确定清空您的找房信息？",
                getString(R.string.confirm),
                getString(R.string.com_cancel),
                object :
                    ConfirmDialog.OnConfirmClickListener {
                    override fun onClick(dialog: Dialog?) {
                        deleteCard()
                        dialog?.dismiss()
                    }
                },
                null)
        }

        tvEntrust.setOnClickListener {
            // In state 4 this button reads "签合同" and starts e-contract signing. In any other state
            // it sends the looking-for-a-house request.
            if (mCardDetailsVO?.cardType == 4) {
                // 已通过审核，点击签合同使用电子合同签署的方式
                val clientCode = mCardDetailsVO?.clientCode
                // The contract's last argument follows the active tab: rent gives "出租", and sale
                // or any other value gives "出售".
                val str = if (houseType == 1002) "出租" else "出售"
                userContractWritten(this,
                    PropertyCheckGradeDTO("客源", clientCode, "中介信息服务合同", str),
                    null,
                    mCardDetailsVO?.agentId)
            } else {
                lookingHouse()
            }
        }

        tvCause.setOnClickListener {
            houseCardCause()
        }

        // Shares request code 2 with the edit button, so returning from it refreshes the card in
        // the same way.
        tvApplyCard.setOnClickListener {
            val intent = Intent(this, HouseCardActivity::class.java)
                .putExtra("cardDetails", true)
                .putExtra("isSaleClient", isSaleClient)
                .putExtra("isRentClient", isRentClient)
                .putExtra("houseType", houseType)
            startActivityForResult(intent, 2)
        }

        // The first load; it shows a loading dialog because the default argument is true.
        getDetailsData()

    }

    /**
     * Must run after mCardDetailsVO is set. Every text field falls back to "-" through getString2,
     * and both the sale and rent fields are filled whichever tab is active.
     */
    fun initUi() {
        tvFloor.text = "楼层  ${getString2(mCardDetailsVO?.floorLayer)}"
        tvPrice.text = "总价  ${getString2(mCardDetailsVO?.price)}"
        tvRoom.text = "居室  ${getString2(mCardDetailsVO?.room)}"
        tvDistrict.text = "区域  ${getString2(mCardDetailsVO?.region)}"
        tvArea.text = "面积  ${getString2(mCardDetailsVO?.area)}"
        tvOrientation.text = "朝向  ${getString2(mCardDetailsVO?.direction)}"
        tvBuildAge.text = "楼龄  ${getString2(mCardDetailsVO?.buildAge)}"
        tvOther.text = "其他要求  ${getString2(mCardDetailsVO?.houseCardPara?.remark)}"
        tvBudget.text = "预算  ${getString2(mCardDetailsVO?.price)}"
        tvRentDistrict.text = "区域  ${getString2(mCardDetailsVO?.region)}"
        tvRentRemark.text = "其他要求  ${getString2(mCardDetailsVO?.houseCardPara?.remark)}"
        tvTime.text = "更新于  ${getString2(mCardDetailsVO?.updateTime)}"
        tvTime1.text = "更新于  ${getString2(mCardDetailsVO?.updateTime)}"

        // Reset on each render so a recommendation panel from an earlier state does not stay
        // visible after cardType changes.
        clRecommendAgent.visibility = View.GONE

        // Only states 1 to 5 have a branch. A null or other cardType leaves the entrust, cause,
        // order and edit views as the previous render left them.
        when (mCardDetailsVO?.cardType) {
            1 -> {
                clEntrust.gone(false)
                llCause.gone(true)
                tvEntrust.gone(false)
                // 审核状态
                ivOrder.invisibleOrVisible(true)
                ivOrder.clearAnimation()
                tvNeeds.text = "委托购房需求"
                tvHint.text = "获得一对一专属经纪人服务"
                tvEntrust.text = "帮我找房"
                // In states 1 and 5, editing and deleting depend on the client flag of the active
                // tab only.
                if (houseType == 1001) {
                    ivAmend.gone(isSaleClient)
                    ivDelete.gone(isSaleClient)
                } else {
                    ivAmend.gone(isRentClient)
                    ivDelete.gone(isRentClient)
                }
            }
            // 委托中
            2 -> {
                clEntrust.gone(false)
                tvNeeds.text = "感谢您对远景置业的信任"
                tvHint.text = "正在为您分配专属经纪人为您服务"
                tvEntrust.gone(true)
                llCause.gone(true)
                // The animation is loaded again on each state-2 render and kept in anim. Every
                // other state calls clearAnimation on ivOrder.
                anim = AnimationUtils.loadAnimation(this, R.anim.order_animation40) //加载动画资源文件
                // 审核中
                ivOrder.invisibleOrVisible(false)
                ivOrder.startAnimation(anim)//给imageView添加动画
                ivAmend.gone(true)
                ivDelete.gone(true)
            }
            3 -> {
                clEntrust.gone(true)
                llCause.gone(true)
                // 审核状态
                ivAmend.gone(true)
                ivDelete.gone(true)
                ivOrder.invisibleOrVisible(true)
                ivOrder.clearAnimation()
                // An agent is recommended in states 3 and 4 only when the stored protectAgentId is
                // 0.
                if (PrefsUtils.getInt2("protectAgentId") == 0) {
                    // When the card has no districtId, 0 is sent in its place.
                    if (mCardDetailsVO?.houseCardPara?.districtId != null) {
                        agentRecommendCoroutine(mCardDetailsVO?.houseCardPara!!.districtId,
                            mCardDetailsVO?.cardType)
                    } else agentRecommendCoroutine(0, mCardDetailsVO?.cardType)
                }
            }
            // 委托已通过审核
            4 -> {
                clEntrust.gone(false)
                tvEntrust.gone(false)
                tvNeeds.text = "您的委托已通过审核"
                tvHint.text = "签署《中介信息服务合同》并留意来电"
                tvEntrust.text = "签合同"
                llCause.gone(true)
                ivOrder.invisibleOrVisible(true)
                ivOrder.clearAnimation()
                ivAmend.gone(true)
                ivDelete.gone(true)
                if (PrefsUtils.getInt2("protectAgentId") == 0) {
                    if (mCardDetailsVO?.houseCardPara?.districtId != null) {
                        agentRecommendCoroutine(mCardDetailsVO?.houseCardPara!!.districtId,
                            mCardDetailsVO?.cardType)
                    } else agentRecommendCoroutine(0, mCardDetailsVO?.cardType)
                }
            }
            5 -> {
                clEntrust.gone(true)
                llCause.gone(false)
                ivOrder.invisibleOrVisible(true)
                ivOrder.clearAnimation()
                if (houseType == 1001) {
                    ivAmend.gone(isSaleClient)
                    ivDelete.gone(isSaleClient)
                } else {
                    ivAmend.gone(isRentClient)
                    ivDelete.gone(isRentClient)
                }
            }
        }
        // The layout manager and adapter are reassigned on every render, because the tab decides
        // which typed adapter the list shows.
        rvHouseList.layoutManager = LinearLayoutManager(this)
        if (houseType == 1001) {
            // Both adapters get the same statistics and page-source values. Only the item type and
            // the source list differ.
            mSecondHouseRecyclerAdapter.setStatParams("74", true, arrayListOf())
            mSecondHouseRecyclerAdapter.setPageSource("74")
            rvHouseList.adapter = mSecondHouseRecyclerAdapter
            mSecondHouseRecyclerAdapter.setNewInstance(mCardDetailsVO?.secondHouseInfoList)
            val num = mCardDetailsVO?.secondHouseInfoList?.size
            val str = getString(R.string.house_card_num, num)
            val spannable = SpannableString(str)
            val color = getColor2(this, R.color.color_cm)
            val span = ForegroundColorSpan(color)
            // Colours the count's digits, starting at offset 4 of the formatted string. For
            // example, 12 houses gives the span 4..6. A null list formats as "null", which gives
            // the span 4..8.
            spannable.setSpan(span, 4, num.toString().length + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            tvHouseTitle.text = spannable
        } else {
            mRentHouseRecyclerAdapter.setStatParams("74", true, arrayListOf())
            mRentHouseRecyclerAdapter.setPageSource("74")
            rvHouseList.adapter = mRentHouseRecyclerAdapter
            mRentHouseRecyclerAdapter.setNewInstance(mCardDetailsVO?.rentHouseInfoList)
            val num = mCardDetailsVO?.rentHouseInfoList?.size
            val str = getString(R.string.house_card_num, num)
            val spannable = SpannableString(str)
            val color = getColor2(this, R.color.color_cm)
            val span = ForegroundColorSpan(color)
            spannable.setSpan(span, 4, num.toString().length + 4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            tvHouseTitle.text = spannable
        }
    }

    /**
     * 帮我找房
     */
    private fun lookingHouse() {
        // Runs on the main thread. The repository's result is not inspected; the reload that
        // follows shows whatever state the server now reports.
        mDialog = createLoadingDialog(this, getString(R.string.contract_query_verify))
        launch {
            withContext(Dispatchers.Main) {
                mRepository.lookingHouse(mCardDetailsVO?.id)
                mDialog?.dismiss()
                getDetailsData()
            }
        }
    }

    /**
     * Not called: states 3 and 4 ask agentRecommendCoroutine, which shows the answer in
     * clRecommendAgent. This one discards the result.
     */
    private fun clientAgentRecommend(districtId: Int?, status: Int?) {
        launch {
            withContext(Dispatchers.Main) {
                mRepository.clientAgentRecommend(districtId, status, houseType)
            }
        }
    }

    /**
     * 删除找房卡
     */
    private fun deleteCard() {
        // Called only from the confirm dialog. After the delete returns, the card is reloaded with
        // the default dialog.
        mDialog = createLoadingDialog(this, getString(R.string.contract_query_verify))
        launch {
            withContext(Dispatchers.Main) {
                mRepository.deleteCard(mCardDetailsVO?.id)
                mDialog?.dismiss()
                getDetailsData()
            }
        }
    }

    /**
     * 详情数据
     */
    fun getDetailsData(boolean: Boolean = true) {
        // Passing false skips creating a new dialog, but the dismiss further down still closes
        // whatever dialog mDialog holds.
        if (boolean) {
            mDialog = createLoadingDialog(this, getString(R.string.contract_query_verify))
        }
        launch {
            withContext(Dispatchers.Main) {
                // mCardDetailsVO is replaced before initUi, so initUi always renders the latest
                // response. A null response renders "-" placeholders. detailsDataCoroutine also
                // shows the panel of the card's type (sale or rent).
                detailsDataCoroutine().join()
                // The dialog is dismissed only after the load job has joined, and the views are
                // rendered after that.
                mDialog?.dismiss()
                initUi()
            }
        }
    }

    /**
     * Null and empty values both render as "-".
     */
    private fun getString2(str: String?): String = if (str.isNullOrEmpty()) "-" else str

    private fun houseCardCause() {
        // The dialog is created here. Showing and closing the cause is left entirely to
        // houseCardCauseCoroutine.
        mDialog = createLoadingDialog(this, getString(R.string.contract_query_verify))
        houseCardCauseCoroutine()
    }

    /**
     * 用户电子合同提交
     */
    fun userContractWritten(
        activity: Activity,
        propertyCheckGradeDTO: PropertyCheckGradeDTO,
        agentPhone: String?,
        agentId: Int?
    ) {
        // The activity argument opens the contract's web page. The dialog itself is always created
        // on this activity.
        mDialog = createLoadingDialog(this, getString(R.string.contract_query_verify))
        // Shares mDialog with the other actions. On an error the exception message is shown as a
        // toast, or an empty string if there is none.
        launch {
            withContext(Dispatchers.Main) {
                val result = mRepository.userContractWritten(propertyCheckGradeDTO)
                mDialog?.dismiss()
                // "无" opens signing in create mode and "可修改" in edit mode; any other reply is the
                // path of the signed contract's web page.
                when (result) {
                    is BaseResult.Success -> when (result.data) {
                        "无", "可修改" -> startSignContractActivity(
                            propertyCheckGradeDTO.houseCode, result.data == "可修改", propertyCheckGradeDTO.utype,
                            propertyCheckGradeDTO.codeType, "签署合同", propertyCheckGradeDTO.contractType, agentPhone, agentId, null
                        )
                        else -> WebViewActivity.startToWebView(activity, WebViewData(AppUrls.getFddUrl() + result.data, "签署合同"))
                    }
                    is BaseResult.Error -> toast(result.exception?.message ?: "")
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 2 with RESULT_OK is handled. Cancelled returns and request code 1
        // change nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            // Without result data the flags keep their current values. When data is present, any
            // missing extra resets its flag to false.
            if (data != null) {
                isSaleClient = data.getBooleanExtra("isSaleClient", false)
                isRentClient = data.getBooleanExtra("isRentClient", false)
            }
            getDetailsData()
        }
    }

    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    override fun onReceiveEvent(event: EventMessage<Any>?) {
        when (event?.code) {
            // Event code 2 refreshes the city label from AppHelper and reloads the card. Every
            // other code is ignored.
            2 -> {
                tvCity.text = AppHelper.getSwitchedCity().cityName
                getDetailsData()
            }
            else -> {
            }
        }
    }

    override fun onDestroy() {
        // Cancelling the scope before super.onDestroy stops pending loads from touching views or
        // dialogs after the activity is gone.
        cancel()
        super.onDestroy()
    }
}
