/*
 * Supplies the Application through a one-method interface whose default implementation returns
 * AppHolder's application.
 */
package app.house.list.adapter

import android.app.Application
import app.core2.AppHolder

internal fun interface ApplicationProvider {
    fun getApplication(): Application
}

internal class DefaultApplicationProviderImpl : ApplicationProvider {
    override fun getApplication(): Application =
        AppHolder.getApplication()
}
