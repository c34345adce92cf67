/*
 * Both methods resolve a color resource through ContextCompat and return the same value under two
 * names.
 */
package app.android.util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object ResUtils {

    @JvmStatic
    fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    @JvmStatic
    fun getColor2(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
}
