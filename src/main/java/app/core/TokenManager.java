/*
 * Holds one shared SessionInfo carrying a numeric token state and a token string, and fires the
 * registered TokenExpiryListener when the state changes to 2. Reads and writes are synchronized on
 * the class; SessionManager registers its listener at login and resets the state to 0 on release.
 */
package app.core;

import app.logging.LogUtil;
import app.session.SessionInfo;
import app.session.TokenExpiryListener;

/**
 * Token manager
 */

public class TokenManager {
    public static final String TAG = "TokenManager";
    public static volatile SessionInfo tokenState = new SessionInfo();
    public static TokenExpiryListener tokenListener;

    public synchronized static SessionInfo getTokenState() {
        LogUtil.verbose( "get token state," + tokenState.getState());
        return tokenState;
    }

    public synchronized static void setTokenState(int state) {
        LogUtil.verbose( "update token state," + state);
        // Repeating the current state returns early, so the listener fires once per change into 2,
        // not on each call with 2.
        if (state == tokenState.getState()) {
            return;
        }
        tokenState.setState(state);
        // Notify the listener that the token has expired
        if (tokenState.getState() == 2) {
            tokenListener.onTokenExpired();
        }
    }

    public static void setTokenListener(
            TokenExpiryListener listener) {
        tokenListener = listener;
    }

    /**
     * set token
     *
     * @param token token string
     */
    public synchronized static void setToken(String token) {
        tokenState.setToken(token);
    }
}
