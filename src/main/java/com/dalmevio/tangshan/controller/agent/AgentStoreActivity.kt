/*
 * Agent store page. initData asks AgentStoreViewModel for the agent given by the agentId extra (0
 * when missing). startObserve fills the store name and avatar from agentInfo and caches the phone
 * and name. The call and consult buttons read those cached fields, so they always act on the last
 * agent loaded.
 */
package com.dalmevio.tangshan.controller.agent

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.agent2.AgentStoreViewModel
import app.login.loginValid
import app.ui.ext2.loadImage
import app.util.ChatUtils
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActivityAgentStoreBinding
import com.galveren.basic_lib.base.BaseVMActivity
import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO

/**
 * 经纪人店铺：经纪人的名片（姓名、等级、从业年限、成交与带看）、所在门店和电话。
 * Extras: agentId (AgentStoreNavigator.AGENT_ID_KEY), pageSource.
 */
class AgentStoreActivity : BaseVMActivity<AgentStoreViewModel, ActivityAgentStoreBinding>() {

    /**
     * Null until agentInfo first arrives, so a call tap before then does nothing.
     */
    private var phone: String? = null
    private var name: String? = null

    override fun viewModelClass() = AgentStoreViewModel::class.java

    override fun getLayoutId() = R.layout.activity_agent_store

    override fun initView() {
        mBinding.viewModel = mViewModel
        // Blank or missing numbers are ignored. Otherwise the dialer opens with the number filled
        // in, without placing the call.
        mBinding.callPhone.setOnClickListener {
            phone?.takeIf { it.isNotBlank() }?.let {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
            }
        }
        // Opens the chat with the agent after login, as the store page's agent list does (type 36).
        mBinding.consultOnline.setOnClickListener {
            loginValid {
                // Sends the phone and name loaded last, or nulls before the first agentInfo
                // arrives.
                ChatUtils.sendChat(AgentStatDTO(phone, intent.getIntExtra("agentId", 0), null, 36, null, name))
            }
        }
    }

    override fun startObserve() {
        mViewModel.agentInfo.observe(this) { info ->
            phone = info.phone
            name = info.name
            mBinding.tvStore.text = info.store
            loadImage(mBinding.imAgentIcon, this, info.avatar, R.drawable.ic_details_bottom_agent, R.drawable.ic_details_bottom_agent)
            // Hidden for a null or blank phone, matching the check in the click handler.
            mBinding.callPhone.visibility = if (info.phone.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    override fun initData(bundle: Bundle?) {
        mViewModel.loadAgent(intent.getIntExtra("agentId", 0))
    }
}
