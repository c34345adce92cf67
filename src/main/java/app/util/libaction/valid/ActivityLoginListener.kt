/*
 * Login precondition for the action queue, read from the boolean login preference.
 */
package app.util.libaction.valid

import android.app.Activity
import app.android.util.PrefsUtils
import app.login.OneClickLogin

/**
 * Holds while the stored login flag is set; otherwise opens the login page from [activity].
 */
class ActivityLoginListener(private val activity: Activity) : Valid {
    override fun check(): Boolean = PrefsUtils.getBoolean2("login")

    /**
     * Only opens the login screen; the queue runs its actions when flush is called later.
     */
    override fun doValid() {
        OneClickLogin.startOneClickLogin(activity)
    }
}
