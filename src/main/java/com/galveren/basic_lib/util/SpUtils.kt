/*
 * Reads one boolean preference through PrefsUtils, callable statically from Java.
 */
package com.galveren.basic_lib.util

import app.android.util.PrefsUtils

object SpUtils {

    @JvmStatic
    fun getBoolean(key: String): Boolean = PrefsUtils.getBoolean2(key)
}
