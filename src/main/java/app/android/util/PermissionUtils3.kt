/*
 * Checks runtime permissions and, when some are still denied, sends the user to the app's system
 * settings page. checkPermissionAllGranted and checkPermissionString query each permission through
 * ContextCompat. settingResultString builds on checkPermissionString: when anything is missing it
 * shows a non-cancelable dialog whose positive button dismisses the dialog and opens the app
 * details screen through openSetting. The request codes are mutable fields on the object that
 * callers match in onActivityResult or onRequestPermissionsResult. forwardToSettings is the
 * fallback whenever a null code reaches openSetting.
 */
package app.android.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.galveren.basic_lib.R
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

object PermissionUtils3 {
    private val TAG = PermissionUtils3::class.java.simpleName
    var requestCallPhoneCode = 1880
    @JvmField
    var forwardToSettings = 1881
    var forwardToSettingsStorage = 1882
    @JvmField
    var requestAccessCoarseLocation = 1990//获取定位权限
    var ignoreBatteryCode = 1991
    var requestWriteExternalStorageCode = 1992
    @JvmField
    var requestPermissionsCode = 1993

    @JvmStatic
    fun checkPermissionAllGranted(
        context: Context,
        permissions: Array<String>
    ): Boolean {
        // Returns at the first denied permission, so later entries are not checked; an empty array
        // yields true.
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                return false
            }
        }
        return true
    }

    /**
     * 是否获取权限
     * @return 返回权限列表名称
     */
    @JvmStatic
    fun checkPermissionString(
        context: Context,
        permissions: Array<String>
    ): String? {
        // Collects denied permissions in input order and returns null when none are denied. Each
        // denied permission is then mapped to a label, and permissions missing from the map are
        // dropped, so the result can be an empty string. For example, if both ACCESS_FINE_LOCATION
        // and ACCESS_COARSE_LOCATION are denied, each maps to the same location label, and the
        // joined result holds that label twice, separated by a comma.
        val listPermission = ArrayList<String>()
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(
                    context,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            ) {

                listPermission.add(it)
            }
        }
        if (listPermission.isEmpty()) return null
        val permissionStringMap = linkedMapOf(
            Manifest.permission.CAMERA to "相机",
            Manifest.permission.ACCESS_FINE_LOCATION to "位置信息",
            Manifest.permission.ACCESS_COARSE_LOCATION to "位置信息",
            Manifest.permission.READ_EXTERNAL_STORAGE to "存储",
            Manifest.permission.WRITE_EXTERNAL_STORAGE to "存储",
            Manifest.permission.READ_CALL_LOG to "通话记录",
            Manifest.permission.READ_PHONE_STATE to "电话功能",
            Manifest.permission.RECORD_AUDIO to "录音"
        )
        // The media permission constants only get labels on API 33 and above; on older releases
        // they are absent from the map and produce no label.
        if (Build.VERSION.SDK_INT >= 33) {
            permissionStringMap[Manifest.permission.READ_MEDIA_IMAGES] = "媒体图像"
            permissionStringMap[Manifest.permission.READ_MEDIA_VIDEO] = "媒体视频"
            permissionStringMap[Manifest.permission.READ_MEDIA_AUDIO] = "媒体音频"
        }
        val permissionList: MutableList<String> = ArrayList()
        listPermission.forEach {
            val p = permissionStringMap[it]
            p?.let {
                permissionList.add(p)
            }
        }

        return permissionList.joinToString(",")
    }

    /**
     * Opens the app-details settings screen for this package; a null requestCode falls back to
     * forwardToSettings, so the result always comes back with a non-null code.
     */
    fun openSetting(activity: Activity, requestCode: Int? = forwardToSettings) {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
            data =
                Uri.fromParts("package", activity.packageName, null)
        }
        activity.startActivityForResult(intent, requestCode ?: forwardToSettings)
    }

    fun requestPermission(
        activity: Activity, @androidx.annotation.IntRange(from = 0) requestCode: Int,
        permission: String
    ) {
        // Requests only when the permission is currently denied; an already granted permission
        // starts no request and so produces no onRequestPermissionsResult callback.
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(permission),
                requestCode
            )
        }
    }

    /**
     * 判断是否有权限
     */
    @JvmStatic
    fun settingResultString(
        activity: Activity,
        permissions: Array<String>,
        requestCode: Int? = null,
        listener: DialogInterface.OnClickListener? = null
    ): Boolean {
        //获取权限
        val permission = checkPermissionString(
            activity,
            permissions
        )
        // Returns true only when every listed permission is granted; otherwise it shows the
        // settings dialog and returns false right away, without waiting for the user. A null
        // requestCode is passed on to openSetting, which then uses forwardToSettings.
        permission?.let {
            // An empty string means only unlabeled permissions are missing; their raw names are
            // shown instead.
            val label = if (permission.isEmpty()) {
                permissions.filter { p ->
                    ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED
                }.joinToString(",")
            } else permission
            // The string resource must accept one format argument, which receives the comma-joined
            // label list.
            showSetPermissionDialog(
                activity,
                activity.getString(R.string.picker_permission, label),
                requestCode,
                listener
            )
            return false
        }
        return true
    }

    @JvmStatic
    fun showSetPermissionDialog(
        activity: Activity, msg: String,
        requestCode: Int? = forwardToSettings,
        listener: DialogInterface.OnClickListener?
    ) {
        AlertDialog.Builder(activity).apply {
            setMessage(msg)
            // Because the dialog cannot be cancelled, the user must press a button; the negative
            // button only runs the caller's listener, and when that listener is null the dialog
            // simply closes.
            setCancelable(false)
            setNegativeButton("拒绝设置", listener)
            setPositiveButton(
                "前去设置"
            ) { di, which ->
                openSettingFromDialog(
                    activity,
                    requestCode,
                    di,
                    which
                )
            }
        }.create().apply {
            show()
        }
    }

    private fun openSettingFromDialog(
        activity: Activity,
        requestCode: Int?,
        di: DialogInterface,
        which: Int
    ) {
        // The dialog is dismissed before navigating so that it is not still showing over the
        // activity when the user returns from settings.
        di.dismiss()
        openSetting(activity, requestCode)
    }
}
