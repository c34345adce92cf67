/*
 * Supplies the application held by AppHolder, so callers can use it as a plain function.
 */
package app.home.no_harassment.revoke

import android.app.Application
import app.core2.AppHolder

internal object RevokeApplicationProvider : () -> Application {
    override fun invoke(): Application {
        return AppHolder.getApplication()
    }
}
