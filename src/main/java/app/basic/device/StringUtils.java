package app.basic.device;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Text helpers for the house pages: the shown default for a missing value is "暂无信息". */
public final class StringUtils {

    public static final String NO_INFO = "暂无信息";

    private StringUtils() {
    }

    public static boolean isEmpty(Object value) {
        return value == null || value.toString().length() == 0;
    }

    public static boolean isBlank(CharSequence value) {
        return value == null || value.toString().trim().length() == 0;
    }

    public static boolean isEmptyOrNoInfo(Object value) {
        return isEmpty(value) || NO_INFO.equals(value.toString());
    }

    public static String nullToEmpty(Object value) {
        return value == null ? "" : value.toString();
    }

    public static String nullToDefault(Object value) {
        return isEmpty(value) ? NO_INFO : value.toString();
    }

    public static String stringValue(Object value) {
        return nullToEmpty(value);
    }

    /** value + suffix, a missing value counting as "". */
    public static String concat(Object value, String suffix) {
        return nullToEmpty(value) + nullToEmpty(suffix);
    }

    /** value + suffix, or "暂无信息" when the value is missing. */
    public static String concatIfValid(Object value, String suffix) {
        return concatIfValid("", value, suffix);
    }

    public static String concatIfValid(String prefix, Object value, String suffix) {
        if (isEmptyOrNoInfo(value)) return NO_INFO;
        return nullToEmpty(prefix) + value + nullToEmpty(suffix);
    }

    public static String intToString(Number value) {
        return intToString(value, "");
    }

    public static String intToString(Number value, String suffix) {
        if (value == null) return NO_INFO;
        return value.intValue() + nullToEmpty(suffix);
    }

    /** The number without trailing zeros ("12.50" gives "12.5") + suffix. */
    public static String doubleToString(Number value, String suffix) {
        if (value == null) return NO_INFO;
        String text = new BigDecimal(value.toString()).stripTrailingZeros().toPlainString();
        return text + nullToEmpty(suffix);
    }

    /** The non-empty parts joined by " | "; one array or collection argument is joined element-wise. */
    public static String join(Object... parts) {
        return joinWith(" | ", parts);
    }

    /** The non-empty parts joined by "/". */
    public static String addSlash(Object... parts) {
        return joinWith("/", parts);
    }

    private static String joinWith(String separator, Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : flatten(parts)) {
            if (isEmpty(part)) continue;
            if (builder.length() > 0) builder.append(separator);
            builder.append(part);
        }
        return builder.toString();
    }

    private static List<Object> flatten(Object[] parts) {
        List<Object> list = new ArrayList<>();
        if (parts == null) return list;
        for (Object part : parts) {
            if (part instanceof Object[]) {
                for (Object item : (Object[]) part) list.add(item);
            } else if (part instanceof Collection) {
                list.addAll((Collection<?>) part);
            } else {
                list.add(part);
            }
        }
        return list;
    }
}
