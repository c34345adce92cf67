package app.ui.ext

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Wraps ContextCompat so callers get the color on every API level, not only where Context.getColor
 * exists.
 */
fun Context.getColor2(@ColorRes id: Int) = ContextCompat.getColor(this, id)

fun Context.getDrawable2(@DrawableRes id: Int) = ContextCompat.getDrawable(this, id)
