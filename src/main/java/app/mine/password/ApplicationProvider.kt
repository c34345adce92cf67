/*
 * Supplies the Application held by AppHolder whenever invoked as a function.
 */
package app.mine.password

import android.app.Application
import app.core2.AppHolder

object ApplicationProvider : () -> Application {
    override fun invoke(): Application = AppHolder.getApplication()
}
