package com.dalmevio.tangshan.controller.mine.look_manage.cancel

import android.app.Dialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.util.createLoadingDialog
import app.house.list.adapter.TodoCallback
import app.ui.ext.toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.mine.look_manage.look_order_details.LooKOrderDetailsRepository
import com.dalmevio.tangshan.databinding.ViewCancelSubscribeBinding
import com.dalmevio.tangshan.model.dto.LookCancelOrderDTO
import com.galveren.basic_lib.base.BaseFragment
import com.galveren.network.client.base.BaseResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * 取消看房 sheet over LookManageActivity (arguments orderType = the order's status, orderCode):
 * lists the cancel reasons of that status, takes a picked reason or a typed one, cancels the
 * order and calls the TodoCallback so the list reloads.
 */
open class CancelSubscribeFragment : BaseFragment<ViewCancelSubscribeBinding>(), CoroutineScope {
    /**
     * Protected so that SubscribeFragment can read and write it; set to null in onDestroy so the
     * host is no longer referenced.
     */
    protected var callback: TodoCallback? = null
    private val coroutineScope = MainScope()
    private var mDialog: Dialog? = null
    private val mRepository by lazy { LooKOrderDetailsRepository() }
    private val mCauseAdapter by lazy { CauseAdapter() }

    override val layoutId: Int = R.layout.view_cancel_subscribe

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    override fun init() {
        binding.ivClose.setOnClickListener { activity?.onBackPressed() }
        binding.rvCause.layoutManager = LinearLayoutManager(activity)
        binding.rvCause.adapter = mCauseAdapter
        mCauseAdapter.setOnItemClickListener { _, _, position ->
            mCauseAdapter.selectedPos = position
            // notifyDataSetChanged rebinds every row, which also clears the mark on the row
            // selected before.
            mCauseAdapter.notifyDataSetChanged()
        }
        binding.btn.setOnClickListener { onConfirmClick() }
        launch {
            val reasons = mRepository.orderCancelReason(arguments?.getString("orderType"))
            // A failed request leaves the list empty and shows no message; a typed reason can
            // still be sent.
            if (reasons is BaseResult.Success) mCauseAdapter.setNewInstance(reasons.data)
        }
    }

    fun setTodoCallback(callback: TodoCallback) {
        this.callback = callback
    }

    private fun onConfirmClick() {
        // A typed reason wins over a picked one; with neither nothing is sent.
        val typed = binding.etInput.text?.toString()?.trim()
        // getOrNull gives null while selectedPos is -1 or beyond the list, and the check below
        // turns that into the toast.
        val reason = if (!typed.isNullOrEmpty()) typed else mCauseAdapter.data.getOrNull(mCauseAdapter.selectedPos)
        if (reason.isNullOrEmpty()) {
            activity?.toast(getString(R.string.look_cancel_choose_reason))
            return
        }
        mDialog = activity?.createLoadingDialog(getString(R.string.com_loading))
        launch {
            val result = mRepository.userCancelOrder(LookCancelOrderDTO(arguments?.getString("orderCode"), reason))
            // The dialog is dismissed before the outcome is handled, for success and error alike.
            mDialog?.dismiss()
            if (result is BaseResult.Success) {
                callback?.todo()
                activity?.onBackPressed()
            } else if (result is BaseResult.Error) {
                activity?.toast(result.exception?.message ?: getString(R.string.mine_submit_fail))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        callback = null
        coroutineScope.cancel()
    }

    class CauseAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_cancel_cause) {
        /**
         * -1 means no row is picked; only a tap changes it.
         */
        var selectedPos = -1

        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvCause, item)
            // The comparison is by layoutPosition, so the mark belongs to a row index, not to a
            // reason string.
            holder.itemView.isSelected = holder.layoutPosition == selectedPos
        }
    }
}
