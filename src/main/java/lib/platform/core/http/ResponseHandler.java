/*
 * Gets the status and decoded body; HttpUtil.post returns its result or rethrows its exception.
 */
package lib.platform.core.http;

/** Turns a response body into a value. */
public interface ResponseHandler<T> {
    T handle(int statusCode, String body) throws Exception;
}
