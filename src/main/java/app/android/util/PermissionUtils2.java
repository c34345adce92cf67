/*
 * Checks and requests Android runtime permissions. hasPermissions is true only when every listed
 * permission is granted, and an empty list counts as granted; it checks against the Application
 * from AppHolder, so AppHolder.initApplication must have run. The request methods show the system
 * dialog only when the permission is denied, and the user's answer arrives in the activity's
 * onRequestPermissionsResult with the given request code.
 */
package app.android.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.IntRange;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.core2.AppHolder;

public class PermissionUtils2 {

    private static boolean hasPermission(String permission) {
        // Before Android M (API 23) permissions are granted at install time, so any permission
        // counts as held there.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
                ContextCompat.checkSelfPermission(AppHolder.getApplication(), permission) ==
                        PackageManager.PERMISSION_GRANTED);
    }

    public static boolean hasPermissions(String... permissions) {
        for (String permission : permissions) {
            if (!hasPermission(permission)) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermission(Activity activity, @IntRange(from = 0) int REQUEST_CODE,
            String permission) {
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_CODE);
        }
    }

    public static void requestCallPermission(Activity activity,
            @IntRange(from = 0) int REQUEST_CODE,
            String[] permissions) {
        // 获取拨打电话权限，传REQUEST_CODE
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_DENIED) {
            // 请求拨打电话权限，传REQUEST_CODE
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE);
        }
    }
}
