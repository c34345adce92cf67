/*
 * Supplies the Application instance from AppHolder as a callable function.
 */
package app.mine

import android.app.Application
import app.core2.AppHolder

object ApplicationProvider : () -> Application {
    override fun invoke(): Application {
        return AppHolder.getApplication();
    }
}
