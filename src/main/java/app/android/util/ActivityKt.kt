/*
 * JvmName fixes the facade class, so Java calls these as ActivityKt methods. The reified starters
 * build an explicit intent to T and add the extras through putExtraPairs. putExtraPairs chooses
 * the typed putExtra overload by each value's runtime type. The dp helpers convert through
 * DensityUtils.
 */
@file:JvmName("ActivityKt")

package app.android.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.basic.device.DensityUtils
import java.io.Serializable

/** Starts T with the pairs as extras, e.g. startActivity<StoreDetailActivity>("store_id" to id). */
inline fun <reified T : Activity> Context.startActivity(vararg extras: Pair<String, Any?>) =
    startActivity(Intent(this, T::class.java).putExtraPairs(extras))

/**
 * Like startActivity above, but the result comes back under requestCode.
 */
inline fun <reified T : Activity> Activity.startActivityForResult(requestCode: Int, vararg extras: Pair<String, Any?>) =
    startActivityForResult(Intent(this, T::class.java).putExtraPairs(extras), requestCode)

/** Extras of the common types; a null value is stored as an absent string. */
fun Intent.putExtraPairs(extras: Array<out Pair<String, Any?>>): Intent {
    for ((key, value) in extras) {
        // Branch order matters: a Bundle is also Parcelable, so it is matched first and stored
        // with the Bundle overload; a value that is both Parcelable and Serializable goes by
        // Parcelable.
        when (value) {
            // The cast selects the String overload; without it, the null call would be ambiguous.
            null -> putExtra(key, null as String?)
            is String -> putExtra(key, value)
            is Int -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is Bundle -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is Serializable -> putExtra(key, value)
            else -> throw IllegalArgumentException("Extra $key: unsupported type ${value.javaClass.name}")
        }
    }
    // Returns the same intent, so the call can be chained inside the Intent expression.
    return this
}

/** dp to whole pixels with the application's density: 11f.dp. */
val Float.dp: Int get() = DensityUtils.dp2px(this)

/**
 * Int version of the same conversion.
 */
fun dp(value: Int): Int = DensityUtils.dp2px(value)
