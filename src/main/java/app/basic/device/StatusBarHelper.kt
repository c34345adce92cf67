package app.basic.device

import android.app.Activity
import com.basic.device.util.DeviceUtil

object StatusBarHelper {

    @JvmStatic
    fun transparentStatusBar(activity: Activity) = DeviceUtil.setStatusBarTransparent(activity)

    @JvmStatic
    fun setTransparent(activity: Activity) = DeviceUtil.setStatusBarTransparent(activity)

    @JvmStatic
    fun setStatusBarLightMode(activity: Activity, light: Boolean) = DeviceUtil.setLightStatusBar(activity, light)

    @JvmStatic
    fun setLightMode(activity: Activity, light: Boolean) = DeviceUtil.setLightStatusBar(activity, light)
}
