// Stand-in for the carrier's one-click login, a sign-in service (not rebuilt).
package app.login

import android.app.Activity
import android.content.Intent

/**
 * Stand-in for the carrier one-click sign-in service (no carrier SDK here): it opens the
 * SMS-code login page instead, and has no page of its own to close.
 */
object OneClickLogin {
    @JvmStatic
    fun startOneClickLogin(activity: Activity) {
        activity.startActivity(
            Intent().setClassName(activity, "com.dalmevio.tangshan.controller.login.LoginV3Activity")
                .putExtra(ACTIVITY_TYPE, ACTIVITY_TYPE_LOGIN_CODE)
        )
    }

    @JvmStatic
    fun quitLoginPage() {
    }
}
