/*
 * Static helpers callable from Java and Kotlin screens. tag delegates to logTag, and d calls
 * hideKeyboard before finish, so the keyboard is closed before the activity goes.
 */
package app.ui.ext2

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

/**
 * The screens' small activity helpers kept under this name: a log tag, keyboard handling, and the
 * back action (d) that hides the keyboard before the screen closes.
 */
object LogUtil {

    /**
     * Gives the simple class name of any, or the full name when the simple one is empty, as it is
     * for anonymous classes.
     */
    @JvmStatic
    fun tag(any: Any): String = any.logTag()

    /** Starts file logging (app.logging.LogUtil) with the application context. */
    @JvmStatic
    fun init(context: Context) = app.logging.LogUtil.init(context.applicationContext)

    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        // With nothing focused, the decor view still gives a window token, so the call works
        // either way.
        val view = activity.currentFocus ?: activity.window.decorView
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** Back: hides the keyboard, then finishes the activity. */
    @JvmStatic
    fun d(activity: Activity) {
        hideKeyboard(activity)
        activity.finish()
    }

    /** Keeps the keyboard closed when the screen opens, even with a focused input field. */
    @JvmStatic
    fun e(activity: Activity) {
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }
}
