/*
 * Defines an IOException that carries a numeric code, which stays 200 unless the constructor
 * taking a code sets it.
 */
package app.error;

import java.io.IOException;

/**
 * 请求异常
 */

public class ApiException extends IOException {

    /**
     * Default used when the exception is built from a message alone.
     */
    public int code = 200;

    public ApiException(String message) {
        super(message);
    }
    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
