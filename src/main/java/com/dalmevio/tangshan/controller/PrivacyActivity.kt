/*
 * Decides at launch which screen comes next, using two stored preference flags, and asks for
 * consent to the user agreement and privacy policy when it has not been given yet. On a first run
 * it shows a dialog whose text holds two green tappable links that open web pages. Agreeing stores
 * launch_privacy and opens the main screen with the welcome guide on top. Declining opens a second
 * confirmation dialog, which can also switch the app into a basic mode that later launches go
 * straight to.
 */
package com.dalmevio.tangshan.controller

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.ui.ext.getColor2
import app.ui.ext2.dpToPx
import app.ui.ext2.getSpValue
import app.ui.ext2.putSpValue
import app.util.DialogUtils
import com.galveren.basic_lib.base.BaseVMActivity
import app.base.ui.BaseViewModel
import app.data.MainRepository
import com.galveren.tim.model.dto.WebViewData
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.basic_functions.BasicFunctionsActivity
import com.dalmevio.tangshan.controller.webview.WebViewActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlin.coroutines.CoroutineContext

class PrivacyActivity : BaseVMActivity<BaseViewModel, ViewDataBinding>(false), CoroutineScope {

    /**
     * Coroutines launched on this activity use this MainScope, so they run on the main dispatcher
     * under a SupervisorJob.
     */
    private val scope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Created on first access in initView; it then receives the inflated consent layout as its
     * content.
     */
    private val privacyDialog: Dialog by lazy {
        Dialog(this, R.style.IOSDialog)
    }
    private val mainRepository: MainRepository by lazy { MainRepository() }

    /**
     * 隐私政策操作弹窗(不同意)
     */
    private val privacyConfirmDialog: Dialog by lazy {
        // Three callbacks are passed in. The first grants consent, the second turns on basic mode,
        // and the third closes this activity without moving on.
        DialogUtils.showPrivacyConfirmDialog(this,
                getString(R.string.agree),
                {
                    // goMain starts MainActivity before WelcomeGuideActivity, so the welcome guide
                    // lands on top of the main screen and this activity is already finishing.
                    runOnUiThread {
                        putSpValue("is_basic_mode", false)
                        putSpValue("launch_privacy", true)
                        goMain()
                        startActivity(Intent(this@PrivacyActivity, WelcomeGuideActivity::class.java))
                        overridePendingTransition(0, 0)
                    }
                },
                {
                    // Storing is_basic_mode as true makes every later launch skip the consent flow
                    // in initView.
                    putSpValue("is_basic_mode", true)
                    startActivity(Intent(this@PrivacyActivity, BasicFunctionsActivity::class.java))
                },
                {
                    finish()
                })
    }

    override fun startObserve() {

    }

    override fun viewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java
    override fun initViewModel() = Unit

    override fun getLayoutId(): Int = R.layout.activity_tripartite_accredit

    override fun initData(bundle: Bundle?) {
    }

    override fun initView() {
        // Basic mode is checked before consent, so a user who chose it never sees the privacy
        // dialog again, even though launch_privacy is still unset.
        if (getSpValue("is_basic_mode", false)) {
            // 基本operation

            startActivity(Intent(this, BasicFunctionsActivity::class.java))
            return
        } else if (!getSpValue("launch_privacy", false)) {
            // The view is inflated without a parent because the dialog becomes its container
            // through setContentView further down.
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_main_privacy, null)
            val tvContent: TextView = view.findViewById(com.galveren.network.R.id.tvContent)
            //设置一个SpannableString去设置隐私内容
            val spannableString = SpannableString(getString(R.string.main_launch_privacy))
            // The offsets index into the main_launch_privacy string, and the end is exclusive: 68
            // to 76 colours eight characters (68 through 75). The link span below uses the same
            // range, so colour and link stay aligned.
            spannableString.setSpan(
                    ForegroundColorSpan(
                            getColor2(
                                    R.color.colorGreen
                            )
                    ), 68, 76, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WebViewActivity.startToWebView(  this@PrivacyActivity,WebViewData("https://agreements.example/home.html#/?miniAppCode=1",getString(
                            R.string.mine_user_agreement)))

                    }

                    // super is not called, so the link is drawn without the default link colour
                    // and underline, and the green foreground span shows instead.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                },
                68,
                76,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                ForegroundColorSpan(
                    getColor2(
                        R.color.colorGreen
                    )
                ), 77, 83, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WebViewActivity.startToWebView(  this@PrivacyActivity,WebViewData("https://agreements.example/home.html#/privacyAgreement?miniAppCode=1",getString(
                            R.string.mine_privacy_policy)))
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                },
                77,
                83,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // LinkMovementMethod is what passes taps to the ClickableSpans. The transparent
            // highlight hides the default background flash on a tapped link.
            tvContent.highlightColor = resources.getColor(android.R.color.transparent);
            tvContent.movementMethod = LinkMovementMethod.getInstance()
            tvContent.setText(spannableString)
            // Agreeing closes both dialogs and stores launch_privacy before navigating, so the
            // next launch takes the goMain branch.
            view.findViewById<TextView>(R.id.tvAgree).setOnClickListener {
                privacyDialog?.dismiss()
                privacyConfirmDialog?.dismiss()
                putSpValue("launch_privacy", true)
                runOnUiThread {
                    goMain()
                    startActivity(
                            Intent(
                                    this@PrivacyActivity, WelcomeGuideActivity::class.java
                            )
                    )
                    overridePendingTransition(0, 0)
                }
            }
            // The confirmation dialog is made non-cancelable so the user has to pick one of its
            // actions.
            view.findViewById<TextView>(R.id.tvNotAgree).setOnClickListener {
                privacyDialog?.dismiss()
                privacyConfirmDialog?.setCanceledOnTouchOutside(false)
                privacyConfirmDialog?.setCancelable(false)
                privacyConfirmDialog?.show()
            }
            privacyDialog.setContentView(view)
            // Back and outside taps cannot dismiss consent; only tvAgree or tvNotAgree leave it.
            privacyDialog?.setCanceledOnTouchOutside(false)
            privacyDialog?.setCancelable(false)
            privacyDialog?.show()
            if (null != privacyDialog?.getWindow()) {
                // For example, a 1080 px wide screen gives int(1080 × 0.85) = 918 px; the height
                // is a fixed 550 dp converted to pixels.
                val width =
                        (resources.displayMetrics.widthPixels * 0.85).toInt()
                privacyDialog?.getWindow()!!.setLayout(width, dpToPx(this, 550f))
            }
            return
        } else {
            // Consent was already stored and basic mode is off, so the app goes straight to the
            // main screen.
            goMain()

        }
    }

    /**
     * finish() removes this screen from the back stack, so pressing back from MainActivity does
     * not return here.
     */
    private fun goMain(){
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

}
