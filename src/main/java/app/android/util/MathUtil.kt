/*
 * Formats through the number's decimal string, so 2.675 rounds by HALF_UP to 2.68 as written;
 * toPlainString stops 90 from printing as 9E+1 after stripTrailingZeros.
 */
package app.android.util

import java.math.BigDecimal
import java.math.RoundingMode

object MathUtil {

    /** At most [scale] decimals, trailing zeros dropped: 89.50 gives "89.5", 90.0 gives "90"; null gives "". */
    @JvmStatic
    @JvmOverloads
    fun doubleAutoPoint(value: Number?, scale: Int = 2): String {
        if (value == null) return ""
        return BigDecimal(value.toString()).setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
    }
}
