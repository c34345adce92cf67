package com.common.util.time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtil {
    /** Today's date (now) in the given pattern, e.g. "yyyy-MM-dd". */
    @JvmStatic
    fun dateToStr(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date())
}
