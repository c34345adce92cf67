/*
 * Forwards the status bar setup of the app's screens to DeviceUtil.
 */
package app.extra.android.device

import android.app.Activity
import com.basic.device.util.DeviceUtil

object DeviceHelper {

    /**
     * JvmStatic lets Java call these as static methods of DeviceHelper, without going through
     * INSTANCE.
     */
    @JvmStatic
    fun setStatusBarTransparent(activity: Activity, darkIcons: Boolean) =
        DeviceUtil.setStatusBarTransparent(activity, darkIcons)

    /** Transparent status bar with dark icons, for the light title bars. */
    @JvmStatic
    fun initStatusBar(activity: Activity) = DeviceUtil.setStatusBarTransparent(activity, true)
}
