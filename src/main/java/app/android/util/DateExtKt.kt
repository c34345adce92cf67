/*
 * Formats and parses Date values as text, in the fixed pattern yyyy-MM-dd HH:mm:ss unless a
 * pattern is given, using Locale.CHINA and a new formatter on each call.
 */
package app.android.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun Date.formatDate(): String {
    return createDefaultFormat().format(this)
}

fun Date.formatDateWithPattern(pattern: String): String {
    return SimpleDateFormat(pattern, Locale.CHINA).format(this)

}

private fun createDefaultFormat(): SimpleDateFormat {
    return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
}

/**
 * Any parse failure, such as text without the time part, yields null instead of throwing.
 */
fun String.parseDate() = try {
    createDefaultFormat().parse(this)
} catch (e: Exception) {
    null
}

/** formatDate(date): the same as date.formatDate(). */
@JvmName("formatDateOf")
fun formatDate(date: Date): String = date.formatDate()
