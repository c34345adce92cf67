/*
 * Thin wrappers that resolve colour and drawable resource ids through the AndroidX compat helpers,
 * from a Context receiver, a Context argument or a Resources object.
 */
package app.ui.ext

import android.content.Context
import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

fun Context.getColor2(@ColorRes id: Int) = ContextCompat.getColor(this, id)

fun Context.getDrawable2(@DrawableRes id: Int) = ContextCompat.getDrawable(this, id)

/** getColor2(context, id): the same as context.getColor2(id), for callers without a context receiver. */
@JvmName("getColor2Of")
fun getColor2(context: Context, @ColorRes id: Int) = ContextCompat.getColor(context, id)

/**
 * Passes a null theme, so the colour resolves without any theme.
 */
fun getColor2(resources: Resources, @ColorRes id: Int) = ResourcesCompat.getColor(resources, id, null)
