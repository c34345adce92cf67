/*
 * Static wrappers around WindowInfoTracker's companion functions for Java callers; each method
 * only forwards its call.
 */
package app.window.ext

import android.content.Context
import androidx.annotation.RestrictTo
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowInfoTrackerDecorator

object WindowInfoTrackerKt {

    @JvmStatic
    @JvmName("getOrCreate")
    fun getOrCreate(context: Context): WindowInfoTracker {
        return WindowInfoTracker.getOrCreate(context)
    }

    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun overrideDecorator(
        windowInfoTrackerDecorator: WindowInfoTrackerDecorator
    ) {
        // Changes the tracker that later getOrCreate calls return, until reset restores the
        // default.
        WindowInfoTracker.overrideDecorator(windowInfoTrackerDecorator)
    }

    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun reset() {
        WindowInfoTracker.reset()
    }
}
