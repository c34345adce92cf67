/*
 * Supplies the Application held by AppHolder as a no-argument function value.
 */
package app.login

import android.app.Application
import app.core2.AppHolder

/**
 * Application工厂
 */
object ApplicationFactory : () -> Application {
    override fun invoke(): Application {
        return AppHolder.getApplication()
    }
}
