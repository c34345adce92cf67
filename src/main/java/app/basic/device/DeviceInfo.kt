package app.basic.device

import android.content.Context
import android.os.Build
import app.android.util.DeviceUuidFactory

/**
 * 获取设备唯一码
 * @return String
 */
fun getAndroidID(context: Context): String {
    // Value comes from DeviceUuidFactory and is sent as the cId header.
    return DeviceUuidFactory(context).deviceUuid
}

/**
 * 获取设备品牌，如HUAWEI
 * @return String
 */
fun getDeviceBrand(): String? {
    // Build fields come from the platform and are not checked for null here.
    return Build.BRAND
}

/**
 * 获取设备标识符
 * @return String
 */
fun getSystemDevice(): String? {
    return Build.DEVICE
}

/**
 * 获取手机型号，如OXF-AN10
 * @return String
 */
fun getSystemModel(): String {
    return Build.MODEL
}

/**
 *  获取系统版本号，如"7.0"
 */
fun getSystemVersion(): String? {
    // Release string, for example "7.0", not the SDK level.
    return Build.VERSION.RELEASE
}
