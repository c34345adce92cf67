/*
 * Shows text messages as centred toasts with a custom layout that holds a title and an optional
 * icon. Every overload ends in the String toast. That function works out the length and icon id,
 * drops empty text, and moves the call to the main thread when needed before calling show. show
 * either builds a new toast each time or updates and re-shows the single toast and view cached in
 * ToastHolder.
 */
@file:JvmName("ToastKt")

package app.ui.ext

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import com.galveren.basic_lib.R

/**
 * Resolves through toast(id, duration), so it uses the default warning icon.
 */
fun Context.longToast(@StringRes id: Int) {
    toast(id, Toast.LENGTH_LONG)
}

fun Context.longToast(content: String, icon: Int = R.drawable.ic_toast_warning) {
    toast(content, Toast.LENGTH_LONG, icon)
}

/**
 * The Any receiver is not read; these overloads only let code pass the context explicitly.
 */
fun Any.longToast(context: Context, @StringRes id: Int) {
    context.longToast(id)
}

fun Any.longToast(context: Context, content: String) {
    context.longToast(content)
}

// Xiaomi devices get a fresh toast each time; others reuse the cached toast and view in ToastHolder
private fun show(context: Context, duration: Int, content: String, resId: Int, hasImg: Boolean) {
    val xiaoMiTag = "xiaomi"
    if (Build.MANUFACTURER.equals(xiaoMiTag, true)) {
        // The text here is empty because the inflated view carries the message.
        val toast = Toast.makeText(context.applicationContext, "", duration)
        val toastLayout = LayoutInflater.from(context.applicationContext).inflate(R.layout.view_toast, null)
        toast.view = toastLayout
        val tvToastTitle = toastLayout?.findViewById<TextView>(R.id.tv_title)
        tvToastTitle?.text = content
        if (hasImg) {
            toastLayout?.findViewById<ImageView>(R.id.ivTips)?.visibility = View.VISIBLE
            toastLayout?.findViewById<ImageView>(R.id.ivTips)?.setImageResource(resId)
        } else {
            toastLayout?.findViewById<ImageView>(R.id.ivTips)?.visibility = View.GONE
        }
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    } else {
        // The cached toast is created once, from the application context and with the first
        // caller's duration. Later calls change only the text and icon, since nothing here sets
        // the duration again.
        if (ToastHolder.toast == null) {
            ToastHolder.toast = Toast.makeText(context.applicationContext, "", duration)
            ToastHolder.view = LayoutInflater.from(context.applicationContext)
                    .inflate(R.layout.view_toast, null)
            ToastHolder.toast?.view = ToastHolder.view
        }
        ToastHolder.view?.findViewById<TextView>(R.id.tv_title)?.text = content
        if (hasImg) {
            ToastHolder.view?.findViewById<ImageView>(R.id.ivTips)?.visibility = View.VISIBLE
            ToastHolder.view?.findViewById<ImageView>(R.id.ivTips)?.setImageResource(resId)
        } else {
            ToastHolder.view?.findViewById<ImageView>(R.id.ivTips)?.visibility = View.GONE
        }
        ToastHolder.toast?.setGravity(Gravity.CENTER, 0, 0)
        ToastHolder.toast?.show()
    }
}

/**
 * Context.toast()
 *
 * @param id StringRes
 */
fun Context.toast(@StringRes id: Int, duration: Int = Toast.LENGTH_SHORT) {
    // The string is resolved first, so an empty string resource is dropped by the empty check in
    // the String overload.
    toast(getString(id), duration)
}

/**
 * Context.toast()
 *
 * @param content String
 */
@SuppressLint("ShowToast")
@JvmOverloads
fun Context.toast(
    content: String,
    duration: Int = Toast.LENGTH_SHORT,
    resId: Int = R.drawable.ic_toast_warning,
    hasImg: Boolean = true,
    // Other names callers give the icon; the last one given wins.
    icon: Int = resId,
    iconRes: Int = icon,
    type: Int = iconRes,
    isLong: Boolean = duration == Toast.LENGTH_LONG,
    // Accepted for callers that pass it: a new text always replaces the toast on screen.
    cancelPrevious: Boolean = true
) {
    // duration only feeds the default of isLong, and isLong decides the length: toast(text,
    // LENGTH_LONG) is long, but toast(text, LENGTH_LONG, isLong = false) is short. show gets type
    // as its icon, and type defaults to resId.
    val length = if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
    if (content.isEmpty()) return
    // A call from any other thread posts the same show call to the main looper, so it runs after
    // this function returns.
    if (Looper.myLooper() != Looper.getMainLooper()) {
        val handler = Handler(Looper.getMainLooper())
        handler.post { show(this, length, content, type, hasImg) }
    } else {
        show(this, length, content, type, hasImg)
    }
}

fun Any.toast(context: Context, @StringRes id: Int, duration: Int = Toast.LENGTH_SHORT) {
    context.toast(id, duration)
}

fun Any.toast(context: Context, content: String, duration: Int = Toast.LENGTH_SHORT) {
    context.toast(content, duration)
}

/** The one toast and view reused on devices other than Xiaomi. */
private object ToastHolder {
    /**
     * Both stay null until the first show on a device other than Xiaomi, and are not cleared
     * afterwards.
     */
    var toast: Toast? = null
    var view: View? = null
}

/**
 * These wrappers pass only text or a string id, so each one gets the short length and the warning
 * icon.
 */
fun Context.toastRes(@StringRes id: Int) = toast(id)

fun Any.toastRes(context: Context, @StringRes id: Int) = context.toast(id)

fun Context.toastMessage(content: String) = toast(content)

fun toastTextFor(context: Context, content: String) = context.toast(content)

fun showToastText(context: Context, content: String) = context.toast(content)

/** A toast with the given icon (the warning icon by default). */
fun Context.showToast(content: String, icon: Int = R.drawable.ic_toast_warning, iconRes: Int = icon) =
    toast(content, resId = iconRes)

/**
 * icon goes in third, as resId, and reaches show through the parameter chain.
 */
fun toastWithIcon(context: Context, content: String, duration: Int, icon: Int) =
    context.toast(content, duration, icon)

/** toast(context, text) where no receiver is at hand. */
@JvmName("toastOf")
fun toast(context: Context, content: String) = context.toast(content)
