/*
 * Resolves a color resource to its ARGB value through ContextCompat.
 */
package app.android.util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object ColorUtils {

    @JvmStatic
    fun getColor2(context: Context, @ColorRes resourceId: Int): Int = ContextCompat.getColor(context, resourceId)
}
