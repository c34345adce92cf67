/*
 * Forwards to PermissionUtils3, so this class shares its request code and its all-granted check.
 */
package app.android.util;

import android.content.Context;

/** Java face of PermissionUtils3 for the house list screens. */
public class PermissionUtils {

    public static final int requestPermissionsCode = PermissionUtils3.requestPermissionsCode;

    public static boolean checkPermissionAllGranted(Context context, String[] permissions) {
        return PermissionUtils3.checkPermissionAllGranted(context, permissions);
    }
}
