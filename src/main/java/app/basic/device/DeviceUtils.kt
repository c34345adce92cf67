package app.basic.device

import android.app.Activity
import com.basic.device.util.DeviceUtil

object DeviceUtils {

    @JvmStatic
    @JvmOverloads
    fun setStatusBarTransparent(activity: Activity, darkIcons: Boolean = false) =
        DeviceUtil.setStatusBarTransparent(activity, darkIcons)

    /** Dark status bar icons. */
    @JvmStatic
    fun setStatusBarLightMode(activity: Activity) = DeviceUtil.setLightStatusBar(activity, true)

    @JvmStatic
    fun setLightStatusBar(activity: Activity, light: Boolean) = DeviceUtil.setLightStatusBar(activity, light)

    /** dark: dark icons. */
    @JvmStatic
    fun setStatusBarDark(activity: Activity, dark: Boolean) = DeviceUtil.setLightStatusBar(activity, dark)
}
