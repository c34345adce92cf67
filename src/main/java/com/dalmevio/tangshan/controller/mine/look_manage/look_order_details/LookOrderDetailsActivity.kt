/*
 * Shows one house-viewing order and lets the user act on it. initView reads userType, orderCode
 * and utype from the Intent, initData wires the click handlers and requests the order, and
 * startObserve renders whichever of the sale, rent or new-house detail the ui state carries. Each
 * render copies agent and order fields into the activity's own fields and into the shared
 * agentStatDTO, which the contract, cancel, chat and phone handlers read later, then calls
 * updateBottomBar to switch the bottom bar and title by status. Actions that change the order call
 * loadOrderDetail again, and most of them also set refresh so that leaving returns RESULT_OK.
 */
package com.dalmevio.tangshan.controller.mine.look_manage.look_order_details

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galveren.basic_lib.base.BaseVMActivity
import com.galveren.basic_lib.model.EventMessage
import com.dalmevio.tangshan.R
import app.house.list.adapter.LookOrderDetailsViewModel
import app.house.list.adapter.TodoCallback
import com.dalmevio.tangshan.common.RadioAdapter
import com.dalmevio.tangshan.controller.mine.look_manage.comment.CommentActivity
import com.dalmevio.tangshan.database.entity.Message
import com.dalmevio.tangshan.databinding.ActivityLookOrderDetailsBinding
import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO
import com.dalmevio.tangshan.model.dto.PropertyCheckGradeDTO
import com.dalmevio.tangshan.model.dto.QueryOrderDetailDTO
import com.dalmevio.tangshan.model.vo.MapSchoolVO
import com.dalmevio.tangshan.views.rating_bar.ScaleRatingBar
import com.google.android.material.appbar.AppBarLayout
import app.android.util.ImageLoader
import app.android.util.createButtonDialog
import app.android.util.createLoadingDialog
import app.android.util.isFastClick
import app.ui.ext.toastRes
import app.ui.dialog.ConfirmDialog
import app.ui.ext2.setGoneOrVisible
import app.ui.ext2.setInvisibleOrVisible
import app.util.AgentExposeUtils
import app.util.ChatUtils
import app.util.TelephoneDialer
import org.json.JSONException
import org.json.JSONObject

/**
 * Ties LookOrderDetailsViewModel to ActivityLookOrderDetailsBinding through BaseVMActivity. Most
 * views are fetched with findViewById on each use; only toolbar, abl, toolbarLayout and viewModel
 * go through the binding.
 */
class LookOrderDetailsActivity : BaseVMActivity<LookOrderDetailsViewModel, ActivityLookOrderDetailsBinding>() {

    /**
     * Loading dialog created when the ui state reports loading. Every result, error and load-error
     * branch in startObserve dismisses it, and the null-safe call covers a result that arrives
     * before any loading state.
     */
    private var mDialog: Dialog? = null
    /**
     * A single AgentStatDTO, created on first use and then overwritten by every detail render.
     * Chat, dial and exposure calls read it when they run, so they see the agent from the latest
     * detail.
     */
    private val agentStatDTO: AgentStatDTO by lazy { AgentStatDTO() }
    /**
     * Animation loaded only for the '待接单' status and started on ivOrder; the other statuses clear
     * the animation on that view.
     */
    private var anim: Animation? = null
    private lateinit var radioAdapter: RadioAdapter<MapSchoolVO>

    /**
     * userType, orderCode and uType come from the Intent, and together they make up every
     * loadOrderDetail request.
     */
    private var userType: String? = null
    private var orderCode: String? = null
    /**
     * Status string of the last rendered detail. It picks the bottom-bar layout and is handed to
     * SubscribeFragment as 'orderType'.
     */
    private var orderType: String? = null
    private var uType: String? = null
    /**
     * agentPhone, agentId and clientCode stay null until a detail has been rendered. The contract
     * click passes whatever values they hold at click time.
     */
    private var agentPhone: String? = null
    private var agentId: Int? = null
    private var clientCode: String? = null
    /**
     * Set once the order may have changed on this screen. The toolbar back arrow and the back key
     * then report RESULT_OK so the caller can reload.
     */
    private var refresh = false
    /**
     * Uses the house_list_item_look row layout and is attached to rvHouse in initData. Each detail
     * render replaces its data.
     */
    private var houseRecyclerAdapter = LookHouseRecyclerAdapter<Any>(R.layout.house_list_item_look)

    override fun getLayoutId(): Int {
        return R.layout.activity_look_order_details
    }

    override fun initView() {
        // Gives the layout's data binding access to the view model.
        mBinding.viewModel = mViewModel
        userType = intent.getStringExtra("userType")
        //传过来的orderCode
        orderCode = intent.getStringExtra("orderCode")
        // The extra key here is the lowercase 'utype'. Its value goes into every loadOrderDetail
        // call and decides the contract type in the clContract click.
        uType = intent.getStringExtra("utype")
        mBinding.toolbar.setNavigationOnClickListener {
            // Both the navigation arrow and the back key report RESULT_OK only when refresh is
            // set; otherwise the result is left as it is.
            if (refresh) setResult(RESULT_OK)
            finish()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The bar counts as collapsed when the offset reaches the full scroll range. With
        // totalScrollRange 300, an offset of -300 gives 300 ≥ 300, which selects the white toolbar
        // and the mtoolbar_title style. An offset of -120 keeps the main background and the
        // mtoolbar_textsize style.
        mBinding.abl.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (Math.abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                mBinding.toolbar.setBackgroundColor(resources.getColor(R.color.white))
                mBinding.toolbarLayout.setCollapsedTitleTextAppearance(R.style.mtoolbar_title)
            } else {
                mBinding.toolbar.setBackgroundColor(resources.getColor(R.color.color_main_bg))
                mBinding.toolbarLayout.setCollapsedTitleTextAppearance(R.style.mtoolbar_textsize)
            }
        })
        // Opens SubscribeFragment in flSubscribe with the current orderType and orderCode.
        // addToBackStack lets the back key pop the fragment instead of closing the screen.
        findViewById<TextView>(R.id.tvCancelSubscribe).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("orderType", orderType)
            bundle.putString("orderCode", orderCode)
            val subscribeFragment = SubscribeFragment()
            subscribeFragment.todoCallback = object : TodoCallback {
                override fun todo() {
                    refresh = true
                    mViewModel.loadOrderDetail(uType, QueryOrderDetailDTO(orderCode, userType))
                }
            }
            subscribeFragment.arguments = bundle
            supportFragmentManager.beginTransaction()
                .replace(R.id.flSubscribe, subscribeFragment).addToBackStack(null)
                .commit()
        }
        findViewById<ConstraintLayout>(R.id.clContract).setOnClickListener {
            // Contract type: '出租' passes through unchanged, and any other value, null included,
            // becomes '出售'. For example, uType '出租' gives '出租', and a null uType gives '出售'.
            val utype=if (uType == "出租")uType!! else "出售"
            // Sends clientCode, agentPhone and agentId from the last rendered detail. The
            // contractExist flag sets clContract's visibility in each render.
            mViewModel.createContract(
                this,
                PropertyCheckGradeDTO("客源", clientCode, "中介信息服务合同", utype),
                agentPhone, agentId
            )
        }

        findViewById<TextView>(R.id.tvConfirmFinish).setOnClickListener {//确认完成
            // One button serves two statuses. When its label equals the literal '确认完成', it asks
            // for confirmation before finishOrder; otherwise it calls remindOrder directly.
            // updateBottomBar gives the button the wait_look_reminder label for '待接单' and the
            // wait_confirm_finish label for '待看房'.
            if (findViewById<TextView>(R.id.tvConfirmFinish)
                    .text == "确认完成"
            ) {
                createButtonDialog(
                    this,
                    getString(R.string.wait_confirm_finish),
                    getString(R.string.wait_please_look_house),
                    getString(R.string.house_confirm),
                    getString(R.string.com_cancel),
                    object : ConfirmDialog.OnConfirmClickListener {
                        override fun onClick(dialog: Dialog?) {
                            // finishOrder runs only when the user confirms, and the dialog is
                            // dismissed right after the call.
                            mViewModel.finishOrder(orderCode)
                            dialog?.dismiss()
                        }
                    }, null
                )
            } else mViewModel.remindOrder(orderCode)
        }
        findViewById<Button>(R.id.btnEvaluate).setOnClickListener {
            // isFastClick filters rapid repeat taps before CommentActivity is launched. Request
            // code 1 is the code that onActivityResult checks.
            if (!isFastClick())
                startActivityForResult(
                    Intent(
                        this,
                        CommentActivity::class.java
                    ).putExtra("orderCode", orderCode)
                        .putExtra("userType", userType), 1
                )
        }

        // The list shows one house per row, stacked vertically.
        findViewById<RecyclerView>(R.id.rvHouse).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvHouse).adapter = houseRecyclerAdapter
        // Initial load; the result arrives through uiState in startObserve.
        mViewModel.loadOrderDetail(uType, QueryOrderDetailDTO(orderCode, userType))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //评论成功回调，刷新页面
        if (resultCode == RESULT_OK && requestCode == 1) {
            // Marks refresh so the caller learns of the new comment, then reloads to show it.
            refresh = true
            mViewModel.loadOrderDetail(uType, QueryOrderDetailDTO(orderCode, userType))
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Sets the result before super handles the back key, so the result is already in place
            // when the activity finishes.
            if (refresh) setResult(RESULT_OK)
        }
        return super.onKeyDown(keyCode, event)
    }

    //推送消息涉及当前订单时刷新页面
    override fun onReceiveEvent(message: EventMessage<Any>?) {
        // Only code 1 is handled. Its data is read as a Message whose content may be a JSON
        // payload.
        when (message?.code) {
            1 ->
                if (!(message.data as Message).content
                        .isNullOrEmpty() && !(message.data as Message).content!!
                        .startsWith("https")
                ) {
                    // Content that is null, empty or starts with 'https' never reaches this point.
                    // Content that is not valid JSON yields null and is ignored.
                    val json = try {
                        JSONObject((message.data as Message).content)
                    } catch (e: JSONException) {
                        null
                    }
                    // Reloads only when actionParam is 2001 and orderCode matches this screen. For
                    // example, {"actionParam":2001,"orderCode":"A1"} reloads when orderCode is
                    // 'A1'. A different code, or a missing actionParam (optInt then gives 0), does
                    // nothing.
                    if (json != null && json.optInt("actionParam") == 2001 && json.optString("orderCode") == orderCode)
                        mViewModel.loadOrderDetail(uType, QueryOrderDetailDTO(orderCode, userType))
                }
        }
    }

    override fun viewModelClass(): Class<LookOrderDetailsViewModel> {
        return LookOrderDetailsViewModel::class.java
    }

    /**
     * Returning true opts into the base class's event-bus handling, through which onReceiveEvent
     * is reached.
     */
    override fun isRegisteredEventBus(): Boolean {
        return true
    }

    override fun startObserve() {
        // A single observer handles every state. Each accessor is checked on its own rather than
        // as an alternative to the others, and whichever result branch runs closes the loading
        // dialog.
        mViewModel.uiState.observe(this) { state ->
            when {
                // A loading state creates a new loading dialog and keeps it in mDialog for the
                // later branches to dismiss.
                state.isLoading() -> mDialog = createLoadingDialog(
                    this@LookOrderDetailsActivity,
                    getString(R.string.com_loading)
                )
            }
            // Sale detail: stores the agent and order fields, fills the exposure DTO with
            // sourceType 23 and reports it through AgentExposeUtils.dial, then fills the views.
            state.saleDetail()?.let { data ->
                agentPhone = data.phone
                agentId = data.agentId
                setGoneOrVisible(findViewById(R.id.clContract), data.contractExist)
                clientCode = data.clientCode
                orderType = data.status
                agentStatDTO.agentPhone = data.phone
                agentStatDTO.propertyId = data.agentId
                agentStatDTO.sourceType = 23
                agentStatDTO.agentName = data.agentName
                AgentExposeUtils.dial(arrayListOf(agentStatDTO))

                // With date X and time 14:00 the label reads 'X 14:00'; when the date is '随时可看',
                // only '14:00' is shown. If either value is null, tvTime keeps its previous text.
                // This branch does not change tvTime's visibility.
                if (data.guidingDate != null && data.guidingTime != null) findViewById<TextView>(
                    R.id.tvTime
                ).text =
                    (if (data.guidingDate == "随时可看") "" else data.guidingDate + " ") + data.guidingTime
                ImageLoader.loadImage(
                    this@LookOrderDetailsActivity,
                    data.avatar,
                    findViewById<ImageView>(R.id.ivHead),
                    R.drawable.ic_details_bottom_agent
                )
                findViewById<TextView>(R.id.tvName).text = data.agentName
                findViewById<TextView>(R.id.tvCompany).text = data.agentCompany
                // houseBaseInfoList is cast to a mutable list of Any to fit the adapter. The flag
                // passed for clHouse is true only for an empty list, and the title is formatted
                // with the count, for example 3 for three houses.
                val houseList: MutableList<Any> = data.houseBaseInfoList as MutableList<Any>
                setGoneOrVisible(findViewById(R.id.clHouse), houseList.size == 0)
                findViewById<TextView>(R.id.tvHouseTitle).text =
                    getString(R.string.wait_look_house, houseList.size)
                houseRecyclerAdapter.setNewInstance(houseList)
                // The evaluation block is filled only when agentEvaluationResult exists. In that
                // case comprehensive must be non-null because of the !! on the rating.
                setGoneOrVisible(findViewById(R.id.clEvaluate), data.agentEvaluationResult == null)
                if (data.agentEvaluationResult != null) {
                    ImageLoader.loadImage(
                        this@LookOrderDetailsActivity,
                        data.agentEvaluationResult.headPortrait,
                        findViewById<ImageView>(R.id.ivUser),
                        R.drawable.ic_details_bottom_avatar
                    )
                    findViewById<TextView>(R.id.tvPhone).text =
                        data.agentEvaluationResult.nickName
                    findViewById<ScaleRatingBar>(R.id.srbStar).setRating(data.agentEvaluationResult.comprehensive!!)
                    findViewById<TextView>(R.id.tvDate).text =
                        data.agentEvaluationResult.evaluationDate
                    findViewById<TextView>(R.id.tvContent).text =
                        data.agentEvaluationResult.clientEvaluation
                }
                findViewById<TextView>(R.id.tvOrder).text = data.orderCode
                findViewById<TextView>(R.id.tvCreateTime).text = data.createtime
                // Runs after orderType has been set from status, so the bar matches this detail.
                updateBottomBar(orderType)
                // Listeners are set again on every render. The phone listener captures this data,
                // so the empty-phone toast always reflects the latest detail.
                findViewById<ImageView>(R.id.ivChat).setOnClickListener {
                    ChatUtils.sendChat(agentStatDTO)
                }
                findViewById<ImageView>(R.id.ivPhone).setOnClickListener {
                    if (data.phone.isNullOrBlank()) toastRes(this, R.string.agent_no_phone)
                    else
                        TelephoneDialer.dial(agentStatDTO, this)
                }
                mDialog?.dismiss()
            }
            // Rent detail: stores the same fields and uses sourceType 23. It also sets tvTime's
            // visibility through the flag below.
            state.rentDetail()?.let { data ->
                setGoneOrVisible(findViewById(R.id.clContract), data.contractExist)
                clientCode = data.clientCode
                agentPhone = data.phone
                agentId = data.agentId
                orderType = data.status
                agentStatDTO.agentPhone = data.phone
                agentStatDTO.propertyId = data.agentId
                agentStatDTO.sourceType = 23
                agentStatDTO.agentName = data.agentName

                // The flag is true only when both the date and the time are null or empty; if
                // either one is present, it is false.
                setGoneOrVisible(
                    findViewById(R.id.tvTime),
                    (data.guidingDate.isNullOrEmpty() && data.guidingTime.isNullOrEmpty())
                )
                if (data.guidingDate != null && data.guidingTime != null)
                    findViewById<TextView>(R.id.tvTime).text = (if (data.guidingDate == "随时可看") "" else data.guidingDate + " ") + data.guidingTime
                ImageLoader.loadImage(
                    this@LookOrderDetailsActivity,
                    data.avatar,
                    findViewById<ImageView>(R.id.ivHead),
                    R.drawable.ic_details_bottom_agent
                )
                findViewById<TextView>(R.id.tvName).text = data.agentName
                findViewById<TextView>(R.id.tvCompany).text = data.agentCompany
                val houseList: MutableList<Any> = data.houseBaseInfoList as MutableList<Any>
                setGoneOrVisible(findViewById(R.id.clHouse), houseList.size == 0)
                findViewById<TextView>(R.id.tvHouseTitle).text =
                    getString(R.string.wait_look_house, houseList.size)
                houseRecyclerAdapter.setNewInstance(houseList)
                setGoneOrVisible(findViewById(R.id.clEvaluate), data.agentEvaluationResult == null)
                if (data.agentEvaluationResult != null) {
                    ImageLoader.loadImage(
                        this@LookOrderDetailsActivity,
                        data.agentEvaluationResult.headPortrait,
                        findViewById<ImageView>(R.id.ivUser),
                        R.drawable.ic_details_bottom_avatar
                    )
                    findViewById<TextView>(R.id.tvPhone).text =
                        data.agentEvaluationResult.nickName
                    findViewById<ScaleRatingBar>(R.id.srbStar).setRating(data.agentEvaluationResult.comprehensive!!)
                    findViewById<TextView>(R.id.tvDate).text =
                        data.agentEvaluationResult.evaluationDate
                    findViewById<TextView>(R.id.tvContent).text =
                        data.agentEvaluationResult.clientEvaluation
                }
                findViewById<TextView>(R.id.tvOrder).text = data.orderCode
                findViewById<TextView>(R.id.tvCreateTime).text = data.createtime
                updateBottomBar(orderType)
                findViewById<ImageView>(R.id.ivChat).setOnClickListener {
                    ChatUtils.sendChat(
                        agentStatDTO
                    )
                }
                findViewById<ImageView>(R.id.ivPhone).setOnClickListener {
                    if (data.phone.isNullOrBlank()) toastRes(this, R.string.agent_no_phone)
                    else
                        TelephoneDialer.dial(agentStatDTO, this)
                }
                mDialog?.dismiss()
            }
            // New-house detail: uses sourceType 12 and reports exposure through
            // AgentExposeUtils.dial, as the sale branch does.
            state.newDetail()?.let { data ->
                setGoneOrVisible(findViewById(R.id.clContract), data.contractExist)
                clientCode = data.clientCode
                agentPhone = data.phone
                agentId = data.agentId
                orderType = data.status
                agentStatDTO.agentPhone = data.phone
                agentStatDTO.propertyId = data.agentId
                agentStatDTO.sourceType = 12
                agentStatDTO.agentName = data.agentName
                AgentExposeUtils.dial(arrayListOf(agentStatDTO))
                setGoneOrVisible(
                    findViewById(R.id.tvTime),
                    (data.guidingDate.isNullOrEmpty() && data.guidingTime.isNullOrEmpty())
                )
                // Produces the same label as the other branches with the test reversed: any date
                // other than '随时可看' is placed before the time, followed by a space.
                if (data.guidingDate != null && data.guidingTime != null) findViewById<TextView>(
                    R.id.tvTime
                ).text =
                    (if (data.guidingDate != "随时可看") data.guidingDate + " " else "") + data.guidingTime
                ImageLoader.loadImage(
                    this@LookOrderDetailsActivity,
                    data.avatar,
                    findViewById<ImageView>(R.id.ivHead),
                    R.drawable.ic_details_bottom_agent
                )
                findViewById<TextView>(R.id.tvName).text = data.agentName
                findViewById<TextView>(R.id.tvCompany).text = data.agentCompany
                // The house list, title count and evaluation steps below follow the same rules as
                // the sale branch.
                val houseList: MutableList<Any> = data.houseBaseInfoList as MutableList<Any>
                setGoneOrVisible(findViewById(R.id.clHouse), houseList.size == 0)
                findViewById<TextView>(R.id.tvHouseTitle).text =
                    getString(R.string.wait_look_house, houseList.size)
                houseRecyclerAdapter.setNewInstance(houseList)
                setGoneOrVisible(findViewById(R.id.clEvaluate), data.agentEvaluationResult == null)
                if (data.agentEvaluationResult != null) {
                    ImageLoader.loadImage(
                        this@LookOrderDetailsActivity,
                        data.agentEvaluationResult.headPortrait,
                        findViewById<ImageView>(R.id.ivUser),
                        R.drawable.ic_details_bottom_avatar
                    )
                    findViewById<TextView>(R.id.tvPhone).text =
                        data.agentEvaluationResult.nickName
                    findViewById<ScaleRatingBar>(R.id.srbStar).setRating(data.agentEvaluationResult.comprehensive!!)
                    findViewById<TextView>(R.id.tvDate).text =
                        data.agentEvaluationResult.evaluationDate
                    findViewById<TextView>(R.id.tvContent).text =
                        data.agentEvaluationResult.clientEvaluation
                }
                findViewById<TextView>(R.id.tvOrder).text = data.orderCode
                findViewById<TextView>(R.id.tvCreateTime).text = data.createtime
                updateBottomBar(orderType)
                findViewById<ImageView>(R.id.ivChat).setOnClickListener {
                    ChatUtils.sendChat(
                        agentStatDTO
                    )
                }
                findViewById<ImageView>(R.id.ivPhone).setOnClickListener {
                    if (data.phone.isNullOrBlank()) toastRes(this, R.string.agent_no_phone)
                    else
                        TelephoneDialer.dial(agentStatDTO, this)
                }
                mDialog?.dismiss()
            }
            // A true refreshNeeded value marks refresh and reloads. Either value closes the
            // loading dialog.
            state.refreshNeeded()?.let { data ->
                if (data) {
                    refresh = true
                    mViewModel.loadOrderDetail(uType, QueryOrderDetailDTO(orderCode, userType))
                }
                mDialog?.dismiss()
            }
            // Error and load-error states only close the loading dialog; nothing else is shown
            // here.
            if (state.errorMessage() != null) {
                mDialog?.dismiss()
            }
            if (state.loadError() != null) {
                mDialog?.dismiss()
            }
        }
    }

    /**
     * Maps the status string to the bottom-bar views, hint text, order icon and toolbar title. A
     * null or unlisted status leaves every view as it was. Each branch returns the Unit result of
     * run.
     */
    private fun updateBottomBar(status: String?) {
        when (status) {
            "待接单" -> {
                // '待接单' gives the shared button the reminder label, so its click calls
                // remindOrder. This status also loads the ivOrder animation and starts it.
                return mBinding.run {
                    setGoneOrVisible(findViewById(R.id.clBottom), false)
                    setGoneOrVisible(findViewById(R.id.btnEvaluate), true)
                    setGoneOrVisible(findViewById(R.id.clTwoBtn), false)
                    findViewById<TextView>(R.id.tvConfirmFinish)
                        .text = getString(R.string.wait_look_reminder)
                    findViewById<TextView>(R.id.tvHint).text = getString(R.string.wait_look_wait_hint)
                    anim = AnimationUtils.loadAnimation(this@LookOrderDetailsActivity, R.anim.order_animation)

                    setGoneOrVisible(findViewById(R.id.tvState), false)
                    setGoneOrVisible(findViewById(R.id.llRelation), true)
                    setInvisibleOrVisible(findViewById(R.id.ivOrder), false)
                    findViewById<ImageView>(R.id.ivOrder).startAnimation(anim)
                    toolbarLayout.title = "待接单"
                }
            }
            "待看房" -> {
                // '待看房' gives the shared button the wait_confirm_finish label, which the click
                // handler compares against '确认完成'. This status also clears the icon animation.
                return mBinding.run {
                    setGoneOrVisible(findViewById(R.id.clBottom), false)
                    setGoneOrVisible(findViewById(R.id.btnEvaluate), true)
                    setGoneOrVisible(findViewById(R.id.clTwoBtn), false)
                    findViewById<TextView>(R.id.tvConfirmFinish)
                        .text = getString(R.string.wait_confirm_finish)
                    findViewById<TextView>(R.id.tvHint).text = getString(R.string.wait_look_relation_hint)

                    setGoneOrVisible(findViewById(R.id.llRelation), false)
                    setGoneOrVisible(findViewById(R.id.tvState), true)
                    setInvisibleOrVisible(findViewById(R.id.ivOrder), true)
                    findViewById<ImageView>(R.id.ivOrder).clearAnimation()
                    toolbarLayout.title = "待看房"
                }
            }
            "待评价" -> {
                // '待评价' passes false for btnEvaluate and true for clTwoBtn, the opposite of the
                // two earlier statuses, and titles the toolbar '已完成'.
                return mBinding.run {
                    setGoneOrVisible(findViewById(R.id.clBottom), false)
                    setGoneOrVisible(findViewById(R.id.btnEvaluate), false)
                    setGoneOrVisible(findViewById(R.id.clTwoBtn), true)
                    findViewById<TextView>(R.id.tvHint).text = getString(R.string.wait_look_evaluate_hint)

                    setGoneOrVisible(findViewById(R.id.llRelation), false)
                    setGoneOrVisible(findViewById(R.id.tvState), true)
                    setInvisibleOrVisible(findViewById(R.id.ivOrder), true)
                    findViewById<ImageView>(R.id.ivOrder).clearAnimation()
                    toolbarLayout.title = "已完成"
                }
            }
            "已完成" -> {
                return mBinding.run {
                    // '已完成' and '已取消' pass true for clBottom and leave btnEvaluate and clTwoBtn as
                    // an earlier status set them.
                    setGoneOrVisible(findViewById(R.id.clBottom), true)
                    findViewById<TextView>(R.id.tvHint).text = getString(R.string.wait_look_thank_hint)

                    setGoneOrVisible(findViewById(R.id.llRelation), false)
                    setGoneOrVisible(findViewById(R.id.tvState), true)
                    setInvisibleOrVisible(findViewById(R.id.ivOrder), true)
                    findViewById<ImageView>(R.id.ivOrder).clearAnimation()
                    toolbarLayout.title = "已完成"
                }
            }
            "已取消" -> {
                return mBinding.run {
                    setGoneOrVisible(findViewById(R.id.clBottom), true)
                    findViewById<TextView>(R.id.tvHint).text = getString(R.string.wait_look_cancel_hint)

                    // '已取消' passes true for llRelation, as '待接单' does.
                    setGoneOrVisible(findViewById(R.id.llRelation), true)
                    setGoneOrVisible(findViewById(R.id.tvState), true)
                    setInvisibleOrVisible(findViewById(R.id.ivOrder), true)
                    findViewById<ImageView>(R.id.ivOrder).clearAnimation()
                    toolbarLayout.title = "已取消"
                }
            }
        }
    }

}
