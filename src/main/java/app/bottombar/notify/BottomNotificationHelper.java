package app.bottombar.notify;

import com.galveren.basic_lib.views.bottomview.notification.BottomNotification;

import e.b.j0;
import e.b.l_2;

/**
 * 底部气泡数辅助类
 */
public final class BottomNotificationHelper {
    /**
     * Static helpers only; the private constructor blocks instantiation.
     */
    private BottomNotificationHelper() {
    }

    /**
     * A margin of 0 counts as unset and yields backupValue; any other value, negative included, is
     * returned as is. For example, 0 with backup 8 gives 8.
     */
    public static int resolveMarginLeft(@j0 BottomNotification bottomNotification,
                                        @l_2 int backupValue) {
        int marginLeftValue = bottomNotification.i();
        return marginLeftValue != 0 ? marginLeftValue : backupValue;
    }

    public static int resolveMarginTop(@j0 BottomNotification bottomNotification,
                                        @l_2 int backupValue) {
        int marginTopValue = bottomNotification.l();
        return marginTopValue != 0 ? marginTopValue : backupValue;
    }
}
