/*
 * Function object that returns the Application obtained from AppHolder on every call.
 */
package app.contract.sign

import android.app.Application
import app.core2.AppHolder

object ApplicationProvider : () -> Application {
    override fun invoke(): Application = AppHolder.getApplication()
}
