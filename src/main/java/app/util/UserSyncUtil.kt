/*
 * Fills a missing or blank name preference from the stored desensitization_Phone value and leaves
 * a non-blank name untouched, then calls done synchronously on the same thread.
 */
package app.util

import app.android.util.PrefsUtils

/**
 * Brings the stored user into line after a login: the name shown in the app is the stored
 * nickname, or the masked phone when there is none. Calls back when done.
 */
object UserSyncUtil {
    @JvmStatic
    fun sync(done: () -> Unit) {
        val name = PrefsUtils.getString2("name")
        if (name.isNullOrBlank()) {
            PrefsUtils.putString2("name", PrefsUtils.getString2("desensitization_Phone"))
        }
        done()
    }
}
