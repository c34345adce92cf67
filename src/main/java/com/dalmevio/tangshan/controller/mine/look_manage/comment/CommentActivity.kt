/*
 * initData sends the orderCode and userType read from the intent to CommentViewModel, and every
 * reply comes through one uiState observer. A loading state shows the dialog and stops there. Any
 * other state dismisses the dialog and fills the agent card when orderDetail is present. It then
 * either finishes with RESULT_OK when evaluateResult is set or toasts a non-empty errorMessage.
 */
package com.dalmevio.tangshan.controller.mine.look_manage.comment

import android.app.Dialog
import android.os.Bundle
import app.android.util.ImageLoader
import app.android.util.createLoadingDialog
import app.comment.CommentViewModel
import app.ui.ext.toast
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActivityCommentBinding
import com.dalmevio.tangshan.model.dto.EvaluateOrderDTO
import com.dalmevio.tangshan.model.dto.QueryOrderDetailDTO
import com.galveren.basic_lib.base.BaseVMActivity

/**
 * 评价 of a viewing order (started for a result by LookManageActivity and LookOrderDetailsActivity
 * with orderCode and userType): shows the agent of the order, takes the three star scores and the
 * written evaluation, and returns RESULT_OK once the evaluation is stored.
 */
class CommentActivity : BaseVMActivity<CommentViewModel, ActivityCommentBinding>() {

    /**
     * Created on the first loading state and reused for later ones.
     */
    private var loadingDialog: Dialog? = null
    private var orderCode: String? = null
    private var userType: String? = null

    override fun getLayoutId(): Int = R.layout.activity_comment

    override fun viewModelClass(): Class<CommentViewModel> = CommentViewModel::class.java

    override fun initView() {
        mBinding.viewModel = mViewModel
        setTitleContent(R.string.comment_title)
        orderCode = intent.getStringExtra("orderCode")
        userType = intent.getStringExtra("userType")
        mBinding.btnPublish.setOnClickListener { publish() }
    }

    override fun initData(bundle: Bundle?) {
        mViewModel.orderDetail(QueryOrderDetailDTO(orderCode, userType))
    }

    /** All three scores are required; the text may stay empty. */
    private fun publish() {
        val score = mBinding.srbStarScore.rating
        val attitude = mBinding.srbStarAttitude.rating
        val professionalism = mBinding.srbStarProfessionalism.rating
        // Zero or below on any of the bars counts as no score.
        if (score <= 0f || attitude <= 0f || professionalism <= 0f) {
            toast(getString(R.string.comment_need_score))
            return
        }
        // The evaluation text is taken from mViewModel.text, not read from a view.
        mViewModel.userEvaluateOrder(
            EvaluateOrderDTO(orderCode, userType, score, attitude, professionalism, mViewModel.text.get())
        )
    }

    override fun startObserve() {
        mViewModel.uiState.observe(this) {
            if (it.isLoading) {
                if (loadingDialog == null) loadingDialog = createLoadingDialog(this, getString(R.string.com_loading))
                loadingDialog?.show()
                // While loading, no other field of the state is applied.
                return@observe
            }
            loadingDialog?.dismiss()
            it.orderDetail?.let { order ->
                mBinding.tvName.text = order.agentName
                mBinding.tvCompany.text = order.agentCompany
                if (order.guidingDate != null && order.guidingTime != null)
                    // Both parts must be non-null, or tvTime keeps its text. Example: guidingDate
                    // "随时可看" with guidingTime "14:00" shows just "14:00"; any other date is shown
                    // first, then a space, then the time.
                    mBinding.tvTime.text = (if (order.guidingDate == "随时可看") "" else order.guidingDate + " ") + order.guidingTime
                ImageLoader.loadImage(this, order.avatar, mBinding.ivAgent, R.drawable.ic_details_bottom_agent)
            }
            if (it.evaluateResult != null) {
                // Any non-null evaluateResult ends the screen; its value is not inspected.
                setResult(RESULT_OK)
                finish()
            } else if (!it.errorMessage.isNullOrEmpty()) {
                toast(it.errorMessage)
            }
        }
    }
}
