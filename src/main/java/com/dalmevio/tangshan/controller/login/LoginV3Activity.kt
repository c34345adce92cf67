package com.dalmevio.tangshan.controller.login

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView
import com.galveren.basic_lib.base.BaseVMActivity
import app.login.LoginV3ViewModel
import app.login.OneClickLogin
import com.galveren.tim.model.dto.WebViewData
import app.ui.dialog.ConfirmDialog
import app.android.util.createButtonDialog
import app.android.util.createLoadingDialog
import app.ui.ext.getColor2
import app.ui.ext.toast
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.login.threeLogin.ThreeActivity
import com.dalmevio.tangshan.controller.webview.WebViewActivity
import com.dalmevio.tangshan.databinding.ActivityLoginV3Binding
import app.util.openInstall
import app.ui.ext2.setGone
import app.ui.ext2.setVisible
import com.kit.ui.ext.track
import com.kit.ui.ext.trackEnter
import kotlinx.android.synthetic.main.activity_login_v3.*

class LoginV3Activity : BaseVMActivity<LoginV3ViewModel, ActivityLoginV3Binding>() {
    companion object {
        /** The login pages now open; close() finishes them (a third-party login has bound its phone). */
        private val openPages = mutableListOf<LoginV3Activity>()

        fun close() {
            // Iterates over a copy of the list, so instances that remove themselves from openPages
            // during the loop do not disturb the iteration.
            openPages.toList().forEach { it.finish() }
        }
    }

    // Holds the loading dialog created whenever the state reports loading; a later loading state
    // overwrites the reference, and it is dismissed on success or on an error message.
    private var mDialog: Dialog? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_login_v3
    }

    // Created lazily on the first countdown and reused after that; cancelled in onDestroy.
    private var mCodeTimer: CountDownTimer? = null
    override fun viewModelClass(): Class<LoginV3ViewModel> {
        return LoginV3ViewModel::class.java
    }


    // Page mode read from the "activity_type" extra; when it is null or unrecognised, no setup
    // branch runs and back behaves normally.
    private var mAType: String? = null

    override fun initData(bundle: Bundle?) {
        openInstall()
        // startAction fills this extra when opening another instance of this page in register, set
        // or pass mode.
        mAType = intent.getStringExtra("activity_type")
        mAType?.let {
            when (it) {
                "activity_login_code", "activity_login_pass" -> {
                    trackEnter()
                    // In the two login modes the view model starts the login flow with the mode
                    // string.
                    mViewModel.startLogin(mAType)
                }

                "activity_register", "activity_set", "activity_pass" -> {
                    // Register, set and pass modes share one layout: type switches, header and
                    // third-party icons are hidden. Only register mode gets the register button
                    // text; the other two get the confirm text.
                    mViewModel.setPageType(mAType)
                    setMenuContent()
                    tvTypeOne.setGone()
                    tvTop.setGone()
                    ivLoginWx.setGone()
                    ivLoginQQ.setGone()
                    btLogin.text =
                        getString(if (mAType == "activity_register") R.string.login_com_register else R.string.confirm)
                    // The password rule tips are shown only while the password field has focus.
                    etPass.setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            tvPassLimitTips.setVisible()
                        } else {
                            tvPassLimitTips.setGone()
                        }
                    }
                    etPass.hint = getString(R.string.please_set_new_password)
                }
            }
        }

        // May be null on the first page; later pages receive whatever was typed in etPhone.
        val phone = intent.getStringExtra("phone_num")
        mViewModel.setPhoneNum(phone)
        tvTypeTwo.setOnClickListener {
            startAction("activity_pass")
        }

        // Toggling the checkbox here fires the change listener below, so both paths update the
        // view model the same way.
        cbSelect.setOnClickListener {
            checkbox.isChecked = !checkbox.isChecked
        }
        checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            mViewModel.mLoginPart.isCheckPrivacy.set(isChecked)
            // Stores the new privacy flag first, then recomputes the login button's enabled state
            // from the view model.
            mViewModel.mLoginPart.enableLoginButton.set(mViewModel.isAgreementChecked())
        }
        tvAgreement.setOnClickListener {
            WebViewActivity.startToWebView(
                tvPrivacy.context, WebViewData(
                    "https://agreement.example/home.html#/?miniAppCode=1",
                    tvPrivacy.context.getString(R.string.mine_user_agreement)
                )
            )
        }
        tvPrivacy.setOnClickListener {
            WebViewActivity.startToWebView(
                tvPrivacy.context,
                WebViewData(
                    "https://agreement.example/home.html#/privacyAgreement?miniAppCode=1",
                    tvPrivacy.context.getString(R.string.mine_privacy_policy)
                )
            )
        }
    }

    override fun initView() {
        // Registered so that close() can finish this instance; removed again in onDestroy.
        openPages.add(this)
        mBinding.viewModel = mViewModel
        setMenuContent(getString(R.string.login_com_register))
        // The menu opens a new instance of this page in register mode, carrying the current phone
        // text.
        setMenuListener {
            startAction("activity_register")
        }
        setTitleLineVisibility(false)
        setBackListener {
            onBackPressed()
        }

    }

    override fun onBackPressed() {
        // In the login modes back only calls track() and skips super, so the activity is not
        // finished by this path.
        if (mAType == "activity_login_code" || mAType == "activity_login_pass") {
            track()
        } else {
            super.onBackPressed()
        }
    }

    override fun startObserve() {
        // Each state is checked for several independent parts, so one emission can update the
        // dialog, the eye icon, the timer and errors together.
        mViewModel.uiState.observe(this) {
            if (it.isLoading()) {
                mDialog = createLoadingDialog(this, getString(R.string.login_dialog_ing))
            }
            //切换密码
            it.passwordVisible()?.let {
                // True shows the closed eye and masks the password; false shows the open eye and
                // reveals the text.
                if (it) {
                    ivEye.setImageResource(R.drawable.ic_eye_close)
                    etPass.transformationMethod = PasswordTransformationMethod.getInstance()
                } else {
                    ivEye.setImageResource(R.drawable.ic_eye_open)
                    etPass.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
            }


            //计时器
            if (it.isCountingDown()) {
                //获取验证码按钮不可点击
                findViewById<View>(R.id.tvGetCode).isEnabled = false
                // The get-code button is disabled and greyed for the whole countdown.
                findViewById<TextView>(R.id.tvGetCode).setTextColor(getColor2(R.color.color_cc))

                // An existing timer is restarted from the full time; otherwise a 60 s timer
                // ticking every second is built, stored and started.
                mCodeTimer?.start() ?: object : CountDownTimer(60 * 1000, 1000) {
                    override fun onFinish() {
                        // Throws if mIsGetCode holds null. The button is re-enabled only when
                        // mIsGetCode is true; otherwise it stays grey and disabled.
                        val enable = mViewModel.mLoginPart.mIsGetCode.get()!!
                        findViewById<TextView>(R.id.tvGetCode).setTextColor(
                            getColor2(
                                if (enable) R.color.colorGreen else R.color.color_cc
                            )
                        )
                        findViewById<TextView>(R.id.tvGetCode).setText(R.string.login_resend)
                        //获取验证码按钮前提条件满足后可点击
                        findViewById<TextView>(R.id.tvGetCode).isEnabled = enable
                        // Tells the view model that a new code may be requested.
                        mViewModel.setCanGetCode(true)
                    }

                    override fun onTick(millisUntilFinished: Long) {
                        // Whole seconds left, by integer division: 42 999 ms shows 42.
                        findViewById<TextView>(R.id.tvGetCode).text =
                            getString(R.string.login_countdown, millisUntilFinished / 1000)
                    }
                }.also { timer -> mCodeTimer = timer }.start()


            }

            //登录成功
            it.isLoginSuccess()?.let { success ->
                mDialog?.dismiss()
                // Dismisses the loading dialog and reports success before finishing.
                toast(getString(R.string.login_success), type = R.drawable.ic_toast_succeed)
                track()
                // Closes the one-click login page, then this page.
                OneClickLogin.quitLoginPage()
                finish()
            }

            it.errorMessage()?.let { msg ->
                mDialog?.dismiss()
                val errorCode = it.errorCode()
                // These two codes are skipped here because the errorCode branch below shows a
                // dialog for them instead.
                if (errorCode != 410001 && errorCode != 410003) {
                    toast(msg)
                }
            }

            //授权登录
            it.platform()?.let { platform ->
                if (mViewModel.mLoginPart.isCheckPrivacy.get() == false) {
                    // Only an explicit false blocks third-party login; a null flag falls through
                    // to the platform branch.
                    runOnUiThread {
                        showReadPrivacyTips()
                    }
                } else {
                    // Platforms 1 and 2 open ThreeActivity with that value; any other value does
                    // nothing.
                    if (platform == 1) {
                        startActivity(Intent(this, ThreeActivity::class.java).putExtra("platform", 1))
                    } else if (platform == 2) {
                        startActivity(Intent(this, ThreeActivity::class.java).putExtra("platform", 2))
                    }

                }
            }
            //特定错误
            it.errorCode()?.let { code ->
                if (code == 410001 || code == 410003) {
                    // 410001 leads to the register prompt and register mode; 410003 leads to the
                    // set-password prompt and set mode.
                    val isRegister = if (code == 410001) true else false
                    val message =
                        getString(if (isRegister) R.string.login_not_register_tips else R.string.login_not_pass_tips)
                    val btText =
                        getString(if (isRegister) R.string.login_go_register else R.string.login_set_pass)
                    val type = if (isRegister) "activity_register" else "activity_set"
                    createButtonDialog(
                        this,
                        getString(R.string.com_tips),
                        message,
                        btText,
                        getString(R.string.com_cancel),
                        object : ConfirmDialog.OnConfirmClickListener {
                            override fun onClick(dialog: Dialog?) {
                                // Opens this page in the chosen mode with the typed phone, then
                                // closes the dialog.
                                startAction(type)
                                dialog?.dismiss()
                            }

                        },
                        null
                    )
                }
            }
        }
    }

    private fun showReadPrivacyTips() {
        toast(getString(R.string.read_privacy))
    }

    // Cancelling the timer stops onTick and onFinish from touching views after the page is gone.
    override fun onDestroy() {
        super.onDestroy()
        openPages.remove(this)
        mCodeTimer?.cancel()
    }

    // Each call stacks a new instance of this activity rather than reusing the current one.
    private fun startAction(activityType: String) = startActivity(
        Intent(this, LoginV3Activity::class.java)
            .putExtra("activity_type", activityType)
            .putExtra("phone_num", etPhone.text.toString())
    )

}
