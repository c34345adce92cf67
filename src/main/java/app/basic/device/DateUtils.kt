/*
 * Produces current-time strings with SimpleDateFormat in the China locale, and compares two
 * timestamps in the fixed pattern by whole days. Each call builds its own formatter.
 */
package app.basic.device

import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 获取当前日期
 */
@SuppressLint("SimpleDateFormat")
fun getCurrentTime(): String {
    val dateFormat = SimpleDateFormat(FORMAT_ALL, Locale.CHINA)
    return dateFormat.format(Date())
}

/**
 * 按指定格式获取当前日期
 */
@SuppressLint("SimpleDateFormat")
fun getCurrentTime(format: String): String {
    return SimpleDateFormat(format, Locale.CHINA).format(Date())
}


private const val FORMAT_ALL = "yyyy-MM-dd HH:mm:ss"

/**
 * 判断两个日期相差是否超过30天
 */
@Throws(ParseException::class)
fun isMore30(
    oldDate: String,
    currentData: String,
): Boolean {
    val dateFormat =
        SimpleDateFormat(FORMAT_ALL, Locale.CHINA)
    val oldDate: Date? = dateFormat.parse(oldDate)
    val currentData: Date? = dateFormat.parse(currentData)
    // Integer division truncates to whole days, so a gap of 30 days and 23 hours gives 30 and
    // returns false; only 31 or more full days returns true. A string that doesn't parse throws
    // ParseException from parse before this line.
    return (((currentData!!.time - oldDate!!.time)) / (1000 * 60 * 60 * 24)) > 30L
}

/** The current time in the given format, e.g. "yyyy-MM-dd". */
fun formatCurrentTime(format: String): String = getCurrentTime(format)
