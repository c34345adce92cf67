/*
 * Both reads pass the key straight to PrefsUtils; @JvmStatic lets Java call them as static
 * methods.
 */
package com.galveren.basic_lib.util

import app.android.util.PrefsUtils

/** The app's preferences (PrefsUtils' file) under the basic library's name. */
object PreferenceUtils {

    @JvmStatic
    fun getString(key: String): String = PrefsUtils.getString2(key)

    @JvmStatic
    fun getObject(key: String): Any? = PrefsUtils.getObject(key)
}
