package app.basic.device;

import java.util.regex.Pattern;

public final class RegexUtils {

    private static final Pattern URL = Pattern.compile("[a-zA-Z]+://[^\\s]*");

    private RegexUtils() {
    }

    public static boolean isUrl(CharSequence input) {
        return input != null && input.length() > 0 && URL.matcher(input).matches();
    }
}
