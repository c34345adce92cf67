/*
 * Turns Double and float values into display strings: whole values print without a decimal point,
 * others are rounded half up to a given number of places by scaling with a power of ten.
 */
package app.android.util;

public class NumberUtils {

    public static String formatDoubleAuto(Double s) {
        if (s == null) {
            return null;
        }
        // The int cast drops the fraction, so equality holds only for whole values: 4.0 gives "4",
        // while 2.5 goes to roundDouble(2.5, 0), which gives 3.0 and prints "3".
        if (s.doubleValue() == (int) s.doubleValue()) {
            return "" + (int) s.doubleValue();
        } else {
            return "" + (int) roundDouble(s, 0);
        }
    }

    public static String formatDoubleDecimals(Double s, int decimals) {
        if (s == null) {
            return null;
        }
        if (s.doubleValue() == (int) s.doubleValue()) {
            return "" + (int) s.doubleValue();
        } else {
            return "" + roundDouble(s, decimals);
        }
    }


    public static String formatDoubleNoRound(Double s) {
        if (s == null) {
            return null;
        }
        if (s.doubleValue() == (int) s.doubleValue()) {
            return "" + (int) s.doubleValue();
        } else {
            return s.toString();
        }
    }

    //保留小数
    public static double roundDouble(double d, int cnt) {
        double zhengshu = (int) Math.pow(10.0, cnt);
        // Scale, round, unscale: roundDouble(3.14159, 2) multiplies by 100 to 314.159, rounds to
        // 314 and divides back to 3.14; Math.round rounds halves up, so -2.5 becomes -2.
        return Math.round(d * zhengshu) / zhengshu;
    }

    // 浮点数 转 字符串
    public static String formatFloat(float s, int decimals) {
        if ((int) s == s) {
            return "" + (int) s;
        } else {
            return "" + roundFloat(s, decimals);
        }
    }

    // 保留小数
    public static float roundFloat(float d, int cnt) {
        float zhengshu = (int) Math.pow(10.0, cnt);
        return Math.round(d * zhengshu) / zhengshu;
    }
}
