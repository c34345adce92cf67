/*
 * Builds and shows a two-button confirmation dialog styled by R.style.IOSDialog. Callers collect
 * an optional title, message, gravity, button labels and listeners in Builder. build() passes them
 * to the private constructor, and showDialog() displays the dialog. On first show, onCreate
 * inflates layout_ios_dialog and initView copies the stored values into the views. Each button
 * either dismisses the dialog or, when a listener is set, hands the dialog to that listener
 * instead.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.galveren.basic_lib.R

class ConfirmDialog private constructor(context: Context, private val title: String?, private val message: CharSequence?, private val messageGravity: Int?, private val confirmText: String?, private val cancelText: String?, private val onConfirmClickListener: OnConfirmClickListener?, private val onCancelClickListener: OnCancelClickListener?) :
    Dialog(context, R.style.IOSDialog) {

    private fun initView() {
        // These lookups need the content view to be set first, so initView is only called from
        // onCreate after setContentView.
        val playBtn = findViewById<View>(R.id.btn_confirm) as Button
        val cancelBtn = findViewById<View>(R.id.btn_cancel) as Button
        val titleTv = findViewById<View>(R.id.tv_title) as TextView
        // A null or blank title hides the title view entirely, while a blank message, a null
        // gravity or blank button text just leaves whatever the layout already shows.
        val msgTv = findViewById<View>(R.id.tv_message) as TextView
        // 是否显示对话框标题
        if (!title.isNullOrBlank()) titleTv.text = title else titleTv.visibility = View.GONE
        // 设置消息内容
        if (!message.isNullOrBlank()) msgTv.text = message
        // 设置消息内容的显示位置
        if (messageGravity != null) msgTv.gravity = messageGravity
        // 设置确认按钮文字
        if (!confirmText.isNullOrBlank()) playBtn.text = confirmText
        // 设置取消按钮文字
        if (!cancelText.isNullOrBlank()) cancelBtn.text = cancelText
        // 监听确认按钮
        playBtn.setOnClickListener{onConfirmButtonClick(it)}
        // 监听取消按钮事件
        cancelBtn.setOnClickListener{onCancelButtonClick(it)}
    }

    private fun onConfirmButtonClick(view: View) {
        // Setting a listener replaces the automatic dismiss, so the listener must dismiss the
        // dialog it receives if the dialog should close.
        if (onConfirmClickListener == null) {
            dismiss()
        } else {
            onConfirmClickListener.onClick(this)
        }
    }

    private fun onCancelButtonClick(view: View) {
        if (onCancelClickListener == null) {
            dismiss()
        } else {
            onCancelClickListener.onClick(this)
        }
    }

    /**
     * Returns the same instance, so a caller can chain build().showDialog() and keep a reference
     * for dismissing it later.
     */
    fun showDialog(): ConfirmDialog{
        show()
        return this
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_ios_dialog)
        // Only outside taps are blocked; the back key still cancels because setCancelable is left
        // at its default.
        setCanceledOnTouchOutside(false)
        initView()
    }

    class Builder constructor(private val context: Context){

        private var title: String? = null
        private var message: CharSequence? = null
        private var messageGravity: Int? = null
        private var confirmText: String? = null
        private var cancelText: String? = null
        private var onConfirmClickListener: OnConfirmClickListener? = null
        private var onCancelClickListener: OnCancelClickListener? = null

        /**
         * Each call creates a new dialog from the current builder values, so later setter calls do
         * not affect dialogs already built.
         */
        fun build(): ConfirmDialog {
            return ConfirmDialog(context, title, message, messageGravity, confirmText, cancelText, onConfirmClickListener, onCancelClickListener)
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        /** 设置对话框消息提示 Span */
        fun setMessage(message: CharSequence?): Builder {
            this.message = message
            return this
        }

        /** 设置对话框消息提示显示对齐方式 */
        fun setMessageGravity(gravity: Int?): Builder {
            this.messageGravity = gravity
            return this
        }

        /** 设置取消按钮的文本和点击监听 */
        fun setOnCancelClickListener(cancelText: String?, onCancelClickListener: OnCancelClickListener?): Builder {
            this.cancelText = cancelText
            this.onCancelClickListener = onCancelClickListener
            return this
        }

        /** 设置确认按钮的文本和点击监听 */
        fun setOnConfirmClickListener(confirmText: String?, onConfirmClickListener: OnConfirmClickListener?): Builder {
            // Null text keeps the layout's label, and a null listener leaves the button dismissing
            // the dialog; the cancel setter works the same way.
            this.confirmText = confirmText
            this.onConfirmClickListener = onConfirmClickListener
            return this
        }
    }

    /** 点击事件回调（确认） */
    fun interface OnConfirmClickListener {
        fun onClick(dialog: Dialog?)
    }

    /** 点击事件回调（取消） */
    fun interface OnCancelClickListener {
        fun onClick(dialog: Dialog?)
    }

    companion object {
        fun newBuilder(context: Context): Builder {
            return Builder(context)
        }
    }
}
