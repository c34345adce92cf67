/*
 * Accepts only statuses 200 to 299 and parses the body as one JSON object.
 */
package lib.platform.core.http;

import org.json.JSONObject;

/** Reads the body as a JSON object; a non-2xx status is an error. */
public class JsonResponseHandler implements ResponseHandler<JSONObject> {
    @Override
    public JSONObject handle(int statusCode, String body) throws Exception {
        // The exception carries status and body; an empty 2xx body fails in the JSONObject parse
        // instead.
        if (statusCode < 200 || statusCode >= 300) {
            throw new java.io.IOException("HTTP " + statusCode + ": " + body);
        }
        return new JSONObject(body);
    }
}
