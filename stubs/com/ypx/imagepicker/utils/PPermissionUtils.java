/*
 * Stand-in for ypx ImagePicker (com.ypx.imagepicker, not served): what the picker does when a
 * permission it needs was refused: it tells the user to allow it in the app's settings.
 */
package com.ypx.imagepicker.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

public final class PPermissionUtils {
    private PPermissionUtils() {}

    /** A dialog naming the refused permission, with a button to the app's settings page. */
    public static void showRefusedTip(Activity activity, String permission) {
        String what = permission != null && permission.contains("CAMERA") ? "相机" : "存储";
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage("请在设置中允许访问" + what + "权限")
                .setPositiveButton("去设置", (d, w) -> activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.getPackageName(), null))))
                .setNegativeButton("取消", null)
                .show();
    }
}
