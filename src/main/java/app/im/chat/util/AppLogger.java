/*
 * Static pass-throughs to android.util.Log at debug, info, warning and error level, keeping the
 * caller's tag and message unchanged.
 */
package app.im.chat.util;

import android.util.Log;

/** Log lines of the IM screens. */
public class AppLogger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
