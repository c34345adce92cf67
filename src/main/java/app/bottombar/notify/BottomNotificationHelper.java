/*
 * Picks margins for a bottom-bar notification bubble. A stored margin of 0 counts as unset, so the
 * caller's fallback value is used instead.
 */
package app.bottombar.notify;

import com.galveren.basic_lib.views.bottomview.notification.BottomNotification;

import androidx.annotation.NonNull;
import androidx.annotation.ColorInt;

/**
 * 底部气泡数辅助类
 */
public final class BottomNotificationHelper {
    /**
     * Static helper only; the private constructor blocks instantiation.
     */
    private BottomNotificationHelper() {
    }

    /**
     * Returns the left margin, or backupValue when that margin is 0. For example, margin 0 with
     * backup 8 gives 8, and margin 4 gives 4, so a real zero margin can never be forced through
     * here.
     */
    public static int resolveMarginLeft(@NonNull BottomNotification bottomNotification,
                                        @ColorInt int backupValue) {
        int marginLeftValue = bottomNotification.getMarginLeft();
        return marginLeftValue != 0 ? marginLeftValue : backupValue;
    }

    /**
     * Same rule as resolveMarginLeft, applied to the top margin.
     */
    public static int resolveMarginTop(@NonNull BottomNotification bottomNotification,
                                        @ColorInt int backupValue) {
        int marginTopValue = bottomNotification.getMarginTop();
        return marginTopValue != 0 ? marginTopValue : backupValue;
    }
}
