/*
 * Two static screen helpers: one compares the usable and physical display heights, the other reads
 * the system navigation bar height resource.
 */
package com.tencent.qcloud.tim.uikit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.Display;

/**
 * Screen helpers of the chat kit: whether a navigation bar takes part of the screen, and its height.
 */
public class ScreenUtil {

    /** True when the usable display is shorter than the real display, i.e. a navigation bar shows. */
    public static boolean isNavigationBarShow(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        // Only heights are compared, so a bar beside the content in landscape leaves y equal and
        // gives false.
        return realSize.y != size.y;
    }

    /** The navigation bar height in pixels, 0 when the system has none. */
    public static int getNavHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        // The resource value does not depend on whether the bar is shown; getIdentifier returns 0
        // when the dimen is absent.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
