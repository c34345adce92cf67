/*
 * Appends map entries to a base string as key=value pairs joined by "&", encoding only the values
 * as UTF-8 form data.
 */
package app.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class UrlBuilder {

    public static String buildUrl(String baseUrl, Map<String, String> params)
            throws UnsupportedEncodingException {
        // Pair order follows the map's key iteration order; an empty map returns baseUrl
        // unchanged.
        List<String> keys = new ArrayList<String>(params.keySet());
        String result = "";
        for (int i = 0; i < keys.size(); i++) {
            String originalValue = params.get(keys.get(i));
            // Form encoding turns spaces into '+', e.g. {a:"b c"} yields "a=b+c"; no "?" is added,
            // so baseUrl must supply it.
            String encodedValue = URLEncoder.encode(originalValue, "UTF-8");
            if (i == keys.size() - 1) {
                result += keys.get(i) + "=" + encodedValue;
            } else {
                result += keys.get(i) + "=" + encodedValue + "&";
            }
        }
        return baseUrl + result;
    }

}
