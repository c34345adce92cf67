/*
 * Supplies the Android Application by delegating every call to AppHolder.
 */
package app.home.no_harassment.revoke

import android.app.Application
import app.core2.AppHolder

object ApplicationSupplier : () -> Application {
    override fun invoke(): Application = AppHolder.getApplication()
}
