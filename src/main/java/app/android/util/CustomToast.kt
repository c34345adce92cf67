/*
 * Shows a toast through the toast extension; a null message shows nothing.
 */
package app.android.util

import android.content.Context
import app.ui.ext.toast

object CustomToast {

    @JvmStatic
    fun show(context: Context, message: String?) {
        message?.let { context.toast(it) }
    }
}
