/*
 * Splits a remaining time in milliseconds into days, hours, minutes and seconds and writes each
 * into its own TextView as a two-digit string, with a prefix and suffix on the day text.
 */
package app.util;

import android.widget.TextView;

public class CountdownFormatter {

    public static void updateCountdownViews(long leftTimeInMilliseconds, TextView timeDay, TextView timeHour, TextView timeMinute, TextView timeSecond) {
        long day = 0L;
        long hour = 0L;
        long minute = 0L;
        long second = 0L;
        // Sub-second remainder is dropped. Example: 90061000 ms gives 90061 s, so second 1, minute
        // 1501 % 60 = 1, hour 25 % 24 = 1, day 1, shown as 01/01/01/01.
        long totalSeconds = leftTimeInMilliseconds / 1000L;
        second = totalSeconds % 60L;
        minute = totalSeconds / 60L % 60L;
        hour = totalSeconds / 60L / 60L % 24L;
        day = totalSeconds / 60L / 60L / 24L;
        // Zero or negative parts show "00", 1 to 9 get a leading zero, larger values print all
        // digits, so 120 days shows "120".
        timeDay.setText("距结束还剩" + ((day > 0L ? ((day > 9L ? "" + day : (day > 0L ? "0" + day : ("" + "00")))) : "00") + "天"));
        timeHour.setText(hour > 0L ? ((hour > 9L ? "" + hour : (hour > 0L ? "0" + hour : ("" + "00")))) : "00");
        timeMinute.setText(minute > 0L ? ((minute > 9L ? "" + minute : (minute > 0L ? "0" + minute : ("" + "00")))) : "00");
        timeSecond.setText(second > 0L ? ((second > 9L ? "" + second : (second > 0L ? "0" + second : ("" + "00")))) : "00");
    }

}
