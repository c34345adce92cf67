/*
 * Decides whether this app's process is in the background. It scans the running-process list from
 * ActivityManager for the entry whose name equals the app's package name, using the context held
 * by InitInfoManager, and logs the verdict through LogUtil.
 */
package app.logging;

import android.app.ActivityManager;
import android.content.Context;

import app.core.InitInfoManager;

import java.util.List;

public class AppBackgroundChecker {
    public static boolean isAppInBackground() {
        // Starts as true, so the app is reported as in the background when no listed process
        // matches the package name; if several entries match, the last one decides.
        boolean isBackground = true;
        ActivityManager am = (ActivityManager) InitInfoManager.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
            if (processInfo.processName.equals(InitInfoManager.getContext().getPackageName())) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    isBackground = false;
                } else if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE) {
                    isBackground = false;
                } else {
                    isBackground = true;
                }
            }
        }
        LogUtil.debug("isBackground:  " + isBackground);
        return isBackground;
    }
}
