package com.tencent.qcloud.tim.uikit.utils;

/** Stand-in for TUIKit's date helper: the members the app calls. */
public class DateTimeUtil {

    /** A duration in seconds as hours and minutes, e.g. "1小时5分钟" or "25分钟" (at least 1 minute). */
    public static String formatMinute(long seconds) {
        long minutes = Math.max(1, (seconds + 59) / 60);
        long hours = minutes / 60;
        long rest = minutes % 60;
        if (hours == 0) return rest + "分钟";
        return rest == 0 ? hours + "小时" : hours + "小时" + rest + "分钟";
    }

    /** A time as "今天 HH:mm", "昨天 HH:mm" or "yyyy/MM/dd HH:mm" (day and time separated by one space). */
    public static String getTimeFormatTextWithToday(java.util.Date date) {
        if (date == null) return "";
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.setTime(date);
        java.util.Calendar today = java.util.Calendar.getInstance();
        String time = new java.text.SimpleDateFormat("HH:mm", java.util.Locale.CHINA).format(date);
        if (sameDay(day, today)) return "今天 " + time;
        today.add(java.util.Calendar.DAY_OF_YEAR, -1);
        if (sameDay(day, today)) return "昨天 " + time;
        return new java.text.SimpleDateFormat("yyyy/MM/dd", java.util.Locale.CHINA).format(date) + " " + time;
    }

    /** A message time as "HH:mm" today, "昨天 HH:mm" yesterday, else "yyyy/MM/dd HH:mm". */
    public static String getTimeFormatText(java.util.Date date) {
        String text = getTimeFormatTextWithToday(date);
        return text.startsWith("今天 ") ? text.substring(3) : text;
    }

    private static boolean sameDay(java.util.Calendar a, java.util.Calendar b) {
        return a.get(java.util.Calendar.YEAR) == b.get(java.util.Calendar.YEAR)
                && a.get(java.util.Calendar.DAY_OF_YEAR) == b.get(java.util.Calendar.DAY_OF_YEAR);
    }
}
