package app.basic.device.statusbar

import android.app.Activity
import com.basic.device.util.DeviceUtil

object StatusBarUtil {

    /** light: dark icons on a light status bar. */
    @JvmStatic
    fun setLightStatusBar(activity: Activity, light: Boolean) = DeviceUtil.setLightStatusBar(activity, light)
}
