/*
 * Reports whether this app's process is in the foreground, returning false when any exception
 * occurs.
 */
package app.process;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;

import java.util.List;

/**
 * 检测包程序前台或者后台
 * 
 */

public class ForegroundChecker {

	public static boolean isAppForeground(Context context) {
		try {
			ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
			// Above API level 16 it reads its own process importance; 100 is
			// IMPORTANCE_FOREGROUND.
			if (Build.VERSION.SDK_INT > 16) {
				ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
				ActivityManager.getMyMemoryState(info);
				return info.importance == 100;
			} else {
				// Older versions compare the top task's package with this app's package.
				List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
				if (!tasks.isEmpty()) {
					ActivityManager.RunningTaskInfo top_activity = tasks.get(0);
					String current_package_name = top_activity.topActivity.getPackageName();
					return current_package_name.equals(context.getPackageName());
				}
				return true;
			}
		} catch (Exception e) {
		}
		return false;
	}
}
