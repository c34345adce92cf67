/*
 * Builds and shows a verification-code dialog that cannot be dismissed by the user, and keeps
 * references to its views so callers can restyle the code box, flag errors and close it.
 * createVerify must run first, because every other member reads lateinit fields that only it
 * assigns; calling them earlier throws UninitializedPropertyAccessException. Each createVerify
 * call replaces the stored views and dialog, so later calls act only on the newest dialog.
 */
package app.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.TextView
import app.android.util.closeInputMethod
import app.ui.ext2.setInvisibleOrVisible
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.views.CodeEditView

class CustomVerifyDialogUtil(context: Context) {
    private lateinit var mDialog: Dialog
    private lateinit var mCdvCode: CodeEditView
    private lateinit var mIvClose: ImageView
    private lateinit var mTvError: TextView
    private lateinit var mTvHint: TextView
    private lateinit var mTvPhone: TextView

    private lateinit var rootView: View

    /**
     * Dismisses the stored dialog; when the flag is true it also calls closeInputMethod for the
     * given activity.
     */
    fun closeDialog(activity: Activity, isShowInputMethod: Boolean) {
        mDialog.dismiss()
        if (isShowInputMethod) {
            closeInputMethod(activity)
        }
    }

    fun createVerify(activity: Activity, phone: String): Dialog {
        // Inflated with a null parent because setContentView below gives the view its container.
        rootView = LayoutInflater.from(activity).inflate(R.layout.view_verify_message, null)
        mTvPhone = rootView.findViewById(R.id.tvPhone)
        mTvHint = rootView.findViewById(R.id.tvHint)
        mTvError = rootView.findViewById(R.id.tvError)
        mIvClose = rootView.findViewById(R.id.ivClose)
        mCdvCode = rootView.findViewById(R.id.cdvCode)

        mTvPhone.text = phone

        mDialog = Dialog(activity, com.galveren.network.R.style.IOSDialog)
        mDialog.setContentView(rootView)
        // With both flags false, neither an outside touch nor the back key closes the dialog, so
        // it ends only through closeDialog or the returned Dialog.
        mDialog.setCanceledOnTouchOutside(false)
        mDialog.setCancelable(false)
        mDialog.show()
        return mDialog
    }

    /** The code box, the resend hint and the close button of the last dialog (as the screens name them). */
    val cdvCode: CodeEditView get() = mCdvCode

    val tvHint: TextView get() = mTvHint

    val ivClose: ImageView get() = mIvClose

    /**
     * Returns the same view as the tvHint property, as the next two getters do for ivClose and
     * cdvCode.
     */
    fun getHint(): TextView {
        return mTvHint
    }

    fun getIVClose(): ImageView {
        return mIvClose
    }

    fun getMCdvCode(): CodeEditView {
        return mCdvCode
    }

    fun setCodeBackground(background: Int) {
        mCdvCode.setBorderColor(background)
    }

    fun setCodeColor(color: Int) {
        mCdvCode.codeColor = color
    }

    /**
     * When false, shakes the error text, clears the typed code, then passes false to
     * setInvisibleOrVisible; when true, it only passes true.
     */
    fun setErrorShow(isShow: Boolean) {
        if (!isShow) {
            val translateAnimation = TranslateAnimation(20f, -20f, 0f, 0f)
            val overshootInterpolator = OvershootInterpolator()
            translateAnimation.interpolator = overshootInterpolator
            translateAnimation.duration = 50
            // The shift runs from 20 to -20 px over 50 ms, and REVERSE with 2 repeats plays it
            // three times, about 150 ms in all.
            translateAnimation.repeatCount = 2
            translateAnimation.repeatMode = Animation.REVERSE
            //开始动画
            mTvError.startAnimation(translateAnimation)
            mCdvCode.clearCode()
        }
        mTvError.setInvisibleOrVisible(isShow)
    }
}
