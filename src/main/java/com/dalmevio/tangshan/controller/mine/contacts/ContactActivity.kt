/*
 * Shows a paged list of agent contacts for the phone number saved in preferences, and lets the
 * user call or chat with an agent, or set, change or cancel an exclusive agent. Every list request
 * goes through the view model's loadContacts with a page size of 10. Results, errors and action
 * outcomes come back as one UiState, observed in startObserve and handled by onContactResult. The
 * load field tracks the requested page: refresh and successful agent actions reset it to 1, the
 * load-more listener increments it, and a failed load-more rolls it back. The chosen agent's id
 * and name are held in fields from dialog confirmation until the success result, then written to
 * preferences.
 */
package com.dalmevio.tangshan.controller.mine.contacts

import android.app.Dialog
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.galveren.basic_lib.base.BaseVMActivity
import app.android.util.PrefsUtils
import app.android.util.createButtonDialog
import app.android.util.createClearDialog
import app.ui.ext.longToast
import app.ui.dialog.ConfirmDialog.OnCancelClickListener
import app.ui.dialog.ConfirmDialog.OnConfirmClickListener
import app.loadmore.LoadMoreFooter
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActivityContactBinding
import com.dalmevio.tangshan.model.dto.AgentDTO
import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO
import com.dalmevio.tangshan.model.dto.ContactDTO
import com.dalmevio.tangshan.model.common.QueryPageDTO.PageInfo
import com.dalmevio.tangshan.model.dto.Query
import com.dalmevio.tangshan.model.vo.ContactListVO
import app.util.ChatUtils
import app.util.DialogUtils
import app.util.TelephoneDialer
import com.dalmevio.tangshan.views.HomeCommonClassicsHeader
import app.basic.device.DensityUtils
import app.basic.device.NetworkUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import app.contact2.ContactViewModel
import app.contact2.ContactRecyclerAdapter

class ContactActivity : BaseVMActivity<ContactViewModel, ActivityContactBinding>() {
    /**
     * One-based page number of the latest contact request; foo reads it to decide between
     * replacing and appending rows.
     */
    private var load = 1
    /**
     * Set when the user confirms a set or change dialog, and read only when that action's success
     * arrives, so the stored agent matches the one confirmed.
     */
    private var mAgentId: Int? = null
    private var mAgentName: String? = null
    private val mContactRecyclerAdapter: ContactRecyclerAdapter by lazy {
        ContactRecyclerAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_contact
    }

    override fun viewModelClass(): Class<ContactViewModel> {
        return ContactViewModel::class.java
    }

    /**
     * Pull-to-refresh always restarts from page 1, so foo replaces the list instead of appending
     * to it.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        load = 1
        mViewModel.loadContacts(ContactDTO(PageInfo(load, 10, null), Query(PrefsUtils.getString("phone"))))
    }

    /**
     * The UiState fields are checked independently rather than as alternatives, so one emission
     * can both deliver a page and report an action success.
     */
    private fun onContactResult(result: ContactViewModel.UiState) {
        val pageResult = result.pageResult
        if (pageResult != null) {
            foo(pageResult.data)
            // The refresh spinner and loading indicator are stopped on both success and error, so
            // neither is left running after a response.
            mBinding.srlRefresh.finishRefresh()
            dismissLoading()
        }
        if (result.error != null) {
            mBinding.srlRefresh.finishRefresh()
            dismissLoading()
            // Only a failed load-more rolls the page back. For example, if page 3 fails, load
            // returns to 2, so the next loadNextPage asks for page 3 again.
            if (mContactRecyclerAdapter.loadMoreModule.isLoading) {
                load--
                mContactRecyclerAdapter.loadMoreModule.loadMoreFail()
            }
        }
        // A cancellation clears the stored exclusive agent (id 0, empty name); a stored id of 0 is
        // what later makes the setting button offer "set" instead of "change".
        if (result.cancelSucceeded == true) {
            PrefsUtils.putInt2("protectAgentId", 0)
            PrefsUtils.putString2("protectAgentName", "")
            val dialog = createClearDialog(this, getString(R.string.mine_cancel_succeed))
            // The confirmation dialog is dismissed after 1000 ms by posting to the list view,
            // while the page-1 reload below starts at once.
            mBinding.rvAgent.postDelayed({
                dismissCancelDialog(dialog)
            }, 1000)
            // This reloads page 1, so the list is replaced with fresh exclusive state.
            load = 1
            mViewModel.loadContacts(ContactDTO(PageInfo(load, 10, null), Query(PrefsUtils.getString("phone"))))
        }
        // Change and setting successes both persist the agent picked in the dialog; mAgentId is
        // written only if it was set, but the name is written as is, even when null.
        if (result.changeSucceeded == true) {
            mAgentId?.let {
                PrefsUtils.putInt2("protectAgentId", it)
            }
            PrefsUtils.putString2("protectAgentName", mAgentName)
            val dialog = createClearDialog(this, getString(R.string.mine_change_succeed))
            mBinding.rvAgent.postDelayed({
                dismissChangeDialog(dialog)
            }, 1000)
            load = 1
            mViewModel.loadContacts(ContactDTO(PageInfo(load, 10, null), Query(PrefsUtils.getString("phone"))))
        }
        if (result.settingSucceeded == true) {
            mAgentId?.let {
                PrefsUtils.putInt2("protectAgentId", it)
            }
            PrefsUtils.putString2("protectAgentName", mAgentName)
            val dialog = createClearDialog(this, getString(R.string.mine_setting_succeed))
            mBinding.rvAgent.postDelayed({
                dismissSettingDialog(dialog)
            }, 1000)
            load = 1
            mViewModel.loadContacts(ContactDTO(PageInfo(load, 10, null), Query(PrefsUtils.getString("phone"))))
        }
    }

    private fun dismissChangeDialog(dialog: Dialog) {
        dialog.dismiss()
    }

    private fun dismissSettingDialog(dialog: Dialog) {
        dialog.dismiss()
    }

    private fun dismissCancelDialog(dialog: Dialog) {
        dialog.dismiss()
    }

    /**
     * Applies one page of results to the adapter, using load to tell the first page from later
     * ones.
     */
    private fun foo(data: MutableList<ContactListVO>?) {
        if (data.isNullOrEmpty()) {
            // An empty first page clears the list so the adapter shows its empty view; an empty
            // later page just ends load-more.
            if (load == 1) {
                mContactRecyclerAdapter.setNewInstance(null)
            } else {
                mContactRecyclerAdapter.loadMoreModule.loadMoreEnd()
            }
        } else {
            if (load == 1) {
                mContactRecyclerAdapter.setNewInstance(data)
            } else {
                mContactRecyclerAdapter.addData(data)
            }
            // A page shorter than the page size is treated as the last one. For example, 7 rows
            // end load-more, while exactly 10 rows allow another request.
            if (data.size < 10) {
                mContactRecyclerAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mContactRecyclerAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    /**
     * Handles taps on the child views registered in initView; the row's data also fills an
     * AgentStatDTO, which the dial and chat actions use.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val contact = adapter.getItem(position) as ContactListVO
        PrefsUtils.getInt2("protectAgentId")
        val protectAgentId = PrefsUtils.getInt2("protectAgentId")
        val protectAgentName = PrefsUtils.getString("protectAgentName")
        val agentStatDTO = AgentStatDTO()
        agentStatDTO.agentPhone = contact.propertyPhone
        agentStatDTO.propertyId = contact.propertyId
        agentStatDTO.sourceType = 9
        agentStatDTO.agentName = contact.propertyName
        when (view.id) {
            R.id.ivAgentIcon -> {
                DialogUtils.showHintDialog(this, getString(R.string.agent), getString(R.string.agent_content), getString(R.string.agent_confirm))
            }
            R.id.tvAgentPhone -> {

                // Without a phone on the row, the user gets a toast and no dial is attempted.
                if (contact.phone.isNullOrBlank()) {
                    longToast(R.string.agent_no_phone)
                    return
                }
                TelephoneDialer.dial(agentStatDTO, this)
            }
            R.id.tvAgentSetting -> {

                // A row whose exclusive flag is null gets no dialog at all.
                val exclusive = contact.isExclusive
                if (exclusive == null) {
                    return
                }
                if (exclusive) {
                    // This dialog passes null as its confirm listener and uses the cancel listener
                    // for the cancellation. The request is sent, and the dialog closed, only when
                    // the row has a property id; otherwise the dialog stays open.
                    createButtonDialog(this, getString(R.string.agent_cancel),
                            getString(R.string.agent_continue),
                            getString(R.string.agent_think_again),
                            getString(R.string.agent_cancel_exclusive),
                            null, object : OnCancelClickListener {
                        override fun onClick(dialog: Dialog?) {
                            val propertyId = contact.propertyId
                            if (propertyId != null) {
                                mViewModel.cancelExclusive(propertyId)
                                dialog?.dismiss()
                            }
                        }
                    })
                } else {
                    // A non-zero stored agent id means an exclusive agent already exists, so a
                    // "change" dialog is offered instead of a "set" dialog.
                    if (protectAgentId != 0) {
                        val spannable = SpannableString(getString(R.string.agent_change_continue, protectAgentName, contact.propertyName))
                        // Highlight the current agent name and the new agent name inside the formatted text
                        spannable.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorOrange)), 11, 11 + protectAgentName.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        // The second highlight is applied only when the row has a property name;
                        // otherwise only the current agent's name is coloured.
                        contact.propertyName?.let {
                            spannable.setSpan(ForegroundColorSpan(resources.getColor(R.color.colorOrange)), 19 + protectAgentName.length, 19 + protectAgentName.length + it.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                        }
                        createButtonDialog(this, getString(R.string.agent_change),
                                spannable,
                                getString(R.string.agent_replace),
                                getString(R.string.agent_no_change),
                                object : OnConfirmClickListener {
                                    override fun onClick(dialog: Dialog?) {
                                        // The request is sent before the fields are filled; the
                                        // success branch in onContactResult reads them to persist
                                        // the new agent.
                                        mViewModel.changeAgent(AgentDTO(contact.propertyId, contact.phone, PrefsUtils.getString("phone")))
                                        mAgentId = contact.propertyId
                                        mAgentName = contact.propertyName
                                        dialog?.dismiss()
                                    }
                                }, null)
                    } else {
                        createButtonDialog(this, getString(R.string.agent_setting),
                                getString(R.string.agent_setting_continue),
                                getString(R.string.agent_setting_exclusive),
                                getString(R.string.agent_no_think),
                                object : OnConfirmClickListener {
                                    override fun onClick(dialog: Dialog?) {
                                        mViewModel.setExclusive(AgentDTO(contact.propertyId, contact.phone, PrefsUtils.getString("phone")))
                                        mAgentId = contact.propertyId
                                        mAgentName = contact.propertyName
                                        dialog?.dismiss()
                                    }
                                }, null)
                    }
                }
            }
            R.id.tvAgentChat -> {

                ChatUtils.sendChat(agentStatDTO)
            }
        }
    }

    /**
     * Advances the page before requesting it; onContactResult undoes this increment if the request
     * fails while load-more is active.
     */
    private fun loadNextPage() {
        load++
        mViewModel.loadContacts(ContactDTO(PageInfo(load, 10, null), Query(PrefsUtils.getString("phone"))))
    }

    override fun initData(bundle: Bundle?) {
        // Click handling is attached here, while the clickable child ids are registered in
        // initView; both are needed for onItemChildClick to be called.
        mContactRecyclerAdapter.setOnItemChildClickListener { adapter, view, position -> onItemChildClick(adapter, view, position) }
    }

    override fun initView() {
        mBinding.viewModel = mViewModel
        setTitleContent(R.string.main_mine_contact)
        val emptyView = LayoutInflater.from(this).inflate(R.layout.view_house_empty, null)
        val emptyImage = emptyView.findViewById<ImageView>(R.id.iv_empty)
        val emptyText = emptyView.findViewById<TextView>(R.id.tv_empty)
        // The empty view's image and text are chosen once, from the network state when the screen
        // is built, and are not updated later.
        if (NetworkUtils.isNetworkConnected(this)) {
            emptyImage.setImageResource(R.drawable.ic_contact_empty)
            emptyText.setText(R.string.house_no_contact)
        } else {
            emptyImage.setImageResource(R.drawable.ic_home_house_empty)
            emptyText.setText(R.string.house_network_anomaly)
        }
        mContactRecyclerAdapter.setEmptyView(emptyView)
        // A small grey label is added as an adapter header, so it appears above the rows rather
        // than as a list item.
        val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(DensityUtils.dp2px(15f), DensityUtils.dp2px(10f), 0, DensityUtils.dp2px(8f))
        val textView = TextView(this)
        textView.setText(R.string.call_records)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
        textView.setTextColor(resources.getColor(R.color.colorGray))
        textView.setLayoutParams(layoutParams)
        mContactRecyclerAdapter.addHeaderView(textView)
        mContactRecyclerAdapter.loadMoreModule.loadMoreView = LoadMoreFooter()
        mContactRecyclerAdapter.loadMoreModule.setOnLoadMoreListener({ loadNextPage() })
        // Only these child views trigger onItemChildClick; any other view id reaching it matches
        // no branch.
        mContactRecyclerAdapter.addChildClickViewIds(R.id.ivAgentIcon, R.id.tvAgentSetting, R.id.tvAgentPhone, R.id.tvAgentChat)
        mBinding.rvAgent.adapter = mContactRecyclerAdapter
        // The first load uses page 1, the initial value of load.
        mViewModel.loadContacts(ContactDTO(PageInfo(load, 10, null), Query(PrefsUtils.getString("phone"))))
        val header = HomeCommonClassicsHeader(this)
        val refreshLayout = mBinding.srlRefresh
        refreshLayout.setOnRefreshListener { refreshlayout ->
            onRefresh(refreshlayout)
        }
        refreshLayout.setRefreshHeader(header)
        refreshLayout.setHeaderHeight(50f)
    }

    override fun startObserve() {
        // Every UiState emission goes through onContactResult while this activity's lifecycle is
        // active.
        mViewModel.uiState.observe(this, { onContactResult(it) })
    }

}
