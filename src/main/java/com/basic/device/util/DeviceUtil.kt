/*
 * Status bar helpers: make the bar transparent with content drawn beneath it, switch its icon
 * shade, and read its height.
 */
package com.basic.device.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import app.core2.AppHolder

object DeviceUtil {

    /** Draws the content under a transparent status bar; dark icons when lightIcons is false. */
    @JvmStatic
    fun setStatusBarTransparent(activity: Activity, darkIcons: Boolean) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        // Layout-fullscreen draws the content under the status bar, and layout-stable keeps the
        // insets fixed as bars show or hide.
        var flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // darkIcons true sets the light-status-bar flag, which gives dark icons.
        if (darkIcons) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Replaces every visibility flag, whereas setLightStatusBar changes only the
        // light-status-bar bit.
        window.decorView.systemUiVisibility = flags
    }

    /** Transparent status bar with light icons. */
    @JvmStatic
    fun setStatusBarTransparent(activity: Activity) = setStatusBarTransparent(activity, false)

    /** A light status bar has dark icons; the other layout flags stay as they are. */
    @JvmStatic
    fun setLightStatusBar(activity: Activity, light: Boolean) {
        val decor = activity.window.decorView
        val flags = decor.systemUiVisibility
        decor.systemUiVisibility = if (light) {
            flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }

    /** Height of the status bar in pixels, 0 when the system does not tell it. */
    @JvmStatic
    fun statusBarHeight(): Int {
        val resources = AppHolder.getAppContext().resources
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the system has no such dimension.
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }
}
