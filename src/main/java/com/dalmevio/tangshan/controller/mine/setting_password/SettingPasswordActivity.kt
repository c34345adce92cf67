/*
 * Lets the user set a password, with the title-bar menu item acting as the save button that calls
 * the view model's submit. The result comes back through the observed state stream, which updates
 * password masking, the menu text colour for whether saving is allowed, and closes the screen with
 * a toast on success.
 */
package com.dalmevio.tangshan.controller.mine.setting_password

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import app.ui.ext.getColor2
import app.ui.ext.toast
import app.ui.ext2.loadImage
import com.galveren.basic_lib.base.BaseVMActivity
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActivitySettingPasswordBinding
import app.mine.password.SettingPasswordViewModel

class SettingPasswordActivity : BaseVMActivity<SettingPasswordViewModel, ActivitySettingPasswordBinding>() {

    override fun initData(bundle: Bundle?) {
        setTitleContent(R.string.mine_setting_password)
        setMenuContent(getString(R.string.mine_house_save))
        setBackgroundColour(getColor2(R.color.white))
        setTitleLineVisibility(false)
        // Starts in the grey colour; isEnabled states switch it later.
        setMenuContentColor(getColor2(R.color.color_99))
        // Only starts the submit; the outcome arrives later as isSuccess in the observed state.
        setMenuListener {
            mViewModel.submit()
        }
    }

    override fun initView() {
        mBinding.viewModel = mViewModel
    }

    override fun startObserve() {
        mViewModel.state.observe(this) { state ->
            state.isPasswordVisible?.let {
                if (it) {
                    mBinding.etPass.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    mBinding.kvIvEye.loadImage(this, R.drawable.ic_eye_open)
                } else {
                    mBinding.etPass.transformationMethod = PasswordTransformationMethod.getInstance()
                    mBinding.kvIvEye.loadImage(this, R.drawable.ic_eye_close)
                }
            }

            state.isEnabled?.let {
                // True uses the darker color_33 and false returns to the starting color_99; this
                // changes only the colour, not whether the menu listener runs.
                setMenuContentColor(getColor2(if (it) R.color.color_33 else R.color.color_99))
            }

            state.isSuccess?.let {
                // A false value is ignored, so only true shows the toast and closes the screen.
                if (!it)
                    return@let
                toast(getString(R.string.mine_setting_password_succeed), icon = R.drawable.ic_toast_succeed)
                finish()
            }

        }
    }

    override fun getLayoutId(): Int = R.layout.activity_setting_password

    override fun viewModelClass(): Class<SettingPasswordViewModel> = SettingPasswordViewModel::class.java
}
