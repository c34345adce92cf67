/*
 * Shows one house's property page. It reads the house identifiers from the intent, asks
 * HousePropertyViewModel for agent, header, grade, audit-record, owner-recommend, refresh and
 * contract results, and renders whatever part each LoadResult carries. Every result goes through
 * one observer into handleLoadResult, which updates the views and the shared state: the agent
 * objects used by the call, chat and filings actions, the cached owner recommendation, and three
 * in-review flags that block uploads, owner recommendations and price changes. initView reads the
 * extras, initData runs initUI so `show` is set before the agent and header loads, and onResume
 * reloads records, recommendation and grade each time the screen returns.
 */
package com.dalmevio.tangshan.controller.mine.property

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galveren.basic_lib.base.BaseVMActivity
import com.dalmevio.tangshan.R
import app.agent2.AgentStoreNavigator
import app.agent.filings.FilingsDialog
import com.dalmevio.tangshan.controller.home_house_sale.HouseSaleActivity
import app.house.detail.component.CollapsingHeaderController
import com.dalmevio.tangshan.controller.house.house_detail.HouseRentDetailActivity
import com.dalmevio.tangshan.controller.house.house_detail.HouseSecondDetailActivity
import app.login.loginValid
import com.dalmevio.tangshan.controller.mine.mine_assets.AddPictureActivity
import app.mine.preview.adapter.MineApplyAdapter as AssetsDetailApplyAdapter
import app.house.property.price.ChangePriceRouter
import app.house.property.HousePropertyAdapter
import app.house.property.HousePropertyViewModel
import app.network.owner.OwnerRecommendHelper
import com.dalmevio.tangshan.databinding.ActivityHousePropertyBinding
import com.dalmevio.tangshan.model.bo.data.HouseDetail
import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO
import com.dalmevio.tangshan.model.dto.ConfirmHouseDTO
import com.dalmevio.tangshan.model.dto.PropertyApplyDTO
import com.dalmevio.tangshan.model.dto.PropertyCheckGradeDTO
import com.dalmevio.tangshan.model.dto.QueryOwnerRecommendsDTO
import com.dalmevio.tangshan.model.vo.BaseInfoCheck
import com.dalmevio.tangshan.model.vo.OwnerRecommendVO
import com.dalmevio.tangshan.model.vo.PropertyCheckGradeVO
import com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO
import com.tencent.qcloud.tim.uikit.modules.message.MaintainAgentResultVO
import app.util.AgentExposeUtils
import app.util.ChatUtils
import app.util.DialogUtils
import app.util.TelephoneDialer
import com.dalmevio.tangshan.views.ArcCircleView
import app.android.util.NumberUtils
import app.android.util.createButtonDialog
import app.android.util.createLoadingDialog
import app.ui.ext.getColor2
import app.ui.ext.toast
import app.android.util.isFastClick
import lib.base.common.util.pxToDpCeilFloat
import app.ui.dialog.ConfirmDialog.OnConfirmClickListener
import app.android.util.dp
import app.ui.ext2.loadImage
import app.ui.ext2.setGoneOrVisible
import app.ui.ext2.visibleOrGoneReversed
import app.basic.device.StatusBarHelper
import app.basic.device.StringUtils
import com.galveren.tim.R as TimR

/**
 * The fields below hold the house identity taken from the intent and the page state that the click
 * handlers read.
 */
class HousePropertyActivity :
    BaseVMActivity<HousePropertyViewModel, ActivityHousePropertyBinding>() {
    /**
     * Read from the intent in initView. It is null before then, and stays null if the extra is
     * absent, since getStringExtra returns null for a missing key.
     */
    private var houseCode: String? = null
    private var houseUType: String? = null
    /**
     * Set with getIntExtra and a default of 0, so after initView it is never null. A missing extra
     * gives 0, and houseId.toString() then yields "0".
     */
    private var houseId: Int? = null
    private var community: String? = null
    /**
     * Last owner-recommend result, passed along when the owner-recommend flow starts. It stays
     * null until loadOwnerRecommend delivers one.
     */
    private var ownerRecommendVO: OwnerRecommendVO? = null
    /**
     * True only when houseUType equals "出租". It chooses the rent or sale price texts and is passed
     * to loadAgent and loadHeadInfo.
     */
    private var show = false//出售还是出租
    /**
     * Set in handleLoadResult when an audit record of type "房主自荐" has status "审核中". While it is
     * true, owner-recommend taps only show a toast.
     */
    private var pageOwner = false
    /**
     * Set from a "修改价格" record with status "审核中". onPriceClick checks it to block price changes.
     */
    private var pagePhone = false
    /**
     * Set from an "上传图片" record with status "审核中". Picture taps check it to block uploads.
     */
    private var pagePrice = false
    /**
     * Holds only the most recent loading dialog. A new one replaces the reference each time a
     * LoadResult reports loading, and the grade, dismissed, refresh and contract branches dismiss
     * it.
     */
    private var mDialog: Dialog? = null

    /**
     * Applies the rent-or-sale choice to the fixed views, resets the score arc and wires the
     * buttons. It reads houseUType, so it must run after initView has read the intent.
     */
    private fun initUI() {
        //出售还是出租
        show = houseUType == "出租"
        findViewById<FrameLayout>(R.id.flVerification).setGoneOrVisible(show)
        findViewById<TextView>(R.id.tvVerification).setGoneOrVisible(show)
        findViewById<TextView>(R.id.tvRecommend).setGoneOrVisible(show)
        findViewById<ImageView>(R.id.ivRecommend).setGoneOrVisible(show)
        findViewById<TextView>(R.id.tvRecommend2).setGoneOrVisible(show.not())
        findViewById<ImageView>(R.id.ivRecommend2).setGoneOrVisible(show.not())
        findViewById<TextView>(R.id.tvSale).text =
            getString(if (show) R.string.property_rent_price else R.string.house_sale_price)

        // The arc starts at text "0" and progress 0 until refreshUi writes the summed score from a
        // grade or refresh result.
        findViewById<ArcCircleView>(R.id.acr).apply {
            setBottomText(getString(R.string.property_score))
            setBottomTextSize(10f.pxToDpCeilFloat())
            setTextSize(22f.pxToDpCeilFloat())
            setStrokeWidth(dp(7))
            setInnerStrokeWidth(dp(7))
            setText("0")
            setProgress(0)
        }

        initViewClick()
    }

    //去确认
    private fun onConfirmClick(it: View) {
        // The source tag uses the same test as `show`: "出租" maps to "rent", and any other type,
        // null included, maps to "second".
        val source = if (houseUType == "出租") "rent" else "second"
        mViewModel.confirmHouse(
            houseCode,
            houseUType == "出租",
            ConfirmHouseDTO(houseId.toString(), source)
        )
    }

    //图片按钮
    private fun onPictureClick(it: View) {
        // Uploads are blocked while an "上传图片" record is in review. The flag checked here is
        // pagePrice, which is set only from that record type.
        if (pagePrice) {
            toast(R.string.property_money_audit)
            return
        }
        AddPictureActivity.startAddPictureActivity(houseCode, houseId.toString(), houseUType)
    }

    //推荐房主按钮
    private fun onRecommendClick(it: View) {
        // Blocked while an owner-recommend record is in review. Otherwise the helper starts with
        // the cached ownerRecommendVO, which may still be null if no recommendation has loaded.
        if (pageOwner) {
            toast(R.string.property_money_audit)
            return
        }
        OwnerRecommendHelper.startOwnerRecommend(
            houseCode, houseUType, ownerRecommendVO
        )
    }

    /**
     * Same guard and action as onRecommendClick, bound to the second recommend icon. initUI shows
     * that icon in the opposite case of `show`.
     */
    private fun onRecommend2Click(it: View) {
        if (pageOwner) {
            toast(R.string.property_money_audit)
            return
        }
        OwnerRecommendHelper.startOwnerRecommend(
            houseCode, houseUType, ownerRecommendVO
        )
    }

    //验真按钮-1
    private fun onVerificationClick(it: View) {
        // Requests a check grade for the "中介信息服务合同" document. The phone comes from the last agent
        // result, or from the default MaintainAgentResultVO if none has arrived yet.
        mViewModel.checkGrade(
            PropertyCheckGradeDTO(
                "房源",
                houseCode, "中介信息服务合同", houseUType
            ), maintainAgentResultVO.virtualPhone
        )
    }

    //验真按钮-2
    private fun onPropertyCheckClick(it: View) {
        // Sends the same request as onVerificationClick, bound to a different view.
        mViewModel.checkGrade(
            PropertyCheckGradeDTO(
                "房源",
                houseCode, "中介信息服务合同", houseUType
            ), maintainAgentResultVO.virtualPhone
        )
    }

    //签署协议按钮
    private fun onSignProtocolClick(it: View) {
        // Differs from onPropertyContractClick only in the document name placed in the DTO.
        mViewModel.openContract(
            this,
            PropertyCheckGradeDTO(
                "房源",
                houseCode,
                "中介信息服务协议书",
                houseUType
            ),
            maintainAgentResultVO.virtualPhone
        )
    }

    //房源合同按钮
    private fun onPropertyContractClick(it: View) {
        // Passes the activity itself so the view model can open the contract from this screen.
        mViewModel.openContract(
            this,
            PropertyCheckGradeDTO(
                "房源",
                houseCode,
                "中介信息服务合同",
                houseUType
            ),
            maintainAgentResultVO.virtualPhone
        )
    }

    /**
     * Binds each view to its named handler, so the in-review guards in those handlers run on every
     * tap.
     */
    private fun initViewClick() {
        findViewById<Button>(R.id.btRelease).setOnClickListener {
            onConfirmClick(it)
        }

        findViewById<ImageView>(R.id.ivPicture).setOnClickListener {
            onPictureClick(it)
        }

        findViewById<ImageView>(R.id.ivRecommend).setOnClickListener {
            onRecommendClick(it)
        }

        findViewById<ImageView>(R.id.ivRecommend2).setOnClickListener {
            onRecommend2Click(it)
        }

        findViewById<FrameLayout>(R.id.flVerification).setOnClickListener {
            onVerificationClick(it)
        }

        findViewById<TextView>(R.id.flPropertyCheck).setOnClickListener {
            onPropertyCheckClick(it)
        }

        findViewById<TextView>(R.id.flSignProtocol).setOnClickListener {
            onSignProtocolClick(it)
        }

        findViewById<TextView>(R.id.flPropertyContract).setOnClickListener {
            onPropertyContractClick(it)
        }

    }

    //维护人信息
    private var maintainAgentResultVO = MaintainAgentResultVO()
    /**
     * One shared DTO, filled in place from each agent result and used by dialing, chat and the
     * filings dialog. Until the first agent result its fields keep their defaults.
     */
    private val mAgentStatDTO: AgentStatDTO by lazy {
        AgentStatDTO()
    }

    /**
     * Lists the BaseInfoCheck rows from the grade result. Its child-click listener is attached in
     * initData.
     */
    private val mHousePropertyAdapter by lazy {
        HousePropertyAdapter()
    }

    /**
     * Reads the intent extras first, because initUI and the loads read them later. Then it styles
     * the title bar for a transparent status bar with white title, menu and back icon.
     */
    override fun initView() {
        mBinding.viewModel = mViewModel
        houseUType = intent.getStringExtra("house_u_type")
        houseCode = intent.getStringExtra("house_code")
        houseId = intent.getIntExtra("house_id", 0)
        community = intent.getStringExtra("house_community")

        setTitleContent(R.string.main_mine_assets_one)
        setMenuContent(getString(R.string.map_look_details))
        setMenuContentColor(getColor2(this, R.color.white))
        setBackImage(R.drawable.ic_house_left_arrows_white)
        setTitleContentColor(getColor2(this, R.color.white))
        setTitleLineVisibility(false)
        StatusBarHelper.setTransparent(this)
        StatusBarHelper.setLightMode(this, false)
        // Adds 24dp of top padding to the title bar, which sits over a transparent status bar.
        findViewById<View>(R.id.RlTitleBar).setPadding(
            0,
            dp(24), 0, 0
        )
        //滑动效果修改状态栏
        findViewById<NestedScrollView>(R.id.scrollView).setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY)
            }
        )
    }

    /**
     * Lists the audit records. It is filled in handleLoadResult from the auditRecords list.
     */
    private val mApplyAdapter: AssetsDetailApplyAdapter by lazy {
        AssetsDetailApplyAdapter(this, R.layout.item_mine_apply)
    }

    //头部渐变
    private fun onScrollChanged(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The fade distance is the bottom of the community block minus the title bar height. For
        // example, a bottom of 600px and a 150px bar fade over 450px of scroll.
        val barTop = findViewById<LinearLayout>(R.id.llCommunity).bottom
        val tintBarHeight = barTop - findViewById<View>(R.id.RlTitleBar).height

        // The value returned here becomes the alpha of the white bar background below. Color.argb
        // takes alpha from 0 to 255, so 0 leaves the bar transparent and 255 makes it solid white.
        val ratio = CollapsingHeaderController.tintIconsAndBar(
            scrollY, tintBarHeight, listOf(
                findViewById<View>(R.id.RlTitleBar).findViewById<ImageView>(
                    TimR.id.vIvTitleBack
                )
            ), this
        )
        // The title and menu texts get the same scroll position and distance, so they change in
        // step with the bar and back icon.
        CollapsingHeaderController.tintTexts(
            scrollY, tintBarHeight, listOf(
                findViewById<View>(R.id.RlTitleBar).findViewById<TextView>(
                    TimR.id.kvTvTitleName
                ),
                findViewById<View>(R.id.RlTitleBar).findViewById<TextView>(R.id.kvTvTitleMenu)
            ), this
        )
        // Reapplied on every scroll event, so scrolling back up fades the bar out again.
        setBackgroundColour(Color.argb(ratio, 255, 255, 255))
    }

    /**
     * initUI must come first: it sets `show`, which both loads at the end pass on.
     */
    override fun initData(bundle: Bundle?) {
        initUI()
        // Only taps on a row's tvPhone child reach the listener. The row's checkType picks the
        // action, and any other type does nothing.
        mHousePropertyAdapter.addChildClickViewIds(R.id.tvPhone)
        mHousePropertyAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as BaseInfoCheck
            when (item.checkType) {
                "img" -> {
                    // Same upload guard as onPictureClick.
                    if (pagePrice) {
                        toast(R.string.property_money_audit)
                        return@setOnItemChildClickListener
                    }
                    AddPictureActivity.startAddPictureActivity(
                        houseCode,
                        houseId.toString(),
                        houseUType
                    )
                }

                "owner" -> {
                    // Same owner-recommend guard as onRecommendClick.
                    if (pageOwner) {
                        toast(R.string.property_money_audit)
                        return@setOnItemChildClickListener
                    }
                    OwnerRecommendHelper.startOwnerRecommend(
                        houseCode, houseUType, ownerRecommendVO
                    )
                }

                "vr", "key" -> {
                    // "vr" and "key" rows both dial the agent. If there is no virtual phone yet,
                    // including before the agent result arrives, only a toast shows.
                    if (StringUtils.isEmpty(maintainAgentResultVO.virtualPhone)) {
                        toast(R.string.agent_no_phone)
                        return@setOnItemChildClickListener
                    }
                    // Dials through the shared mAgentStatDTO filled in handleLoadResult.
                    TelephoneDialer.dial(mAgentStatDTO, this)
                }
            }
        }
        // Agent and header load once here. Records, recommendation and grade load in onResume
        // instead.
        mViewModel.loadAgent(houseCode, show)
        mViewModel.loadHeadInfo(houseCode, show)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_house_property
    }

    override fun viewModelClass(): Class<HousePropertyViewModel> {
        return HousePropertyViewModel::class.java
    }

    /**
     * One observer feeds every LoadResult to handleLoadResult.
     */
    override fun startObserve() {
        mViewModel.getResultData().observe(this) {
            handleLoadResult(it)
        }
    }

    /**
     * Each accessor returns null when the result lacks that part, so one call may update several
     * sections or none. The loading dialog stays open through the agent, header, audit and
     * recommend branches and closes only in the grade, dismissed, refresh and contract branches.
     */
    private fun handleLoadResult(loadResult: HousePropertyViewModel.LoadResult) {
        if (loadResult.isLoading()) {
            mDialog = createLoadingDialog(this, getString(R.string.com_loading))
        }
        // Stores the agent, fills the bottom bar, and copies phone, ids and name into
        // mAgentStatDTO before binding the handlers that use it.
        loadResult.maintainAgent()?.apply {
            val agentVO = this
            maintainAgentResultVO = this
            findViewById<View>(R.id.houseBottomBarInclude).apply {
                //经纪人头像
                findViewById<ImageView>(R.id.agentIcon).loadImage(
                    this@HousePropertyActivity,
                    maintainAgentResultVO.principalUserPrtrait,
                    R.drawable.ic_details_bottom_agent
                )
                //经纪人用户名
                findViewById<TextView>(R.id.agentName).text =
                    maintainAgentResultVO.principalUsername

                // Filled in place, so handlers already holding mAgentStatDTO see the new values.
                // resourceId becomes "0" when the intent had no house_id.
                mAgentStatDTO.apply {
                    agentPhone = maintainAgentResultVO.virtualPhone
                    propertyId = maintainAgentResultVO.principalUserId
                    resourceId = houseId.toString()
                    sourceType = 11
                    // showCause is copied only when present; otherwise the DTO keeps its previous
                    // value.
                    if (maintainAgentResultVO.showCause != null) showCause =
                        maintainAgentResultVO.showCause!!.toInt()//给showCause赋值
                    houseCode = this@HousePropertyActivity.houseCode
                    agentName = maintainAgentResultVO.principalUsername
                }

                // The shared DTO is wrapped in a one-item list for AgentExposeUtils.dial.
                val agentPhoneList = ArrayList<AgentStatDTO>()
                agentPhoneList.add(mAgentStatDTO)
                AgentExposeUtils.dial(agentPhoneList)

                // The filings row's visibility follows isEnableFilings. A tap opens the filings
                // dialog only when the DTO has a propertyId.
                findViewById<RelativeLayout>(R.id.llFilings).apply {
                    visibleOrGoneReversed(maintainAgentResultVO.isEnableFilings)
                    setOnClickListener {
                        val propertyId = mAgentStatDTO.propertyId
                        if (propertyId != null) {
                            FilingsDialog(this@HousePropertyActivity).fetchFilingsInfo(
                                propertyId.toInt()
                            )
                        }
                    }
                }
                //拨打电话
                findViewById<Button>(R.id.callPhone).setOnClickListener {
                    // Tests agentVO, the agent captured when this listener was bound. A later
                    // agent result rebinds the listener with its own agent.
                    if (StringUtils.isEmpty(agentVO.virtualPhone) == true) {
                        toast(R.string.agent_no_phone)
                    } else {
                        TelephoneDialer.dial(mAgentStatDTO, this@HousePropertyActivity)
                    }
                }
                //在线咨询
                findViewById<Button>(R.id.consultOnline).setOnClickListener {
                    // loginValid gates the chat, and the chat is sent only when the agent has a
                    // principalUserId.
                    loginValid(this@HousePropertyActivity) {
                        if (agentVO.principalUserId != null) {
                            ChatUtils.sendChat(mAgentStatDTO)
                        }
                    }
                }
                //经纪人中心
                findViewById<ImageView>(R.id.agentIcon).setOnClickListener {
                    // The null check above gates the store page. "65" is passed as given.
                    if (agentVO.principalUserId != null) {
                        AgentStoreNavigator.openAgentStore(
                            agentVO.principalUserId!!, "65"
                        )
                    }
                }
            }
        }

        //房源头部信息
        loadResult.headInfo()?.apply {
            // The state label and the release button both follow isToBeConfirmed.
            findViewById<TextView>(R.id.tvState).visibleOrGoneReversed(this.isToBeConfirmed)
            findViewById<Button>(R.id.btRelease).visibleOrGoneReversed(this.isToBeConfirmed)
            findViewById<TextView>(R.id.tvCommunity).text = this.community
            // Rent shows rentPrice followed by rentUnit; sale shows salePrice followed by "万".
            findViewById<TextView>(R.id.tvSaleNum).text =
                if (show) this.rentPrice + this.rentUnit else this.salePrice + "万"
            if (this.houseType != null) {
                // Drops the last two characters of houseType, so a six-character value shows its
                // first four. A value of two characters or fewer is shown as it is.
                findViewById<TextView>(R.id.tvTypeNum).text =
                    if (this.houseType.length > 2) this.houseType.substring(0, this.houseType.length - 2) else this.houseType
            }
            // Area is formatted to two decimals and suffixed with "㎡".
            findViewById<TextView>(R.id.tvAreaNum).text =
                NumberUtils.formatDoubleDecimals(this.area, 2) + "㎡"
            // Both handlers capture this header result, so a later header result replaces them.
            setMenuListener {
                onHouseDetailClick(this)
            }
            findViewById<ImageView>(R.id.ivPrice).setOnClickListener {
                onPriceClick(this)
            }
        }


        // The RecyclerView gets its layout manager and adapter on every grade result, and then the
        // adapter's list is replaced with baseInfoCheck.
        loadResult.gradeResult()?.apply {
            findViewById<RecyclerView>(R.id.rvProperty).apply {
                layoutManager = LinearLayoutManager(this@HousePropertyActivity)
                adapter = mHousePropertyAdapter
            }
            mHousePropertyAdapter.setNewInstance(this.baseInfoCheck)

            // Updates the score arc, the refresh-top row and the three check cards before the
            // loading dialog closes.
            showGradeSuccess(this)
            mDialog?.dismiss()
        }


        //房源修改记录
        loadResult.auditRecords()?.apply {
            // The modify-record block's visibility depends on whether the record list is empty.
            findViewById<ConstraintLayout>(R.id.clModifyRecord).setGoneOrVisible(size == 0)
            findViewById<RecyclerView>(R.id.rvAudit).apply {
                layoutManager = LinearLayoutManager(this@HousePropertyActivity)
                adapter = mApplyAdapter
            }
            mApplyAdapter.setNewInstance(this)
            // All three flags are reset first, so a record that has left review clears its block,
            // and an empty list leaves all three false. A flag is set if any record matches its
            // type with status "审核中"; a duplicate record just sets it again.
            pageOwner = false
            pagePhone = false
            pagePrice = false
            for (item in this) {
                if (item.autonomousType == "房主自荐" && item.ustatus == "审核中") pageOwner = true
                if (item.autonomousType == "修改价格" && item.ustatus == "审核中") pagePhone = true
                if (item.autonomousType == "上传图片" && item.ustatus == "审核中") pagePrice = true
            }
        }

        //房主自荐信息
        loadResult.ownerRecommend()?.apply {
            // Cached for the owner-recommend flow started from the icons and the owner row.
            ownerRecommendVO = this
        }

        loadResult.dismissed()?.apply {
            mDialog?.dismiss()
        }

        // Shows the refresh as topped: hot is passed as true and optimize as null. The arc gets
        // the summed score and the count gets refreshNum. The dialog text names the community, or
        // an empty string when community is null.
        loadResult.refreshResult()?.apply {
            refreshUi(
                true,
                this.refreshNum,
                this.score,
                this.hotScore,
                null
            )
            createButtonDialog("刷新成功",
                "您的房源已在${community ?: ""}小区搜索中置顶展示",
                "去看看",
                "同意",
                object : OnConfirmClickListener {
                    override fun onClick(dialog: Dialog?) {
                        // Opens the community search only when community is known. The dialog is
                        // dismissed either way.
                        if (community != null) HouseSaleActivity.startHouseSaleActivity(
                            community,
                            0,
                            true,
                            "second",
                            "18"
                        )
                        dialog?.dismiss()
                    }
                }, null)
            mDialog?.dismiss()
        }

        // Only the code "410050" opens a dialog; any other code just closes the loading dialog.
        loadResult.contractCode()?.apply {
            when (this) {
                "410050" -> {
                    // With a usable virtual phone (not null, not empty, not "暂无信息") the dialog
                    // offers a call through mAgentStatDTO. Otherwise a hint dialog shows instead.
                    if (maintainAgentResultVO.virtualPhone != "暂无信息" && !maintainAgentResultVO.virtualPhone.isNullOrEmpty()) {
                        createButtonDialog(
                            getString(R.string.property_sign_contract),
                            getString(R.string.property_go_contact_hint),
                            getString(R.string.property_go_contact),
                            getString(R.string.com_cancel),
                            object : OnConfirmClickListener {
                                override fun onClick(dialog: Dialog?) {
                                    TelephoneDialer.dial(mAgentStatDTO, this@HousePropertyActivity)
                                }
                            }, null
                        )
                    } else {
                        DialogUtils.showHintDialog(
                            this@HousePropertyActivity, getString(
                                R.string.share_hint
                            ),
                            getString(R.string.property_go_contact_source_agent_hint),
                            getString(R.string.agent_confirm),
                            null
                        )
                    }
                }
            }
            mDialog?.dismiss()
        }
    }

    //刷新成功展示UI
    private fun refreshUi(
        hot: Boolean? = true,
        refreshNum: Int?,
        score: Int?,
        hotScore: Int?,
        optimize: Int?
    ) {
        // Score and hotScore are summed, with null counted as 0. For example, 60 and 15 give text
        // "75" and progress 75.
        findViewById<ArcCircleView>(R.id.acr).apply {
            setText(((score ?: 0) + (hotScore ?: 0)).toString())
            setProgress((score ?: 0) + (hotScore ?: 0))
        }
        // The remaining-refresh text uses refreshNum, or 0 when it is null.
        findViewById<TextView>(R.id.tvSurplus).text =
            getString(R.string.property_surplus_num, refreshNum ?: 0)
        // Order of checks: topped wins. Otherwise a refreshNum above 0 makes the row call
        // refreshTop. Otherwise a null optimize returns and leaves the row as it was. Otherwise an
        // optimize above 0 opens the tip dialog on tap, and 0 or less hides the row. For example,
        // hot false, refreshNum 0 and optimize 3 give the tip dialog.
        if (hot == true) {//已置顶
            showRefreshTopped()
            findViewById<RelativeLayout>(R.id.llRefreshTop).run {
                isClickable = false
            }
        } else {
            if ((refreshNum ?: 0) > 0) {
                showRefreshTop()
                findViewById<RelativeLayout>(R.id.llRefreshTop).run {
                    setOnClickListener {
                        onRefreshTopClick(it)
                    }
                }
            } else if (optimize == null) {
                return
            } else {
                if (optimize > 0) {
                    showRefreshTop()
                    findViewById<RelativeLayout>(R.id.llRefreshTop).run {
                        setOnClickListener {
                            showRefreshTipDialog(it)
                        }
                    }

                } else {
                    hideRefreshTop()
                    findViewById<RelativeLayout>(R.id.llRefreshTop).run {
                        isClickable = false
                    }
                }
            }
        }
    }

    /**
     * Hides the row, the remaining count and the shade, and resets the label.
     */
    private fun hideRefreshTop() {
        findViewById<RelativeLayout>(R.id.llRefreshTop).visibility = View.GONE
        findViewById<TextView>(R.id.tvSurplus).visibility = View.GONE
        findViewById<View>(R.id.viewShade).visibility = View.GONE
        findViewById<TextView>(R.id.tvRefresh).text = "刷新置顶"
    }

    /**
     * isFastClick filters repeated taps. houseCode is asserted non-null with !! and must be set
     * from the intent.
     */
    private fun onRefreshTopClick(it: View) {
        if (!isFastClick()) {
            mViewModel.refreshTop(houseCode!!)
        }
    }

    /**
     * Prompts the user to complete optimization items for more refresh-top counts. Both buttons
     * get null listeners.
     */
    private fun showRefreshTipDialog(view: View) {
        createButtonDialog(
            "温馨提示",
            "您可通过完成房源优化项获得更多“刷新置顶次数”",
            "去完成",
            "取消",
            null,
            null
        )
    }

    /**
     * Refresh available: the row and count are shown and the shade is hidden.
     */
    private fun showRefreshTop() {
        findViewById<RelativeLayout>(R.id.llRefreshTop).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvSurplus).visibility = View.VISIBLE
        findViewById<View>(R.id.viewShade).visibility = View.GONE
        findViewById<TextView>(R.id.tvRefresh).text = "刷新置顶"
    }

    /**
     * Topped: the row is shown with the shade and the "已置顶" label, and the count is hidden.
     */
    private fun showRefreshTopped() {
        findViewById<RelativeLayout>(R.id.llRefreshTop).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvSurplus).visibility = View.GONE
        findViewById<View>(R.id.viewShade).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tvRefresh).text = "已置顶"
    }

    /**
     * Runs on the first show and on every return, so records, recommendation and grade reflect
     * changes made in screens started from here. The grade DTO passes null as the document name.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.loadApply(PropertyApplyDTO(houseCode, houseId.toString(), houseUType))
        mViewModel.loadOwnerRecommend(QueryOwnerRecommendsDTO(houseCode, houseUType))

        mViewModel.loadGrade(PropertyCheckGradeDTO("房源", houseCode, null, houseUType))
    }

    /**
     * Each of the three cards follows whether its check object is null. Texts are set through safe
     * calls, so a missing check writes null, which a TextView shows as empty.
     */
    private fun showGradeSuccess(data: PropertyCheckGradeVO) {
        refreshUi(
            data.hot,
            data.refreshNum,
            data.score,
            data.hotScore,
            data.optimize
        )

        findViewById<TextView>(R.id.tvPropertyHint).text =
            getString(R.string.property_optimize_num, data.optimize)

        //房源验真
        findViewById<ConstraintLayout>(R.id.clPropertyVerification).setGoneOrVisible(data.propertyCheck == null)
        val propertyCheck = data.propertyCheck
        findViewById<TextView>(R.id.propertyTitle).text = propertyCheck?.title
        findViewById<TextView>(R.id.tvProperty_hint).text = propertyCheck?.markedWord
        findViewById<TextView>(R.id.tvGrade).text = propertyCheck?.addScore
        // With a null refreshNum the label would read "刷新置顶+null", but the view is hidden in that
        // case.
        findViewById<TextView>(R.id.tvTop).visibility =
            if (propertyCheck?.refreshNum == null) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tvTop).text =
            "刷新置顶+${propertyCheck?.refreshNum}"

        //中介服务协议
        findViewById<ConstraintLayout>(R.id.clSignProtocol).setGoneOrVisible(data.houseServiceCheckResult == null)
        val houseServiceCheckResult = data.houseServiceCheckResult
        findViewById<TextView>(R.id.tvSignProtocolTitle).text = houseServiceCheckResult?.title
        findViewById<TextView>(R.id.tvSignProtocol_hint).text =
            houseServiceCheckResult?.markedWord


        //房源合同验证
        findViewById<ConstraintLayout>(R.id.clIntermediary).setGoneOrVisible(data.contractCheck == null)
        val contractCheck = data.contractCheck
        findViewById<TextView>(R.id.tvIntermediaryTitle).text = contractCheck?.title
        findViewById<TextView>(R.id.tvIntermediary_hint).text =
            contractCheck?.markedWord
        findViewById<TextView>(R.id.tvGrade2).text = contractCheck?.addScore
        findViewById<TextView>(R.id.tvTop2).text =
            "刷新置顶+${contractCheck?.refreshNum}"

        // Same rule as tvTop: the label is hidden whenever contractCheck or its refreshNum is
        // null.
        findViewById<TextView>(R.id.tvTop2).visibility =
            if (contractCheck?.refreshNum == null) View.GONE else View.VISIBLE
    }

    //房源详情进入
    private fun onHouseDetailClick(vo: HeadInfoResultVO) {
        // Both branches build the same HouseDetail; houseUType only chooses the rent or
        // second-hand detail screen.
        if (houseUType == "出租") {
            HouseRentDetailActivity.startToHouseDetail(
                HouseDetail(
                    houseId.toString(), houseCode, vo.houseTypeCode, vo.communityId, vo.community
                ), "65"
            )
        } else {
            HouseSecondDetailActivity.startToHouseDetail(
                HouseDetail(
                    houseId.toString(), houseCode, vo.houseTypeCode, vo.communityId, vo.community
                ), "65"
            )
        }
    }

    //价格修改
    private fun onPriceClick(vo: HeadInfoResultVO) {
        // Price changes are blocked while pagePhone is set, which tracks "修改价格" records in review.
        if (pagePhone) {
            toast(R.string.property_money_audit)
        } else {
            ChangePriceRouter.startChangePriceActivity(
                houseCode, houseUType, vo
            )
        }
    }
}
