package app.basic.device;

import android.util.Base64;

public final class EncodeUtils {

    private EncodeUtils() {
    }

    /** Base64 without line breaks, URL-safe, so the result can go into a query string. */
    public static String encode(byte[] input) {
        if (input == null || input.length == 0) return "";
        return Base64.encodeToString(input, Base64.NO_WRAP | Base64.URL_SAFE);
    }
}
