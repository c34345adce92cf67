/*
 * Every method forwards to DensityUtils: dp, dp2px and dpToPx are one conversion under three
 * names, and spToPx converts sp.
 */
package app.android.util;

import app.basic.device.DensityUtils;

/** Size conversions (dp / sp to px) for code that sizes views by hand. */
public final class SpUtil {

    private SpUtil() {
    }

    public static int dp(float dp) {
        return DensityUtils.dp2px(dp);
    }

    public static int dp2px(float dp) {
        return DensityUtils.dp2px(dp);
    }

    public static int dpToPx(float dp) {
        return DensityUtils.dp2px(dp);
    }

    public static int spToPx(float sp) {
        return DensityUtils.sp2px(sp);
    }
}
