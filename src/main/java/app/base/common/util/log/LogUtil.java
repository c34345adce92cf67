/*
 * Thin wrappers over android.util.Log by level, plus format, which turns {} placeholders into %s
 * and fills them with String.format under an English locale, so number output does not vary with
 * the device language.
 */
package app.base.common.util.log;

import android.util.Log;

import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.regex.PatternSyntaxException;

public class LogUtil {

  public static final String LOG_ERROR_PREFIX = "log message error : " ;

  /**
   * These match the android.util.Log priority values for the same levels.
   */
  public static final int ERROR = 6;
  public static final int WARN = 5;
  public static final int INFO = 4;
  public static final int DEBUG = 3;
  public static final int VERBOSE = 2;
  public static final int STATUS_OK = 1;

  /**
   * Example: format("{} of {}", [3, 5]) gives "3 of 5". Too few arguments or a stray % specifier
   * throws an IllegalFormatException, which is caught and returned as the prefix plus its message;
   * a null msg is not caught here.
   */
  public static <T> String format(String msg, T[] args) {
    String str = null;
    try {
      msg = msg.replaceAll("\\{\\}", "%s");
      str = String.format(Locale.ENGLISH, msg, (Object[]) args);

    } catch (PatternSyntaxException | IllegalFormatException e) {

      str = LOG_ERROR_PREFIX + e.getMessage();

    }

    return str;

  }

  /**
  打调试日志
   **/
  public static void debug(String tag, String msg) {
    Log.d(tag, msg);
  }

  /**
   * The Format variants skip logging entirely when msg is null.
   */
  public static <T> void debugFormat(String tag, String msg, T... args) {
    if (msg != null) {
      String s = format(msg, args);
      Log.d(tag, s);
    }
  }

  /**
  打印错误日志
   **/
  public static void error(String tag, String msg) {
    Log.e(tag, msg);
  }

  public static <T> void errorFormat(String tag, String msg, T... args) {
    if (msg != null) {
      String s = format(msg, args);
      Log.e(tag, s);
    }
  }

  /**
  打印通知日志
   **/

  public static void info(String tag, String msg) {
    Log.i(tag, msg);
  }

  public static <T> void infoFormat(String tag, String msg, T... args) {
    if (msg != null) {
      String s = format(msg, args);
      Log.i(tag, s);
    }
  }

  /**打印详细日志**/
  public static void verbose(String tag, String msg) {
    Log.v(tag, msg);
  }

  /**打印警告日志**/
  public static void warn(String tag, String msg) {
    Log.w(tag, msg);
  }




}
