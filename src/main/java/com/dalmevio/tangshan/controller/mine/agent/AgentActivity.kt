/*
 * Shows the user's list of exclusive agents and lets them bind, replace or cancel one, call or
 * chat with one, and enter an invite code. initView sets up the list's empty view, count header,
 * footer, clickable child views and pull-to-refresh, then asks the view model to load the list.
 * initData wires each row's buttons to dialogs that send BindAgent, UpdateAgent or DeleteAgent
 * intents. startObserve reacts to one result LiveData: it fills the list, and after a successful
 * bind, update or delete it writes protectAgentId and protectAgentName to PrefsUtils, shows or
 * hides the title-bar invite-code button and reloads. mAgentId and mAgentName carry the chosen
 * agent from a dialog click to those success branches.
 */
package com.dalmevio.tangshan.controller.mine.agent

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import app.android.util.PrefsUtils
import app.android.util.createButtonDialog
import app.android.util.createClearDialog
import app.basic.device.DensityUtils
import app.basic.device.NetworkUtils
import app.ui.dialog.ConfirmDialog
import app.ui.ext.getColor2
import app.ui.ext.longToast
import app.ui.ext.toast
import app.ui.ext2.setGone
import app.ui.ext2.setVisible
import app.util.ChatUtils
import app.util.DialogUtils
import app.util.TelephoneDialer
import com.galveren.basic_lib.base.BaseVMActivity
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActivityAgentBinding
import com.dalmevio.tangshan.model.dto.AgentDTO
import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO
import com.dalmevio.tangshan.model.vo.mine.ExclusiveAgentVO
import com.dalmevio.tangshan.views.HomeCommonClassicsHeader
import app.agent3.AgentIntent
import app.agent3.AgentViewModel

/**
 * The view model type comes from viewModelClass and the layout from getLayoutId, both overridden
 * at the bottom of the class.
 */
class AgentActivity : BaseVMActivity<AgentViewModel, ActivityAgentBinding>() {
    /**
     * Created lazily, so whichever of initData or initView touches it first builds the one adapter
     * that both configure.
     */
    private val mAgentadapter: AgentRecyclerAdapter by lazy {
        AgentRecyclerAdapter()
    }
    /**
     * Set just before a bind or update intent is sent, and read by the isUpdateSuccess and
     * isBindRegisterAgentSuccess branches in startObserve to save the new agent id to preferences.
     */
    private var mAgentId: Int? = null
    /**
     * Stays null after an invite-code bind, so null is saved as the name; startObserve later fills
     * the name from the reloaded list when the stored name is empty.
     */
    private var mAgentName: String? = null
    /**
     * Both views are assigned in initView and used by the observer in startObserve, so the
     * observer must not deliver before initView has run.
     */
    private lateinit var tvHeader: TextView
    private lateinit var kvTvTitleMenu: TextView

    //创建邀请码添加视图（edittext）
    private fun bindAgent() {
        // Builds the invite-code input dialog from a layout with no parent; only its confirm and
        // cancel buttons close it.
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_qj_input_view, null)
        val editText = view.findViewById<EditText>(R.id.et_input)
        val dialog = Dialog(this, R.style.IOSDialog)
        dialog.setContentView(view)
        // Turning off both outside touches and back presses means the user must choose confirm or
        // cancel.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        view.findViewById<TextView>(R.id.tv_confirm)?.apply {
            setOnClickListener {
                // Empty input shows a toast and leaves the dialog open for another try.
                if (editText?.text.isNullOrEmpty()) {
                    toast("请输入邀请码")
                } else {
                    // The typed code is parsed as the agent id, and the name is cleared because
                    // only the id is known on this path.
                    mAgentId = editText.text.toString().toInt()
                    mAgentName = null
                    // The second AgentDTO field, which the row paths fill with the agent's virtual
                    // number, is an empty string here; the phone comes from preferences.
                    mViewModel.handleIntent(AgentIntent.BindAgent(
                        AgentDTO(
                            mAgentId,
                            "",
                            PrefsUtils.getString("phone"),
                            3
                        )
                    ))
                    // The dialog closes right after the intent is sent; the result arrives through
                    // startObserve.
                    dialog.dismiss()
                }
            }
        }
        view.findViewById<TextView>(R.id.tv_cancle)?.apply {
            setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        // One listener serves the four child views registered with addChildClickViewIds in
        // initView and branches on the clicked view's id.
        mAgentadapter.setOnItemChildClickListener { adapter, view, position ->
            val dto = adapter.getItem(position) as ExclusiveAgentVO
            // A stored id of 0 means no exclusive agent is bound, the same rule initView and
            // startObserve use.
            val protectAgentId =
                PrefsUtils.getInt("protectAgentId") //取我的专属经纪人id
            val protectAgentName = PrefsUtils.getString("protectAgentName")//取我的专属经纪人姓名
            // Built on every click, but only the phone and chat branches use it.
            val agent = AgentStatDTO()
            agent.agentPhone = dto.protectAgentVirNum
            agent.propertyId = dto.exclusiveAgentId
            agent.sourceType = 10
            agent.agentName = dto.protectAgentName
            when (view.id) {
                R.id.ivAgentIcon -> {
                    // 专属经纪人服务文案
                    DialogUtils.showConfirmDialog(
                        this,
                        getString(R.string.agent),
                        getString(R.string.agent_content),
                        getString(R.string.agent_confirm)
                    )
                }
                R.id.tvAgentSetting -> {  //专属经纪人设置
                    // A null isEffect makes the settings click do nothing.
                    val isEffect = dto.isEffect ?: return@setOnItemChildClickListener
                    // When isEffect is true the row is offered for cancellation; otherwise it is
                    // bound or used to replace the current agent.
                    if (isEffect) { //是否绑定房源
                        // The deletion is wired to the dialog's cancel-listener slot, and the
                        // confirm slot is null.
                        createButtonDialog(
                            this,
                            getString(R.string.agent_cancel),
                            getString(R.string.agent_continue),
                            getString(R.string.agent_think_again),
                            getString(R.string.agent_cancel_exclusive),
                            null,
                            object : ConfirmDialog.OnCancelClickListener {
                                override fun onClick(dialog: Dialog?) {
                                    // With a null exclusiveAgentId nothing is sent and the dialog
                                    // stays open.
                                    dto.exclusiveAgentId?.apply {
                                        mViewModel.handleIntent(AgentIntent.DeleteAgent(this))
                                        dialog?.dismiss()
                                    }
                                }
                            })
                    } else {
                        // With no stored agent a bind dialog is shown; otherwise a replace dialog
                        // names both the current and the new agent.
                        if (protectAgentId == 0) {   //是否绑定专属经纪人 不存在绑定绑定对话框
                            createButtonDialog(
                                this, getString(R.string.agent_setting),
                                getString(R.string.agent_setting_continue), getString(R.string.agent_setting_exclusive),
                                getString(R.string.agent_no_think), object :
                                ConfirmDialog.OnConfirmClickListener {
                                    override fun onClick(dialog: Dialog?) {
                                        mViewModel.handleIntent(AgentIntent.BindAgent(
                                            AgentDTO(
                                                dto.exclusiveAgentId,
                                                dto.protectAgentVirNum,
                                                PrefsUtils.getString("phone"),
                                                3
                                            )
                                        ))
                                        // These are the values the bind success branch in
                                        // startObserve saves as the new exclusive agent.
                                        mAgentId = dto.exclusiveAgentId
                                        mAgentName = dto.protectAgentName
                                        dialog?.dismiss()
                                    }
                                }, null
                            )
                        } else {              //否则存在 替换对话框
                            // The message is built from a string template that takes the current
                            // name, then the new name.
                            val ss = SpannableString(
                                getString(
                                    R.string.agent_change_continue,
                                    protectAgentName,
                                    dto.protectAgentName
                                )
                            )
                            // Highlighting assumes the current name starts at index 11 and the new
                            // one 8 characters after the current name ends. For example, with a
                            // current name of length 4, the first span covers 11 to 15 and the
                            // second starts at 23.
                            ss.setSpan(
                                ForegroundColorSpan(resources.getColor(R.color.colorOrange)),
                                11,
                                11 + protectAgentName.length,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            // The second span is only set when the new agent has a name, with its
                            // end at the start plus that name's length.
                            dto.protectAgentName?.apply {
                                ss.setSpan(
                                    ForegroundColorSpan(resources.getColor(R.color.colorOrange)),
                                    19 + protectAgentName.length,
                                    19 + protectAgentName.length + this.length,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            }
                            createButtonDialog(
                                this,
                                getString(R.string.agent_change),
                                ss,
                                getString(R.string.agent_replace),
                                getString(R.string.agent_no_change),
                                object : ConfirmDialog.OnConfirmClickListener {
                                    override fun onClick(dialog: Dialog?) {
                                        // Replacing uses UpdateAgent with the same DTO shape as
                                        // binding, and its success branch saves mAgentId and
                                        // mAgentName.
                                        mViewModel.handleIntent(AgentIntent.UpdateAgent(
                                            AgentDTO(
                                                dto.exclusiveAgentId,
                                                dto.protectAgentVirNum,
                                                PrefsUtils.getString("phone"),
                                                3
                                            )
                                        ))
                                        mAgentId = dto.exclusiveAgentId
                                        mAgentName = dto.protectAgentName
                                        dialog?.dismiss()
                                    }

                                }, null
                            )
                        }
                    }
                }
                // A blank virtual number shows a long toast instead of dialing.
                R.id.tvAgentPhone -> {
                    if (dto.protectAgentVirNum.isNullOrBlank()) {
                        longToast(R.string.agent_no_phone)
                    } else {
                        TelephoneDialer.dial(agent, this)
                    }
                }
                R.id.tvAgentChat -> {
                    // The chat is opened with the same AgentStatDTO built above, which carries the
                    // virtual number, agent id, name and a sourceType of 10.
                    ChatUtils.sendChat(agent)
                }

            }
        }
    }

    /**
     * 初始化视图
     */
    override fun initView() {

        // Exposes the view model to the layout's data binding.
        mBinding.viewModel = mViewModel
        setTitleContent(R.string.my_agent) //标题文字
        //空view
        val emptyView = LayoutInflater.from(this).inflate(R.layout.view_house_empty, null)
        val imageEmpty = emptyView.findViewById<ImageView>(R.id.iv_empty)
        val textEmpty = emptyView.findViewById<TextView>(R.id.tv_empty)
        // The network is checked only once, when the view is created, so the empty view keeps the
        // no-agent or network-error text chosen at that moment.
        if (NetworkUtils.isNetworkConnected(this)) {
            imageEmpty.setImageResource(R.drawable.ic_agent_empty)
            textEmpty.setText(R.string.house_no_Agent)
        } else {
            imageEmpty.setImageResource(R.drawable.ic_home_house_empty)
            textEmpty.setText(R.string.house_network_anomaly)
        }//空view
        mAgentadapter.setEmptyView(emptyView)

        //设置footerView参数 下面的没有更多
        val layoutParamsFoot = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Margins are given in dp and converted to pixels, with 10 above and 20 below the footer.
        layoutParamsFoot.setMargins(0, DensityUtils.dpToPx(10f), 0, DensityUtils.dpToPx(20f))
        val tvFoot = TextView(this)
        tvFoot.setText(R.string.no_more)
        tvFoot.setGravity(Gravity.CENTER)
        tvFoot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        tvFoot.setTextColor(resources.getColor(R.color.colorGray))
        tvFoot.layoutParams = layoutParamsFoot
        // The footer "no more" text is added once and stays under the list.
        mAgentadapter.addFooterView(tvFoot)    //添加上下数量显示
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(
            DensityUtils.dpToPx(15f),
            DensityUtils.dpToPx(10f),
            0,
            DensityUtils.dpToPx(8f)
        )
        // The header text is left empty here; startObserve fills it with the list size after each
        // load.
        tvHeader = TextView(this)
        tvHeader.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        tvHeader.setTextColor(resources.getColor(R.color.colorGray))
        tvHeader.layoutParams = layoutParams
        mAgentadapter.addHeaderView(tvHeader)    //添加上下数量显示

        // Only these four view ids reach the child click listener set in initData.
        mAgentadapter.addChildClickViewIds(
            R.id.ivAgentIcon,
            R.id.tvAgentSetting,
            R.id.tvAgentPhone,
            R.id.tvAgentChat
        )
        mBinding.rvAgent.adapter = mAgentadapter
        // The first load is sent here, and each pull-to-refresh sends the same intent; the refresh
        // animation is stopped in startObserve.
        mViewModel.handleIntent(AgentIntent.LoadAgentList)
        val header = HomeCommonClassicsHeader(this)
        mBinding.srlRefresh.setOnRefreshListener {
            mViewModel.handleIntent(AgentIntent.LoadAgentList)
        }
        mBinding.srlRefresh.setRefreshHeader(header)
        mBinding.srlRefresh.setHeaderHeight(50F)

        // 获取我的邀请码id
        val agentId = PrefsUtils.getInt("protectAgentId")
        // The invite-code button is found inside the title bar, not through the binding.
        kvTvTitleMenu = mBinding.titleBar.findViewById(R.id.kvTvTitleMenu)
        // 我的邀请码 初始可见状态
        kvTvTitleMenu.text = "邀请码"
        kvTvTitleMenu.setTextColor(getColor2(this, R.color.colorGreen))
        kvTvTitleMenu.setOnClickListener {
            // 填写邀请码
            bindAgent()
        }

        // With no stored agent the button is shown and the invite-code dialog opens at once on
        // entering the screen.
        when (agentId) {
            0 -> { //如果我的邀请码id = 0
                kvTvTitleMenu.setVisible()//按钮可见
                // 填写邀请码
                bindAgent()
            }

            else -> {
                kvTvTitleMenu.setGone()
            }
        }
    }

    override fun startObserve() {
        // One observer handles every result. The list, error and success checks are separate ifs,
        // so a single result can trigger more than one branch.
        mViewModel.resultLiveData().observe(this, Observer {
            it.agentList?.apply {
                // Preferences are read again because a success branch may have changed them since
                // initView.
                val agentId = PrefsUtils.getInt("protectAgentId")
                // If an id is stored but no name is, for example after an invite-code bind, the
                // name is taken from the list row whose exclusiveAgentId matches that id.
                if (agentId != 0 && PrefsUtils.getString("protectAgentName").isNullOrEmpty()) {
                    firstOrNull { vo -> vo.exclusiveAgentId == agentId }?.protectAgentName?.let { name ->
                        PrefsUtils.putString("protectAgentName", name)
                    }
                }
                mAgentadapter.setNewInstance(this)
                // The button's visibility follows the stored id: it is shown only when no agent is
                // bound.
                if (agentId == 0) {
                    kvTvTitleMenu.setVisible() //初始获取的专属id是0，就显示“邀请码”按钮
                } else {
                    kvTvTitleMenu.setGone()
                }
                tvHeader.text = getString(R.string.agent_num, this.size)
                mBinding.srlRefresh.finishRefresh() //停止刷新动画
                dismissLoading()
            }
            // On error only the refresh animation and loading indicator are stopped; the list
            // keeps its previous items.
            it.error?.apply {
                mBinding.srlRefresh.finishRefresh()
                dismissLoading()
            }
            // A cancellation clears both stored values, so the invite-code button comes back and
            // later row clicks take the bind path.
            if (it.isDeleteSuccess == true) {
                PrefsUtils.putInt("protectAgentId", 0)
                PrefsUtils.putString("protectAgentName", "")
                val dialog = createClearDialog(this, getString(R.string.mine_cancel_succeed))
                // The success dialog is dismissed after 1000 ms by posting to the recycler view.
                mBinding.rvAgent.postDelayed({
                    dialog.dismiss()
                }, 1000)
                kvTvTitleMenu.setVisible()
                mViewModel.handleIntent(AgentIntent.LoadAgentList)
            }
            if (it.isUpdateSuccess == true) {
                // The id is saved and the button hidden only when mAgentId is set; the name is
                // saved either way.
                mAgentId?.apply {
                    PrefsUtils.putInt("protectAgentId", this)
                    kvTvTitleMenu.setGone()
                }
                PrefsUtils.putString("protectAgentName", mAgentName)
                val dialog = createClearDialog(this, getString(R.string.mine_change_succeed))
                mBinding.rvAgent.postDelayed({
                    dialog.dismiss()
                }, 1000)
                mViewModel.handleIntent(AgentIntent.LoadAgentList)
            }
            // Handled like an update, with its own success message, and followed by a reload so
            // the list and header count reflect the new binding.
            if (it.isBindRegisterAgentSuccess == true) {
                mAgentId?.apply {
                    PrefsUtils.putInt("protectAgentId", this)
                    kvTvTitleMenu.setGone()
                }
                PrefsUtils.putString("protectAgentName", mAgentName)
                val dialog = createClearDialog(this, getString(R.string.mine_setting_succeed))
                mBinding.rvAgent.postDelayed({
                    dialog.dismiss()
                }, 1000)
                mViewModel.handleIntent(AgentIntent.LoadAgentList)
            }


        })
    }

    /**
     * Adds nothing to the base class setup.
     */
    override fun initViewModel() {
        super.initViewModel()
    }

    override fun viewModelClass(): Class<AgentViewModel> {
        return AgentViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_agent
    }
}
