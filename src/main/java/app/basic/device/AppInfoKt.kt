@file:JvmName("AppInfoKt")

package app.basic.device

import android.content.Context

@Suppress("DEPRECATION")
fun getVersionCode(context: Context): Int =
    context.packageManager.getPackageInfo(context.packageName, 0).versionCode

fun getVersionName(context: Context): String =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

fun getAppVersionName(context: Context): String = getVersionName(context)
