package app.basic.device

import android.app.Activity
import com.basic.device.util.DeviceUtil

/** Status bar helpers under the names the screens call; "light" means dark icons. */
object StatusBarUtils {

    @JvmStatic
    fun statusBarHeight(): Int = DeviceUtil.statusBarHeight()

    @JvmStatic
    fun setTransparentStatusBar(activity: Activity?) {
        activity?.let { DeviceUtil.setStatusBarTransparent(it) }
    }

    @JvmStatic
    fun setStatusBarLightMode(activity: Activity, light: Boolean) = DeviceUtil.setLightStatusBar(activity, light)

    @JvmStatic
    fun setLightStatusBar(activity: Activity, light: Boolean) = DeviceUtil.setLightStatusBar(activity, light)

    /** Transparent status bar, icons dark when light is true. */
    @JvmStatic
    fun setStatusBar(activity: Activity, light: Boolean) = DeviceUtil.setStatusBarTransparent(activity, light)
}
