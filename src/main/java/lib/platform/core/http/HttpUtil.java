/*
 * Sends blocking JSON POST requests. address can move the URL onto the server set in backend.url.
 * post writes the params as a JSON body, reads the whole answer, and leaves judging the status to
 * a ResponseHandler.
 */
package lib.platform.core.http;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/** Blocking HTTP calls of the RTC account service (run them off the main thread). */
public class HttpUtil {
    /**
     * Used for both the connect and the read timeout, so a call can block about 15 s at each
     * stage.
     */
    private static final int TIMEOUT_MS = 15000;

    /**
     * The address asked: the given one, or with the setting backend.url (a system property, read as
     * app.endpoint.BaseUrlConfig reads it) the same path and query on that server.
     */
    private static String address(String url) throws Exception {
        String backend = System.getProperty("backend.url");
        if (backend == null) {
            return url;
        }
        // Trailing slashes are cut so the path's own leading slash is not doubled. The URL's
        // scheme and host are dropped and getFile keeps path and query, e.g. backend X/ with path
        // /a?b=1 gives X/a?b=1.
        return backend.replaceAll("/+$", "") + new URL(url).getFile();
    }

    /** POSTs params as a JSON object body and hands the answer to the handler. */
    public static <T> T post(String url, Map<String, Object> params, String charset, String contentType,
                             Map<String, String> headers, ResponseHandler<T> handler) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address(url)).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType + "; charset=" + charset);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    // Headers with a null value are skipped, not sent.
                    if (header.getValue() != null) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                }
            }
            // The same charset encodes this body and decodes the answer below.
            byte[] body = new JSONObject(params).toString().getBytes(charset);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            // Statuses of 400 and up are read from the error stream, which can be null; the
            // handler then gets an empty body.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] chunk = new byte[4096];
                    int n;
                    while ((n = stream.read(chunk)) > 0) {
                        buffer.write(chunk, 0, n);
                    }
                }
            }
            // Every status reaches the handler, which decides whether it is an error.
            return handler.handle(status, buffer.toString(charset));
        } finally {
            // Runs on success and on any exception, including one thrown by the handler.
            connection.disconnect();
        }
    }
}
