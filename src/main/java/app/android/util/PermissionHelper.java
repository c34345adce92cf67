package app.android.util;

/** PermissionUtils under the name the community list uses. */
public class PermissionHelper extends PermissionUtils {
}
