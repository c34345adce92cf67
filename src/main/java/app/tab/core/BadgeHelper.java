/*
 * Sizes and fills a tab bar's badge view. setBadgeSize forces a square of a given size.
 * setBadgeCount switches between a small dot, a fixed circle-sized square, a padded wrap-content
 * pill and a capped "99+" label, depending on the count.
 */
package app.tab.core;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import com.galveren.basic_lib.views.flycotab.MsgView;

/**
 * 标签栏角标辅助类
 */
public class BadgeHelper {

    /**
     * Writes diameterDp unchanged to both width and height, making the badge square. The cast
     * means the badge must be a child of a RelativeLayout.
     */
    public static void setBadgeSize(MsgView badge, int diameterDp) {
        if (badge == null) return;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) badge.getLayoutParams();
        layoutParams.width = diameterDp;
        layoutParams.height = diameterDp;
        badge.setLayoutParams(layoutParams);
    }

    /**
     * Always makes the badge visible, even for a count of 0.
     */
    public static void setBadgeCount(MsgView badge, int count) {
        if (badge == null) return;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) badge.getLayoutParams();
        DisplayMetrics metrics = badge.getResources().getDisplayMetrics();
        badge.setVisibility(View.VISIBLE);
        // A count of 0 or less shows a 5dp dot with no text or stroke. At density 3 that is 15 by
        // 15 pixels.
        if (count <= 0) {
            badge.setStrokeWidth(0);
            badge.setText("");
            layoutParams.width = (int) (5 * metrics.density);
            layoutParams.height = (int) (5 * metrics.density);
            badge.setLayoutParams(layoutParams);
        } else {
            // Every positive count uses an 18dp height, which is 54 pixels at density 3.
            layoutParams.height = (int) (18 * metrics.density);
            // For 1 to 9, the width is fixed to the height with no padding, so one digit fills a
            // square.
            if (count > 0 && count < 10) {
                layoutParams.width = (int) (18 * metrics.density);
                badge.setPadding(0, 0, 0, 0);
                badge.setText(count + "");
            } else if (count > 9 && count < 100) {
                layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                badge.setPadding((int) (6 * metrics.density), 0, (int) (6 * metrics.density), 0);
                badge.setText(count + "");
            } else {
                layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                badge.setPadding((int) (6 * metrics.density), 0, (int) (6 * metrics.density), 0);
                badge.setText("99+");
            }
            badge.setLayoutParams(layoutParams);
        }
    }

}
