/*
 * Static helpers for runtime permissions, random selection of distinct integers, and notification
 * settings. checkAndRequestPermissions gathers the ungranted ones from a fixed set of five and
 * asks for them in one request; the caller sees the outcome later through the activity's
 * permission result callback. The notification helpers query whether the app may post
 * notifications and open the matching system settings screen for the running Android version.
 * Contexts come from TUIKit's app context and ImInitializer.
 */
package app.push;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.tencent.qcloud.tim.uikit.TUIKit;

import app.im.ImInitializer;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    private static final String TAG = "i";

    /**
     * Passed with the permission request so the activity can match its result callback; 0x100 is
     * 256.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 0x100;

    /**
     * 判断权限并申请
     *
     * @param activity 调用的activity
     */
    public static boolean checkAndRequestPermissions(Activity activity) {
        // Below API 23 permissions are granted at install time, so the method returns true without
        // asking.
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> permissions = new ArrayList<>();

            if (ContextCompat.checkSelfPermission(TUIKit.getAppContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ContextCompat.checkSelfPermission(TUIKit.getAppContext(), Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (ContextCompat.checkSelfPermission(TUIKit.getAppContext(), Manifest.permission.RECORD_AUDIO) !=
                    PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (ContextCompat.checkSelfPermission(TUIKit.getAppContext(), Manifest.permission.READ_PHONE_STATE) !=
                    PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (ContextCompat.checkSelfPermission(TUIKit.getAppContext(), Manifest.permission.READ_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            // False means a request dialog was launched and the grant result arrives
            // asynchronously; true means every listed permission is already held.
            if (permissions.size() != 0) {
                // The list has at least one entry here, so toArray allocates an array of the
                // list's size.
                ActivityCompat.requestPermissions(activity, permissions.toArray(new String[1]), REQUEST_CODE_PERMISSIONS);
                return false;
            }
        }
        return true;
    }

    /**
     * @param min:最小值
     * @param max:最大值
     * @param physicsNum:需要的随机个数
     * @return 随机选出的不重复整数列表，参数有误时返回 null
     */
    public static List<Integer> randomPick(int min, int max, int physicsNum) {

        // Rejects any range where max is not greater than min, returning null.
        if ((max - min < 1) || (min == max)) {
            System.out.println("最小值和最大值数据有误");
            return null;
        }
        // Rejects counts above max - min, except a count of 2: min 1, max 3, count 3 returns null,
        // while min 1, max 2, count 2 passes and returns both values in random order.
        if ((max - min) < physicsNum && physicsNum != 2) {
            System.out.println("指定随机个数超过范围");
            return null;
        }

        List<Integer> initList = new ArrayList<>();
        List<Integer> returnList = new ArrayList<>();
        int index = 0;

        // The pool holds every integer from min to max inclusive, so max - min + 1 values.
        int recordSize = max;
        //初始化一个最大值数量的容器
        for (int i = min; i <= recordSize; i++) {
            initList.add((Integer) i);
        }
        for (int j = 0; j < physicsNum; j++) {
            // Math.random is below 1, so index stays within the shrinking pool; removing the
            // picked entry keeps results distinct.
            index = (int) (Math.random() * initList.size());
            System.out.println(index);
            returnList.add((Integer) initList.get(index));
            initList.remove(index);
        }
        return returnList;
    }

    /**
     * 是否开启通知栏权限
     *
     * @return 通知是否已开启
     */
    public static boolean isNotificationEnabled() {
        // Reflects the app-wide switch as reported by NotificationManagerCompat, using
        // ImInitializer's context.
        return NotificationManagerCompat
                .from(ImInitializer.getContext()).areNotificationsEnabled();
    }

    /**
     * 打开通知栏权限设置界面
     */
    public static void openNotificationSettings() {
        Intent intent = new Intent();
        // API 26+ uses the public package extra; 21 to 25 pass package and uid under plain keys;
        // older versions open the app details screen instead.
        if (Build.VERSION.SDK_INT >= 26) {
            // android 8.0引导
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, ImInitializer.getContext().getPackageName());
        } else if (Build.VERSION.SDK_INT >= 21) {
            // android 5.0-7.1
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", ImInitializer.getContext().getPackageName());
            intent.putExtra("app_uid", ImInitializer.getContext().getApplicationInfo().uid);
        } else {
            // 低于5.0进入应用详情设置界面
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", ImInitializer.getContext().getPackageName(), null));
        }
        //这里要用new_task
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The intent starts from an application context rather than an activity, which Android
        // allows only with FLAG_ACTIVITY_NEW_TASK set.
        ImInitializer.getContext().startActivity(intent);
    }

}
