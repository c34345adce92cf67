/*
 * Shows the call records for one agent in a list. onCreate sets up the title bar and the
 * RecyclerView with its adapter and empty view, then starts a coroutine. That coroutine fetches
 * records from the repository by the agent id taken from the Intent and passes a successful,
 * non-null list to the adapter. The loading dialog is shown before the request and dismissed on
 * both outcomes.
 */
package com.dalmevio.tangshan.controller.mine.call_record

import android.app.Dialog
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.basic.device.statusbar.StatusBarUtil
import app.ui.empty.houseEmptyView
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.house.repository.HouseV2Repository
import app.mine.callrecord.CallRecordAdapter
import kotlinx.android.synthetic.main.activity_call_log.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements CoroutineScope through MainScope, so every launch here runs on the main dispatcher.
 * The scope is cancelled in onDestroy.
 */
class CallRecordActivity : AppCompatActivity() , CoroutineScope by MainScope() {

    /**
     * Created lazily, on first use inside the coroutine.
     */
    private val mRepository by lazy { HouseV2Repository() }

    private val callLogAdapter by lazy { CallRecordAdapter() }

    private var mDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_call_log)
        StatusBarUtil.setLightStatusBar(this, true)
        il_title.findViewById<LinearLayout>(com.galveren.tim.R.id.kvLlTitleBack).setOnClickListener {
            onBackPressed()
        }
        il_title.findViewById<TextView>(com.galveren.tim.R.id.kvTvTitleName).text = getString(R.string.call_record)

        // Falls back to 0 when the Intent carries no "agentId" extra.
        val agentId = intent.getIntExtra("agentId",0)

        rvCall.layoutManager = LinearLayoutManager(this)
        rvCall.adapter = callLogAdapter
        // The adapter shows this view while its data is empty: before loading, on failure, or when
        // the data is null.
        callLogAdapter.setEmptyView(houseEmptyView("暂无通话记录", imageRes = R.drawable.ic_contact_empty))


        mDialog?.show()
        launch {
            // The result is handled on the main thread, so the adapter can be updated directly.
            withContext(Dispatchers.Main) {
                val result = mRepository.getCallRecord(agentId)
                if (result is BaseResult.Success) {
                    mDialog?.dismiss()
                    val list = result.data
                    if (list != null) {
                        callLogAdapter.setNewInstance(list)
                    }
                } else {
                    // On a failed result the adapter keeps its previous, empty data.
                    mDialog?.dismiss()
                }

            }
        }
    }

    override fun onDestroy() {
        // Cancelling first stops a late result from reaching the adapter after the views are
        // destroyed.
        cancel()
        super.onDestroy()
    }
}
