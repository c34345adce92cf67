/*
 * Binds a phone number to a third-party login account. The companion starter passes type, name,
 * openId and access token as extras, and initView copies them into fields and the view model.
 * initData reads type and mName, which only initView sets, to build a hint with the name coloured.
 * initViewModel observes one bind-state stream that drives a loading dialog, a 60-second resend
 * countdown on tvGetCode, success handling that closes LoginV3Activity and this screen, and a
 * confirm dialog for error code 410034.
 */
package com.dalmevio.tangshan.controller.login

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import app.android.util.Router
import app.android.util.createButtonDialog
import app.android.util.createLoadingDialog
import app.ui.ext.getColor2
import app.ui.ext.showToast
import app.ui.dialog.ConfirmDialog.OnConfirmClickListener
import app.ui.ext2.LogUtil
import app.login.BindPhoneViewModel
import com.galveren.basic_lib.base.BaseVMActivity
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActivityBindingPhoneBinding
import kotlinx.android.synthetic.main.activity_binding_phone.*

class BindingPhoneActivity : BaseVMActivity<BindPhoneViewModel, ActivityBindingPhoneBinding>() {

    // Read from the intent, defaulting to 0. The hint shows the wx string only when this is 1, and
    // the confirm dialog shows the qq string only when it is 2.
    private var type = 0
    private var mName:String?=null
    private lateinit var mOpenId:String
    private lateinit var mAccessToken:String

    companion object {

        private const val THREE_TYPE = "three_type"
        private const val THREE_NAME = "three_name"
        private const val THREE_OPENID = "three_openId"
        private const val THREE_ACCESS_TOKEN = "three_accessToken"

        /**
         * All parameters are nullable, but a null openId or accessToken makes initView throw on
         * its !! reads.
         */
        fun startBindingPhoneActivity(type :Int?, name :String?, openId:String?, accessToken:String?){
            Router.getInstance().startActivity(BindingPhoneActivity::class.java,Intent().putExtra(THREE_TYPE,type).putExtra(THREE_NAME,name).putExtra(THREE_OPENID,openId).putExtra(THREE_ACCESS_TOKEN,accessToken))
        }
    }


    override fun initData(bundle: Bundle?) {
        val hint = getString(R.string.binding_wx_hint, getString(if(type==1) R.string.share_wx else R.string.share_qq),mName)
        val builder = SpannableString(hint)
        val foregroundColorSpan =
            ForegroundColorSpan(getColor2(this@BindingPhoneActivity, R.color.color_cm))
        // The span starts at index 5 and covers mName's length, so a name "Tom" colours characters
        // 5 to 8. A null mName throws here.
        builder.setSpan(foregroundColorSpan, 5, 5 + mName?.length!!,Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.tvWxHint.text = builder

    }

    override fun getLayoutId(): Int = R.layout.activity_binding_phone

    override fun initView() {
        mBinding.viewModel = mViewModel
        setTitleContent(R.string.login_binding_phone)
        setTitleLineVisibility(false)
        type = intent.getIntExtra(THREE_TYPE,0)
        mName = intent.getStringExtra(THREE_NAME)
        // The !! throws if the extra is absent, so both extras are required to open this screen.
        mOpenId = intent.getStringExtra(THREE_OPENID)!!
        mAccessToken = intent.getStringExtra(THREE_ACCESS_TOKEN)!!
        mViewModel.setType(type)
        mViewModel.setOpenId(mOpenId)
        mViewModel.setAccessToken(mAccessToken)
    }

    private var mDialog: Dialog? = null
    private var mCodeTimer: CountDownTimer? = null
    // Cancelling the timer stops onTick and onFinish from writing to views after destruction.
    override fun onDestroy() {
        super.onDestroy()
        mCodeTimer?.cancel()
    }

    override fun viewModelClass(): Class<BindPhoneViewModel> = BindPhoneViewModel::class.java

    override fun initViewModel() {
        super.initViewModel()
        mViewModel.bindState().observe(this) { state ->
            //加载框
            if (state.isLoading()) {
                // Each loading state creates a new dialog and overwrites the reference, so only
                // the latest one is dismissed later.
                mDialog = createLoadingDialog(this@BindingPhoneActivity, getString(R.string.login_dialog_binding))
            }

            //倒计时
            if (state.isCountingDown()) {
                tvGetCode.isEnabled = false
                tvGetCode.setTextColor(getColor2(this, R.color.color_cc))
                // An existing timer is reused and restarted rather than duplicated. It ticks every
                // 1000 ms, and 59000 ms remaining displays 59.
                mCodeTimer = (mCodeTimer ?: object : CountDownTimer(60 * 1000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        tvGetCode.text = getString(R.string.login_countdown, millisUntilFinished / 1000)
                    }

                    override fun onFinish() {
                        tvGetCode.setTextColor(getColor2(this@BindingPhoneActivity, R.color.color_cm))
                        tvGetCode.setText(R.string.login_resend)
                        tvGetCode.isEnabled = true
                        // Re-enables resending locally and in the view model once the 60 seconds
                        // end.
                        mViewModel.setCodeEnabled(true)
                    }
                }).apply { start() }
            }

            //登录成功
            state.bindSuccess()?.let {
                // Success dismisses the loading dialog, closes the login screen, shows a toast and
                // finishes this activity.
                mDialog?.dismiss()
                LogUtil.d(this@BindingPhoneActivity)
                LoginV3Activity.close()
                showToast(getString(R.string.mine_binding_succeed), iconRes = R.drawable.ic_toast_succeed)
                finish()
            }
            //登录失败
            state.bindError()?.let { mDialog?.dismiss() }


            // error code 410034: ask for confirmation before binding
            if (410034 == state.errorCode()?.toInt()) {
                createButtonDialog(this, getString(R.string.com_tips), getString(R.string.mine_phone_hint,getString(if(type==2) R.string.share_qq else R.string.share_wx)), getString(R.string.mine_in_tie), getString(R.string.com_cancel), object :
                    OnConfirmClickListener {
                    override fun onClick(dialog: Dialog?) {
                        mViewModel.confirmBind()
                        dialog?.dismiss()
                    }
                }, null)
                mDialog?.dismiss()
            }


        }
    }

    // Left empty because all observation happens in initViewModel.
    override fun startObserve() {

    }
}
