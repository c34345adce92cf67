/*
 * Stores and reads values in the private preference file "website". The value's type, or the
 * default's type when reading, picks the typed accessor, and other objects go through PrefsUtils.
 * The receiver forms use the application from AppHolder.
 */
@file:JvmName("SpKt")

package app.ui.ext2

import android.content.Context
import app.core2.AppHolder
import app.android.util.PrefsUtils

/**
 * Values kept in the app's shared preferences (the file PrefsUtils uses): primitives and strings
 * as themselves, other objects as PrefsUtils.putObject writes them (read back with getObject).
 */
private const val PREFS_NAME = "website"

private fun prefs(context: Context) = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

fun putSpAny(context: Context, key: String, value: Any?) {
    val editor = prefs(context).edit()
    when (value) {
        // A null value removes the key. Other types return through PrefsUtils.putObject and leave
        // this editor unapplied.
        null -> editor.remove(key)
        is Boolean -> editor.putBoolean(key, value)
        is Int -> editor.putInt(key, value)
        is Long -> editor.putLong(key, value)
        is Float -> editor.putFloat(key, value)
        is String -> editor.putString(key, value)
        else -> return PrefsUtils.putObject(key, value)
    }
    editor.apply()
}

@Suppress("UNCHECKED_CAST")
fun <T> getSpValue(context: Context, key: String, default: T): T {
    val sp = prefs(context)
    // A missing key returns the default untouched. Otherwise the default's type chooses the
    // getter: with 3 stored, getSpValue(k, 0) gives 3, while getSpValue(k, 0L) throws
    // ClassCastException in SharedPreferences.
    if (!sp.contains(key)) return default
    return when (default) {
        is Boolean -> sp.getBoolean(key, default)
        is Int -> sp.getInt(key, default)
        is Long -> sp.getLong(key, default)
        is Float -> sp.getFloat(key, default)
        is String -> sp.getString(key, default)
        // A null default returns whatever is stored, of any type.
        null -> sp.all[key]
        else -> PrefsUtils.getObject(key)
    } as T
}

fun <T> Any.putSpValue(key: String, value: T) = putSpAny(AppHolder.getApplication(), key, value)

fun <T> Any.getSpValue(key: String, default: T): T = getSpValue(AppHolder.getApplication(), key, default)
