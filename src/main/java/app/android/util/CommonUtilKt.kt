/*
 * Top-level Android helpers, reached from Java as static methods of CommonUtilKt. They cover
 * placeholder text for empty values, path-like joining, in-place bitmap blur, soft-keyboard
 * control, enlarging a view's touch area, content-view screenshots, copying assets to the cache,
 * checking installed packages and the location setting, and launching map navigation through
 * intents. The functions do not depend on each other, except that the two toEmptySeparator
 * overloads on Any? delegate to one another. The only shared mutable state is lastClickTime, which
 * only isFastClick reads and writes.
 */
@file:JvmName("CommonUtilKt")

package app.android.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.TextUtils
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.basic.device.StringUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URISyntaxException
import java.util.regex.Pattern

const val CODE_LENGTH = 11
const val PASSWORD_LENGTH = 4
const val PHONE_LENGTH = 8
const val APP_TERMINAL = "app-android"

/**
 * Time in milliseconds of the last click that isFastClick accepted. Because it starts at 0, the
 * first call is never reported as fast.
 */
private var lastClickTime: Long = 0

/**
 * Returns s with postfix appended, or the bare separator when StringUtils.isEmpty reports s empty.
 * For example, ("5", "kg") gives "5kg" and ("", "kg") gives "-".
 */
fun toEmptySeparator(s: String?, postfix: String, separator: String = "-"): String{
    return if (StringUtils.isEmpty(s)) {
        separator
    }else{
        s + postfix
    }
}

/**
 * Because separator follows a vararg, it can only be set by name. Null elements are skipped, and
 * empty ones are skipped once something has been written. For example, ("a", null, "", "b") gives
 * "a/b", and ("", "x") gives "x" with no leading separator.
 */
fun addSeparator(vararg strArray: String?, separator: String = "/"): String {
    if (strArray.isNullOrEmpty()) return ""
    val builder = StringBuilder()
    strArray.forEach {
        it ?: return@forEach
        if(builder.isEmpty()) {
            builder.append(it)
        }else{
            if (it.isNotEmpty()) {
                builder.append(separator)
                builder.append(it)
            }
        }
    }
    return builder.toString()
}

/**
 * Blurs the given bitmap in place and returns that same object. Element.U8_4 means the script
 * expects four bytes per pixel.
 */
fun blurBitmap(context: Context?, bitmap: Bitmap?): Bitmap? {
    //创建RenderScript
    val renderScript = RenderScript.create(context)
    //创建负责运行脚本的指定算法脚本
    val scriptIntrinsicBlur = ScriptIntrinsicBlur.create(
        renderScript, Element.U8_4(renderScript)
    )
    //分配空间，有Bitmap创建tmpIn
    val tmpIn = Allocation.createFromBitmap(renderScript, bitmap)
    // The intrinsic reads tmpIn while it writes tmpOut, so the output needs its own allocation.
    // copyTo then overwrites the original bitmap's pixels.
    val tmpOut = Allocation.createFromBitmap(renderScript, bitmap)
    //25f 为最大模糊度
    scriptIntrinsicBlur.setRadius(25f)
    scriptIntrinsicBlur.setInput(tmpIn)
    //将处理后数据存入tmpOut
    scriptIntrinsicBlur.forEach(tmpOut)
    tmpOut.copyTo(bitmap)
    renderScript?.destroy()
    return bitmap
}

/**
 * toggleSoftInput flips the current state, so calling this while the keyboard is hidden can show
 * it.
 */
fun closeInputMethod(activity: Activity) {
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0)
}

/**
 * Hides the keyboard only when v is an EditText and the touch lands outside it. For any other
 * view, nothing happens.
 */
fun closeKeyboard(context: Context, v: View?, event: MotionEvent) {
    if (isTouchOutside(v, event)) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v?.windowToken, 0)
    }
}

private fun isTouchOutside(v: View?, event: MotionEvent): Boolean {
    if (v is EditText) {
        val location = intArrayOf(0, 0)
        v.getLocationInWindow(location)
        val left = location[0]
        val top = location[1]
        val bottom = top + v.getHeight()
        val right = left + v.getWidth()

        // The comparisons are strict, so a touch exactly on an edge counts as outside. For
        // example, with left 100 and width 200, x = 300 is outside.
        if (!(event.x > left && event.x < right
                && event.y > top && event.y < bottom)
        ) {
            return true
        }
    }
    return false
}

fun expendTouchArea(view: View?, expendSize: Int) {
    view?.apply {
        // If the view's parent is not a View, this cast throws.
        val parentView = parent as View
        // Posting to the parent defers the work until layout, so getHitRect returns real bounds.
        parentView.post {
            val bounds = Rect()
            getHitRect(bounds)
            // Each side grows by expendSize pixels. A 40x40 hit rect at (10,10) with expendSize 20
            // becomes (-10,-10)-(70,70) in parent coordinates.
            bounds.left -= expendSize
            bounds.top -= expendSize
            bounds.right += expendSize
            bounds.bottom += expendSize
            // A parent holds a single TouchDelegate, so calling this for a sibling replaces the
            // earlier enlargement.
            parentView.touchDelegate = TouchDelegate(bounds, this)
        }
    }
}

/**
 * Starts the system app-details screen for this package and returns nothing.
 * FLAG_ACTIVITY_NEW_TASK allows it to be started from a non-Activity context.
 */
fun getAppDetailSettingIntent(context: Context) {
    val localIntent = Intent()
    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (Build.VERSION.SDK_INT >= 9) {
        localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        localIntent.data = Uri.fromParts("package", context.packageName, null)
    } else if (Build.VERSION.SDK_INT <= 8) {
        localIntent.action = Intent.ACTION_VIEW
        localIntent.setClassName(
            "com.android.settings",
            "com.android.settings.InstalledAppDetails"
        )
        localIntent.putExtra("com.android.settings.ApplicationPkgName", context.packageName)
    }
    context.startActivity(localIntent)
}

fun getAssetsCacheFile(context: Context, fileName: String?): String? {
    // Reuses the asset's name inside the cache directory, overwriting any previous copy on each
    // call.
    val cacheFile = File(context.getCacheDir(), fileName)
    try {
        val inputStream = context.getAssets().open(
            fileName!!
        )
        inputStream.use {
            FileOutputStream(cacheFile).use { outputStream ->
                val buf = ByteArray(1024)
                var len: Int
                // read returns -1 at end of stream, which ends the copy loop.
                while ((inputStream.read(buf).also { len = it }) > 0) {
                    outputStream.write(buf, 0, len)
                }
            }
        }
    } catch (ex: IOException) {
        // An IOException is only logged. The path below is returned anyway, so it may point to a
        // missing or partial file.
        ex.printStackTrace()
    }
    return cacheFile.absolutePath
}

/**
 * Captures only the android.R.id.content view, not the window decor, and returns null when no
 * drawing cache is produced.
 */
fun getScreenShot(activity: Activity): Bitmap?{
    var bmp: Bitmap? = null
    // 获取屏幕
    val dView = activity.window.decorView
    val findViewById = dView.findViewById<View>(android.R.id.content)
    findViewById.isDrawingCacheEnabled = true
    // Tries up to three times with no delay between attempts, stopping at the first non-null
    // cache.
    for (i in 3 downTo 1 ) {
        val drawingCache = findViewById.drawingCache
        if (drawingCache == null) {
            continue
        }
        // The cache is copied because it is released once caching is disabled below.
        bmp = Bitmap.createBitmap(drawingCache)
        break
    }
    findViewById.isDrawingCacheEnabled = false
    return bmp
}

fun hideKeyboard(activity: Activity){
    val imm =
        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(activity.window.decorView.windowToken,0)
}

/**
 * 是否快速点击
 */
@Synchronized
fun isFastClick(): Boolean {
    // A click within 500 ms of the last accepted click counts as fast, and fast clicks do not move
    // lastClickTime. If a click is accepted at 1000, a call at 1300 returns true and a call at
    // 1600 returns false.
    val now = System.currentTimeMillis()
    if (now - lastClickTime < 500) {
        return true
    }
    lastClickTime = now
    return false
}

fun isInstallApk(context: Context, packageName: String): Boolean {
    return try {
        // The lookup succeeds only if the package is known; otherwise NameNotFoundException is
        // caught and false is returned.
        context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun isLocationEnabled(context: Context): Boolean {
    // From KitKat onward, location is on unless LOCATION_MODE is OFF, and a missing setting yields
    // false. Earlier versions treat any non-empty provider list as on.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        var locationMode = 0
        try {
            locationMode =
                Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE)
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            return false
        }
        locationMode != Settings.Secure.LOCATION_MODE_OFF
    } else {
        val locationProviders: String = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.LOCATION_PROVIDERS_ALLOWED
        )
        !TextUtils.isEmpty(locationProviders)
    }
}

fun isMobileNo(mobileNo: String?): Boolean {
    // Accepts exactly 11 digits: a 1, then a digit from 3 to 9, then nine more digits. The pattern
    // is compiled on every call.
    val p = Pattern.compile("^1([3456789][0-9])\\d{8}$")
    val m = p.matcher(mobileNo)
    return m.matches()
}

fun isQQClientAvailable(context: Context): Boolean {
    val packageManager: PackageManager = context.getPackageManager()
    // Scans every installed package for one exact package name.
    val pinfo: List<PackageInfo> = packageManager.getInstalledPackages(0)
    if (pinfo != null) {
        for (i in pinfo.indices) {
            val pn: String = pinfo[i].packageName
            if ("com.tencent.mobileqq".equals(pn)) {
                return true
            }
        }
    }
    return false
}

fun isSHowKeyboard(context: Context, v: View): Boolean {
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // hideSoftInputFromWindow returns whether it actually hid the keyboard. If it did, the
    // keyboard is shown again, so detecting it causes a brief hide and show.
    val isOpen: Boolean = manager.hideSoftInputFromWindow(v.windowToken, 0)
    if(isOpen) {
        manager.showSoftInput(v, 0)
    }
    return isOpen
}

fun isWeixinAvilible(context: Context): Boolean {
    val packageManager: PackageManager = context.packageManager
    //获取手机里安装的所有APP的包信息
    val pinfo: List<PackageInfo> = packageManager.getInstalledPackages(0)
    if (pinfo != null) {
        for (i in pinfo.indices) {
            val pn: String = pinfo[i].packageName
            if ("com.tencent.mm" == pn) {
                return true
            }
        }
    }
    return false
}

fun openBaiduMap(context: Context, latitude: Double?, longtitude: Double?, address: String?) {
    try {
        // The address is concatenated without encoding. A null coordinate becomes the text "null".
        val intent: Intent? = Intent.getIntent("intent://map/direction?" +
                "destination=latlng:" +"$latitude,$longtitude" +"|name:"+ address +
                "&mode=driving" +
                "&region=" +
                "&src=#Intent;" +
                "scheme=bdapp;" +
                "package=com.baidu.BaiduMap;" +
                "end")
        // Only URISyntaxException is caught, so exceptions thrown by startActivity reach the
        // caller.
        context.startActivity(intent)
    } catch (e: URISyntaxException) {
    }
}

/**
 * @param startLatitude//起点坐标
 * @param destinationAddress//终点的名字
 */
fun openBrowserMap(context: Context, startLatitude: Double?, startLongitude: Double?, myAddress: String?, endLatitude: Double?, endLongitude: Double?, destinationAddress: String?) {
    val intent = Intent()
    intent.action = Intent.ACTION_VIEW
    // Each from and to triple puts longitude before latitude, followed by the name.
    intent.data = Uri.parse("http://uri.amap.com/navigation?from="+startLongitude+","+startLatitude+","+myAddress+"&to="+endLongitude+","
            +endLatitude+","+destinationAddress+"&mode=car&policy=1&src=mypage&coordinate=gaode&callnative=0")
    context.startActivity(intent)
}

fun openGaodeMap(context: Context, latitude: Double?,longtitude: Double?, address: String?) {
    try {
        // Latitude and longitude are passed as separate query parameters here.
        val intent = Intent.getIntent("androidamap://navi?sourceApplication="+"&poiname="+address+"&lat="+latitude+"&lon="+longtitude+"&dev=0")
        context.startActivity(intent)
    } catch (e: URISyntaxException) {
    }
}

fun openTentcentMap(context: Context, latitude: Double?, longitude: Double?, destinationAddress: String?) {
    val intent = Intent()
    intent.action = Intent.ACTION_VIEW
    // tocoord lists latitude first, which is the opposite order from openBrowserMap. No exception
    // is caught.
    intent.data = Uri.parse("qqmap://map/routeplan?type=drive&from="+"&fromcoord="+"&to="+destinationAddress+"&tocoord="+latitude+","+longitude+"&policy=0&referer=appName")
    context.startActivity(intent)
}

fun toEmptySeparator(s: Any?): String{
    // The explicit one-argument overload is chosen over the defaulted one, and it supplies "-".
    return toEmptySeparator(s, "-")
}

/**
 * A String is checked with StringUtils.isEmpty, and only an Int zero counts as empty. For example,
 * 0 gives "-", 0L gives "0" because a Long is not an Int, and null gives the separator.
 */
fun toEmptySeparator(s: Any?, separator: String = "-"): String{
    return when(s){
        is String -> if(StringUtils.isEmpty(s)) separator else s
        is Int -> if (s == 0) separator else s.toString()
        else -> if(s == null) separator else  s.toString()
    }
}
