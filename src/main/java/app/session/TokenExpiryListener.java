/*
 * Declares a single callback that is signalled when the token expires.
 */
package app.session;

public interface TokenExpiryListener {

    /**
     * 令牌过期回调。
     */
    void onTokenExpired();

}
