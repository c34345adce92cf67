/*
 * Starts a one-shot, high-accuracy AMap location request for an activity once coarse location
 * permission is held. Without that permission it shows a dialog instead, unless a stored
 * "denied_location" flag says the user refused before. The client lives in one shared field that
 * both the granted path and the dialog's retry path overwrite, so callers get whichever client was
 * created last.
 */
package app.map.location

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.android.util.PrefsUtils
import app.util.DialogUtils
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener

object LocationHelper {
    /**
     * Most recent client; each new start replaces it without stopping the old one, and it stays
     * null until permission is granted or the retry runs.
     */
    private var locationClient: AMapLocationClient? =null

    private fun createDefaultOption(): AMapLocationClientOption {
        val mOption = AMapLocationClientOption()//初始化AMapLocationClientOption对象
        mOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy//可选，设置定位模式为高精度
        mOption.isGpsFirst = false//可选，设置是否gps优先
        mOption.httpTimeOut = 30000//可选，设置网络请求超时时间
        mOption.interval = 2000//可选，设置定位间隔
        mOption.setNeedAddress(true)//可选，设置是否返回逆地理地址信息
        mOption.isOnceLocation = true//可选，设置是否单次定位
        mOption.isOnceLocationLatest = false//可选，设置是否等待wifi刷新
        // This is a static setter, so the protocol applies to every option object, not only this
        // one.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS)//可选， 设置网络请求的协议
        mOption.isSensorEnable = false//可选，设置是否使用传感器
        mOption.isWifiScan = true//可选，设置是否开启wifi扫描
        mOption.isLocationCacheEnable = true //可选，设置是否使用缓存定位
        return mOption
    }

    @JvmStatic
    fun startLocation(activity: Activity?, locationListener: AMapLocationListener): AMapLocationClient? {
        // A null activity skips everything and returns whatever client an earlier call left in the
        // field, possibly null.
        if (activity != null) {
            val permissionCheck: Int = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_COARSE_LOCATION)//第二个参数是需要申请的权限
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) { //表示该权限不可用
                // While the flag is true, no dialog appears and no new client is made.
                if (!PrefsUtils.getBoolean2("denied_location")) {
                    DialogUtils.showLocationPermissionDialog(activity, { retryLocation(activity, locationListener, it) }) { markLocationDenied(it) }
                }
            }else {
                // Clearing the flag lets the dialog show again if the permission is later revoked.
                PrefsUtils.putBoolean2("denied_location", false)
                locationClient = AMapLocationClient(activity)
                locationClient?.setLocationOption(createDefaultOption())
                locationClient?.setLocationListener(locationListener)
                locationClient?.startLocation()


            }
        }
        // When the dialog is shown, this returns before the user answers, so a client created by
        // the retry is not returned here.
        return locationClient
    }

    private fun retryLocation(activity: Activity, locationListener: AMapLocationListener, view:View?) {
        locationClient = AMapLocationClient(activity)
        locationClient?.setLocationOption(createDefaultOption())
        locationClient?.setLocationListener(locationListener)
        // Below API 23, permissions are granted at install, so only the client is started; request
        // code 1 is used for the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ActivityCompat.requestPermissions(
                activity, arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ), 1
            )
        }
        // requestPermissions does not block, so this first attempt can run before the user has
        // granted access.
        locationClient?.startLocation()
    }

    /**
     * Setting the flag suppresses the dialog on later startLocation calls until permission is
     * found granted.
     */
    private fun markLocationDenied(view:View?) {
        PrefsUtils.putBoolean2("denied_location", true)
    }
}
