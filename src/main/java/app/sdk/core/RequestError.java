/*
 * Carries the code and a message built from it: code 5 gives "request error 5".
 */
package app.sdk.core;

import app.core.CysaLinError;

/** Failure of an RTM request, with the SDK's error code. */
public class RequestError extends CysaLinError {

    public RequestError(int code) {
        super(code, "request error " + code);
    }
}
