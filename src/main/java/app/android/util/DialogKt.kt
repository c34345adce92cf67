/*
 * Builds Android dialogs: a one-button confirm box, ConfirmDialog-based prompts, loading and clear
 * hints, and an image dialog loaded by Glide. Each function either inflates a layout or uses
 * ConfirmDialog.Builder, fills in the text, applies a style, turns off cancelling by outside touch
 * and returns the Dialog so the caller can dismiss it later. Most functions show the dialog before
 * returning. The hidden loading dialog is returned unshown, and the image dialog appears only once
 * its bitmap arrives. The @JvmName extension wrappers need new JVM names because each would
 * otherwise compile to the same JVM signature as the function it wraps.
 */
@file:JvmName("DialogKt")

package app.android.util

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.R
import app.ui.dialog.ConfirmDialog

import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition


/**
 * <pre>
 * Description:创建各种 Dialog
 */
/**
 * 转单位dip 为px
 */
private fun Context.convertDpToPx(dp: Int): Int {
    // Multiplies by the screen density and adds 0.5 before truncating, so the result is rounded to
    // the nearest pixel; for example, 3 dp at density 1.5 gives 4.5 + 0.5 = 5 px.
    val scale = resources.displayMetrics.density
    return (dp * scale + 0.5f).toInt()
}

/**
 * JvmOverloads gives Java callers overloads without the trailing defaulted parameters, so the
 * default button text 知道了 and the missing content also apply from Java.
 */
@JvmOverloads
fun createConfirmDialog(
    context: Context,
    title: String,
    confirmText: String = "知道了",
    content: CharSequence? = null
): Dialog {
    val view =
        LayoutInflater.from(context).inflate(R.layout.dialog_qj_confirm_view, null).apply {
            findViewById<TextView>(R.id.tv_title).text = title
            findViewById<TextView>(R.id.tv_confirm).apply { text = confirmText }

            // A non-null content is set and made visible; a null content hides tvContent, so no
            // empty text row is left in the box.
            content?.let {
                findViewById<TextView>(R.id.tvContent).apply {
                    text = content
                    visibility = View.VISIBLE
                }
            } ?: kotlin.run { findViewById<TextView>(R.id.tvContent).visibility = View.GONE }
        }
    // With both cancel flags off, neither the back key nor an outside touch closes the dialog;
    // only the confirm button's listener below dismisses it.
    val dialog = Dialog(context, R.style.IOSDialog).apply {
        setContentView(view)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }
    view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
        dialog.dismiss()
    }
    dialog.show()

    return dialog


}

fun createDialog(
    context: Context?,
    title: String?,
    message: CharSequence?,
    gravity: Int?,
    positiveBtnName: String?,
    negativeBtnName: String?,
    positiveBtnListener: ConfirmDialog.OnConfirmClickListener?,
    negativeBtnListener: ConfirmDialog.OnCancelClickListener?
): Dialog {
    // The context must not be null: context!! throws NullPointerException before any dialog is
    // built.
    val builder = ConfirmDialog.Builder(context!!)
    builder.apply {
        setTitle(title)
        setMessage(message)
        // Setting the message gravity is the only step that differs from createButtonDialog, which
        // never calls setMessageGravity.
        setMessageGravity(gravity)
        setOnConfirmClickListener(positiveBtnName, positiveBtnListener)
        setOnCancelClickListener(negativeBtnName, negativeBtnListener)
    }
    val confirmDialog = builder.build()
    // Only outside-touch cancelling is switched off here; setCancelable is not called, so back-key
    // handling is left to ConfirmDialog.
    confirmDialog.setCanceledOnTouchOutside(false)
    confirmDialog.show()
    return confirmDialog
}

fun createButtonDialog(
    context: Context?,
    title: String?,
    message: CharSequence?,
    positiveBtnName: String?,
    negativeBtnName: String?,
    positiveBtnListener: ConfirmDialog.OnConfirmClickListener?,
    negativeBtnListener: ConfirmDialog.OnCancelClickListener?
): Dialog {
    // Same non-null context rule as createDialog.
    val builder = ConfirmDialog.Builder(context!!)
    builder.apply {
        setTitle(title)
        setMessage(message)
        setOnConfirmClickListener(
            positiveBtnName,
            positiveBtnListener
        )
        setOnCancelClickListener(
            negativeBtnName,
            negativeBtnListener
        )
    }
    val dialog = builder.build()
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
    return dialog
}




fun createClearDialog(
    context: Context,
    title: String?,
): Dialog {
    val view =
        LayoutInflater.from(context).inflate(R.layout.view_dialog_clear, null).apply {
            findViewById<TextView>(R.id.tv_title).text = title
        }
    // setCancelable is not called, so with the platform default the back key can still cancel this
    // hint.
    val dialog = Dialog(context, R.style.IOSHint).apply {
        setContentView(view)
        setCanceledOnTouchOutside(false)
    }
    dialog.show()
    return dialog

}

fun createBlackLoadingDialog(
    context: Context,
    title: String?,
): Dialog {
    val view =
        LayoutInflater.from(context).inflate(R.layout.dialog_black_loading_view, null).apply {
            findViewById<TextView>(R.id.tv_title).text = title
        }
    // Same structure as the clear dialog, but with a different layout; it is also shown at once.
    val dialog = Dialog(context, R.style.IOSHint).apply {
        setContentView(view)
        setCanceledOnTouchOutside(false)
    }
    dialog.show()
    return dialog

}

fun createLoadingDialog(
    context: Context,
    tips: String?,
): Dialog {
    val view =
        LayoutInflater.from(context).inflate(R.layout.dialog_loading_view, null).apply {
            findViewById<TextView>(R.id.tv_title).text = tips
        }
    // The dialogLoading style and layout are shared with createHiddenLoadingDialog.
    val dialog = Dialog(context, R.style.dialogLoading).apply {
        setContentView(view)
        setCanceledOnTouchOutside(false)
    }
    dialog.show()
    return dialog

}

fun createHiddenLoadingDialog(
    context: Context,
    title: String?,
): Dialog {
    val view =
        LayoutInflater.from(context).inflate(R.layout.dialog_loading_view, null).apply {
            findViewById<TextView>(R.id.tv_title).text = title
        }
    val dialog = Dialog(context, R.style.dialogLoading).apply {
        setContentView(view)
        setCanceledOnTouchOutside(false)
    }
    // Returned without show(), unlike createLoadingDialog, so the caller decides when it appears.
    return dialog

}



fun createMainAdDialogImage(
    context: Context?,
    imgUrl: String,
    clickListener: View.OnClickListener? = null,
    finishListener: View.OnClickListener? = null,


    ): Dialog? {
    // A null context yields null rather than a dialog, so callers must handle a missing result.
    if (context == null) {
        return null
    }
    val view = LayoutInflater.from(context).inflate(R.layout.dialog_image_view, null)

    val imClose = view.findViewById<ImageView>(R.id.imClose)
    val imgView = view.findViewById<ImageView>(R.id.imgView)

    val dialog = Dialog(context, R.style.IOSDialog)
    // The window is nullable, so the enter and exit animation is set only when the dialog has one.
    dialog.window?.setWindowAnimations(R.style.main_ad_dialog)

    // The close icon notifies finishListener first and then dismisses the dialog.
    imClose.setOnClickListener { finishListener?.onClick(it); dialog.dismiss() }


    // Glide decodes the URL to a bitmap, center-crops it, rounds its corners by 8 dp converted to
    // pixels, and fades it in with anim_alpha_in.
    Glide.with(context)
        .asBitmap()
        .load(imgUrl)
        .apply(
            RequestOptions().transform(
                CenterCrop(),
                RoundedCorners(context.convertDpToPx(8))
            )
        )
        .transition(GenericTransitionOptions.with(R.anim.anim_alpha_in))
        .into(object : SimpleTarget<Bitmap>() {
            // Runs only when loading succeeds; the dialog is shown only here, so an image that
            // never loads means the dialog never appears.
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?,
            ) {
                // Half of the bitmap's pixel size is reused as a size in dp; for example, a 600 x
                // 800 bitmap gives 300 x 400 dp, which becomes 600 x 800 px again at density 2.
                val width = resource.width / 2
                val height = resource.height / 2

                imgView.layoutParams = LinearLayout.LayoutParams(
                    context.convertDpToPx(width),
                    context.convertDpToPx(height)
                )
                imgView.setImageBitmap(resource)

                dialog.show()


            }
        })


    // Both cancel flags are off, so only the close icon's listener can dismiss this dialog.
    dialog.setContentView(view)
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)

    // Tapping the image only notifies clickListener and leaves the dialog open.
    imgView.setOnClickListener {
        clickListener?.onClick(it)
    }

    // Returned before the image has loaded, so the dialog may not be visible yet.
    return dialog


}

/** context.createLoadingDialog(tips): the same dialog, shown. */
@JvmName("createLoadingDialogOn")
fun Context.createLoadingDialog(tips: String?): Dialog = createLoadingDialog(this, tips)

/** context.createButtonDialog(...): the same dialog as createButtonDialog(context, ...). */
@JvmName("createButtonDialogOn")
fun Context?.createButtonDialog(
    title: String?,
    message: CharSequence?,
    positiveBtnName: String?,
    negativeBtnName: String?,
    onConfirmClickListener: ConfirmDialog.OnConfirmClickListener?,
    onCancelClickListener: ConfirmDialog.OnCancelClickListener?
): Dialog = createButtonDialog(
    this, title, message, positiveBtnName, negativeBtnName, onConfirmClickListener, onCancelClickListener
)

/** A message with one button that closes it. */
fun showMessageDialog(context: Context, title: String, msg: CharSequence?): Dialog =
    createConfirmDialog(context, title, content = msg)
