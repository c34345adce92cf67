/*
 * Every call ends in the toast extension on a Context: show, show(resId), showShort,
 * showToast(message) and showError all route through showWarning and so share the warning icon.
 * showSuccess uses the success icon, and showMessage passes hasImg = false.
 */
package app.android.util

import android.content.Context
import androidx.annotation.StringRes
import app.core2.AppHolder
import app.ui.ext.toast
import com.galveren.basic_lib.R

/** Toasts from anywhere, shown with the application context; null or empty text shows nothing. */
object ToastUtils {

    /**
     * This is a getter, so AppHolder is asked for the context on every call and not when the
     * object is created.
     */
    private val context: Context get() = AppHolder.getAppContext()

    @JvmStatic
    fun show(message: String?) = showWarning(message)

    @JvmStatic
    fun show(@StringRes resId: Int) = show(context.getString(resId))

    @JvmStatic
    fun showShort(message: String?) = showWarning(message)

    @JvmStatic
    fun showToast(message: String?) = showWarning(message)

    /** The form the repositories call from inside a coroutine; caller is not used. */
    @JvmStatic
    fun showToast(caller: Any?, context: Context, message: String?) {
        // Uses the caller's context rather than the application one and passes no icon argument.
        message?.let { context.toast(it) }
    }

    @JvmStatic
    fun showWarning(message: String?) {
        message?.let { context.toast(it, resId = R.drawable.ic_toast_warning) }
    }

    @JvmStatic
    fun showError(message: String?) = showWarning(message)

    @JvmStatic
    fun showSuccess(message: String?) {
        message?.let { context.toast(it, resId = R.drawable.ic_toast_succeed) }
    }

    /** Text only, without an icon. */
    @JvmStatic
    fun showMessage(message: String?) {
        message?.let { context.toast(it, hasImg = false) }
    }
}
