/*
 * Shows visit feedback entries for the house named in a chat message passed through the intent,
 * sorted by visit count or by creation time. init reads the message, sets up the adapter and the
 * two sort buttons, and loads the list sorted by creation time. getData shows the shared loading
 * dialog, then fetches in the activity's coroutine scope. On success it replaces the adapter's
 * items; on error it shows a toast.
 */
package com.dalmevio.tangshan.controller.agent.visit_feedback

import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.util.createLoadingDialog
import app.ui.ext.toast
import com.galveren.basic_lib.base.BaseActivity
import com.galveren.network.client.base.BaseResult
import com.galveren.tim.helper.CustomMessage
import com.dalmevio.tangshan.R
import app.agent2.AgentStoreRepository
import app.feedback.AgentVisitFeedbackAdapter
import com.dalmevio.tangshan.databinding.ActivityAgentVisitFeedbackBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Delegating to MainScope makes each launch run on the main thread until onDestroy cancels the
 * scope.
 */
class AgentVisitFeedbackActivity : BaseActivity<ActivityAgentVisitFeedbackBinding>(), CoroutineScope by MainScope() {
    private val mRepo by lazy { AgentStoreRepository() }
    private var mDialog: Dialog? = null
    private var mTIMMsg: CustomMessage? = null


    private fun getData(adapter: AgentVisitFeedbackAdapter, type: String) {
        mDialog?.show()
        launch {
            withContext(Dispatchers.Main) {
                // If no message was passed or it has no houseId, the request still goes out with
                // an empty id.
                when (val result = mRepo.houseVisitFeedback(mTIMMsg?.houseId ?: "", type)) {
                    is BaseResult.Success -> {
                        mDialog?.dismiss()
                        // A null payload leaves the current list unchanged.
                        result.data?.let { adapter.setNewInstance(it) }

                    }
                    is BaseResult.Error -> {
                        mDialog?.dismiss()
                        result.exception?.message?.let { toast(it) }
                    }
                }
            }
        }
    }

    override fun init() {
        this.findViewById<View>(R.id.RlTitleBar).apply {
            findViewById<LinearLayout>(com.galveren.tim.R.id.kvLlTitleBack).setOnClickListener {
                finish()
            }
        }
        this.findViewById<View>(R.id.RlTitleBar).findViewById<TextView>(com.galveren.tim.R.id.kvTvTitleName).text = getString(R.string.agent_visit_feedback)
        mDialog = createLoadingDialog(this, getString(R.string.contract_query_verify))
        // This must run before the adapter is first used below, because the lazy adapter captures
        // mTIMMsg then.
        mTIMMsg = intent.getSerializableExtra("feedback_custom_message") as CustomMessage?
        val mAdapter by lazy { AgentVisitFeedbackAdapter(this,mTIMMsg) }
        this.findViewById<RecyclerView>(R.id.rvFeedback).adapter = mAdapter
        this.findViewById<RecyclerView>(R.id.rvFeedback).layoutManager = LinearLayoutManager(this)
        this.findViewById<RadioButton>(R.id.rbVisitMost).setOnClickListener {
            getData(mAdapter, "visitNum")
        }
        this.findViewById<RadioButton>(R.id.rbNewest).setOnClickListener {
            getData(mAdapter, "createtime")
        }
        // The initial load uses the same "createtime" key as the newest button.
        getData(mAdapter, "createtime")
    }

    override fun getLayoutId(): Int = R.layout.activity_agent_visit_feedback

    override fun onDestroy() {
        // Cancelling the scope stops in-flight requests, so no result reaches the adapter after
        // destruction.
        cancel()
        super.onDestroy()
    }
}
