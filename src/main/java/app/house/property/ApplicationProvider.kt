/*
 * Supplies the Application by delegating each call to AppHolder.getApplication().
 */
package app.house.property

import android.app.Application
import app.core2.AppHolder

internal object ApplicationProvider : () -> Application {
	override fun invoke(): Application = AppHolder.getApplication()
}
