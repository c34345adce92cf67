/*
 * Lets the user change their password, using a phone number passed in the launching intent and a
 * view model whose state stream drives the screen. Each state emission is handled in order: it may
 * show a loading dialog, switch password masking, start or restart a 60-second code-resend
 * countdown, finish on success, or close the dialog.
 */
package com.dalmevio.tangshan.controller.mine.setting_password

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import app.android.util.createLoadingDialog
import app.ui.ext.getColor2
import app.ui.ext.toast
import app.ui.ext2.loadImage
import com.galveren.basic_lib.base.BaseVMActivity
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActivityModifyPasswordBinding
import app.mine.password.ModifyPasswordViewModel

class ModifyPasswordActivity : BaseVMActivity<ModifyPasswordViewModel, ActivityModifyPasswordBinding>() {

    /**
     * Holds the last loading dialog created, so a later success or dismiss state can close it; it
     * stays null until a loading state arrives.
     */
    private var dialog: Dialog? = null
    /**
     * Built on the first countdown state and kept for reuse; it is cancelled in onDestroy.
     */
    private var codeTimer: CountDownTimer? = null

    companion object {
        /**
         * Intent extra key for the phone number; if the caller leaves it out, getStringExtra
         * returns null and that null goes into the view model.
         */
        const val PHONE = "phone"
    }


    override fun initData(bundle: Bundle?) {
        setTitleContent(R.string.mine_change_password)
        setBackgroundColour(getColor2(R.color.white))
        setTitleLineVisibility(false)
    }

    override fun initView() {
        mBinding.viewModel = mViewModel
        // Puts the phone number into the view model's observable field, which the bound layout
        // reads.
        mViewModel.phone.set(intent.getStringExtra(PHONE))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the timer so no tick or finish callback touches the binding after the activity is
        // destroyed.
        codeTimer?.cancel()
    }

    override fun startObserve() {
        mViewModel.state.observe(this) { state ->
            if (state.isLoading) {
                dialog = createLoadingDialog(getString(R.string.login_dialog_ing))
            }
            // A null value leaves the masking unchanged; true shows the password as plain text
            // with the open-eye icon.
            state.isPasswordVisible?.let {
                if (it) {
                    mBinding.ivEye.loadImage(this, R.drawable.ic_eye_open)
                    mBinding.etPass.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else {
                    mBinding.ivEye.loadImage(this, R.drawable.ic_eye_close)
                    mBinding.etPass.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
            if (state.isCountingDown) {
                mBinding.tvGetCode.isEnabled = false
                mBinding.tvGetCode.setTextColor(getColor2(R.color.colorGray_6))
                // Later countdown states restart this same instance, and CountDownTimer.start
                // begins again from the full 60 seconds.
                if (codeTimer == null) {
                    codeTimer = object : CountDownTimer(60000, 1000) {
                        override fun onFinish() {
                            mBinding.tvGetCode.setTextColor(getColor2(R.color.colorGreen))
                            mBinding.tvGetCode.setText(R.string.login_resend)
                            mBinding.tvGetCode.isEnabled = true
                        }

                        override fun onTick(millisUntilFinished: Long) {
                            // Integer division truncates, so 59,999 ms left shows as 59.
                            mBinding.tvGetCode.text = getString(R.string.login_countdown, millisUntilFinished / 1000)
                        }
                    }.start()
                } else {
                    codeTimer?.start()
                }
            }
            // Runs for any non-null isSuccess value; it closes the loading dialog before the toast
            // and finish.
            state.isSuccess?.let {
                dialog?.dismiss()
                toast(getString(R.string.mine_password_change_succeed), icon = R.drawable.ic_toast_succeed)
                finish()
            }
            state.dismissEvent?.let {
                dialog?.dismiss()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_modify_password

    override fun viewModelClass(): Class<ModifyPasswordViewModel> = ModifyPasswordViewModel::class.java
}
