/*
 * Returns the application held by AppHolder whenever it is invoked as a function.
 */
package app.house.search

import android.app.Application
import app.core2.AppHolder

internal object ApplicationProvider : () -> Application {
    override fun invoke(): Application {
        return AppHolder.getApplication()
    }
}
