/*
 * Receives the outcome of an asynchronous operation: the result on success, a CysaLinError on
 * failure.
 */
package app.cysalin.sdk;

import app.core.CysaLinError;

/** Result of an asynchronous RTC / RTM / signalling operation. */
public interface ResultCallback2<T> {
    void onSuccess(T result);

    void onFailure(CysaLinError error);
}
