/*
 * Keeps the signed-in IM account in memory. login starts the SDK login and records the account
 * only when it succeeds, and logout only clears the stored account.
 */
package app.im.session

import android.content.Context
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager

/**
 * The user's IM session: logs in with the account and signature the login answer carries (a user
 * without an IM account gets no session) and logs out again.
 */
object ImSession {
    private var account: String? = null

    @JvmStatic
    fun login(context: Context, tencentId: String?, userSig: String?) {
        // Blank or missing credentials return without a call, leaving the previous state
        // unchanged.
        if (tencentId.isNullOrBlank() || userSig.isNullOrBlank()) return
        V2TIMManager.getInstance().login(tencentId, userSig, object : V2TIMCallback {
            override fun onSuccess() {
                account = tencentId
            }

            override fun onError(code: Int, desc: String?) {
                account = null
            }
        })
    }

    @JvmStatic
    fun logout() {
        account = null
    }

    /**
     * False until the login callback succeeds, so it can stay false for a while after login()
     * returns.
     */
    @JvmStatic
    fun isLoggedIn(): Boolean = account != null
}
