/*
 * Screen that requests a revoke list for the phone value read with getSpValue, shows it in
 * rvRevoke, checks an SMS code and then cancels the orders the adapter returns. initData wires the
 * list and asks the view model for data. From then on, every result arrives as a UiState through
 * startObserve, and onStateChanged reacts to each field that is set. Pressing confirm opens the
 * code dialog and requests a code. A completed code goes to validCode, and a correct result builds
 * CancelOrderDTO entries and calls cancelOrder. A sent revoke then shows a confirm dialog that
 * finishes the activity.
 */
package com.dalmevio.tangshan.controller.home.no_harassment

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.util.createLoadingDialog
import app.home.no_harassment.revoke.RevokeRecyclerAdapter
import app.home.no_harassment.revoke.RevokeViewModel
import app.house.filter.AndroidBug5497Workaround
import app.ui.ext.getColor2
import app.ui.ext2.getSpValue
import app.util.CustomVerifyDialogUtil
import app.util.DialogUtils
import com.galveren.basic_lib.base.BaseVMActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActivityRevokeBinding
import com.dalmevio.tangshan.model.dto.CancelOrderDTO
import com.dalmevio.tangshan.views.CodeEditView
import kotlinx.android.synthetic.main.activity_revoke.*

class RevokeActivity : BaseVMActivity<RevokeViewModel, ActivityRevokeBinding>(), RevokeRecyclerAdapter.OnOrderClickListener {
    override fun viewModelClass(): Class<RevokeViewModel> = RevokeViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_revoke

    // Built once, on first access, by RevokeAdapterFactory; initData attaches it to rvRevoke and
    // registers this activity as its order listener.
    private val revokeAdapter: RevokeRecyclerAdapter by lazy(RevokeAdapterFactory)
    private var mDialog: Dialog? = null
    // Running resend countdown, or null when none runs; onFinish resets it to null so that a later
    // isCodeSend state can start a new one.
    private var mCodeTimer: CountDownTimer? = null
    // Drives the code dialog; bindCodeInput calls createVerify before it wires cdvCode, ivClose
    // and tvHint.
    private val codeInputHelper = CustomVerifyDialogUtil(this)
    // Set in initData; every closeDialog call reads isWorkingSoftInputMode from it, so reading it
    // before initData throws UninitializedPropertyAccessException.
    private lateinit var keyboardBug: AndroidBug5497Workaround

    override fun startObserve() {
        mViewModel.state.observe(this, Observer(::onStateChanged))
    }

    override fun initView() {
        mBinding.viewModel = mViewModel
        setBackgroundColour(getColor2(R.color.white))
        setTitleLineVisibility(false)
    }

    override fun initData(bundle: Bundle?) {
        rvRevoke.layoutManager = LinearLayoutManager(this)
        rvRevoke.adapter = revokeAdapter
        revokeAdapter.setOnOrderListener(this)
        revokeAdapter.setOnItemClickListener(::onItemClicked)
        // The phone value falls back to an empty string; the list comes back as revokeList in
        // onStateChanged.
        mViewModel.notifyRevoke(getSpValue("phone", ""))
        btnConfirm.setOnClickListener(::bindCodeInput)
        keyboardBug = AndroidBug5497Workaround.assistActivity(this)
    }

    /**
     * 接受状态更新
     * @param state UiState
     */
    private fun onStateChanged(state: RevokeViewModel.UiState) {
        // Each loading state creates a new dialog and overwrites mDialog, so only the latest one
        // is kept for later dismissal.
        if (state.isLoading) {
            mDialog = createLoadingDialog(this, getString(R.string.login_dialog_binding))
        }
        state.revokeList?.let { revokeAdapter.setNewInstance(it) }
        // Any toast value closes the loading dialog; the text itself is not shown here.
        state.toast?.let { mDialog?.dismiss() }
        state.number?.let {
            // Shows the length of number, not its value, through the cause_number format.
            tvNumber.text = getString(R.string.cause_number, it.length)
        }

        // Disables and greys the resend hint at once, before the timer's first tick changes its
        // text.
        if (state.isCodeSend) {
            codeInputHelper.tvHint.isEnabled = false
            codeInputHelper.tvHint.setTextColor(getColor2(R.color.color_99))
            if (null == mCodeTimer) {
                // Only one timer exists at a time: repeated isCodeSend states while it runs do
                // not restart the countdown. 60 * 1000 ms with 1000 ms ticks gives about 60 ticks,
                // shown as 59, 58, ... seconds.
                mCodeTimer = object : CountDownTimer(60 * 1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Whole seconds left, truncated; for example, 42500 ms remaining shows 42.
                        codeInputHelper.tvHint.text = getString(R.string.code_countdown2, millisUntilFinished / 1000)
                        codeInputHelper.tvHint.isEnabled = false
                        // Called again on every tick, so canSendCode stays false for the whole
                        // countdown until onFinish sets it to true.
                        mViewModel.canSendCode(false)
                    }

                    override fun onFinish() {
                        codeInputHelper.tvHint.setTextColor(getColor2(R.color.color_cm))
                        codeInputHelper.tvHint.setText(R.string.code_countdown)
                        codeInputHelper.tvHint.isEnabled = true
                        mViewModel.canSendCode(true)
                        mCodeTimer = null
                    }
                }.start()
            }
        }
        // Null means this state carries no validation result; true closes the dialog and cancels,
        // while false calls setErrorShow(false) and leaves the dialog open.
        state.isCodeCorrect?.also {
            if (it) {
                codeInputHelper.closeDialog(this, keyboardBug.isWorkingSoftInputMode)
                val cancelOrders = mutableListOf<CancelOrderDTO>()
                // One CancelOrderDTO per getDealList entry: the id is converted with toInt (a null
                // id stays null), followed by the phone value, the desensitizationPhone value and
                // the entry type.
                revokeAdapter.getDealList().mapTo(cancelOrders) {
                    CancelOrderDTO(it.id?.toInt(), getSpValue("phone", ""), mViewModel.desensitizationPhone.get(), it.type)
                }
                mViewModel.cancelOrder(cancelOrders)
            } else {
                codeInputHelper.setErrorShow(false)
            }
        }
        state.isRevokeSend?.also {
            if (it) {
                // Closes the loading dialog before the confirm dialog; confirming it finishes the
                // activity through onExitClick.
                mDialog?.dismiss()
                DialogUtils.showConfirmDialog(
                    this,
                    getString(R.string.apply_revoke),
                    getString(R.string.apply_revoke_content),
                    getString(R.string.agent_confirm)
                ) {
                    onExitClick(it)
                }
            }
        }
    }

    /**
     * 退出
     *
     * @param view View
     */
    private fun onExitClick(view: View) {
        finish()
    }

    /**
     * item被点击了
     */
    private fun onItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Payload 1 asks the adapter for a partial rebind of just this row.
        revokeAdapter.notifyItemChanged(position, 1)
    }

    /**
     * 绑定手机验证码输入对话框
     */
    private fun bindCodeInput(v: View) {
        // The dialog gets the desensitization_Phone value, while sending and checking the code use
        // the phone value.
        codeInputHelper.createVerify(
            this,
            getSpValue("desensitization_Phone", "")
        )
        codeInputHelper.cdvCode.setOnInputEndCallBack(object : CodeEditView.InputEndCallBack {
            override fun onInputEnd(str: String?) {
                // Called when the code view reports its input complete; the result returns as
                // isCodeCorrect.
                mViewModel.validCode(getSpValue("phone", ""), str)
            }
            override fun onTextChanged(s: String?) {
            }

            override fun onInputCleared() {
            }
        })
        codeInputHelper.ivClose.setOnClickListener(::onAssistClick)
        codeInputHelper.tvHint.setOnClickListener(::onSendCodeClick)
        // Opening the dialog requests a code at once; later requests go through tvHint, which the
        // countdown keeps disabled.
        mViewModel.sendCode(getSpValue("phone", ""));
    }

    /**
     *关闭弹框
     * @param v View
     */
    private fun onAssistClick(v: View) {
        codeInputHelper.closeDialog(this, keyboardBug.isWorkingSoftInputMode)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a running countdown so that its tick and finish callbacks stop after destroy.
        if (null != mCodeTimer) {
            mCodeTimer?.cancel()
        }
    }

    private fun onSendCodeClick(v: View) {
        mViewModel.sendCode(getSpValue("phone", ""))
    }

    override fun onOrderClick(checked: Boolean) {
        // bottomVisible mirrors the checked flag reported by the adapter.
        mViewModel.bottomVisible.set(checked)
    }
}
