/*
 * Callbacks a call session uses to report connection state changes with a reason, and token
 * expiry.
 */
package platform.vr.api.connection;

/** Told when the call session's connection state changes (1 disconnected .. 4 reconnecting). */
public interface ConnectionStateListener {
    void onConnectionStateChanged(int state, int reason);

    /** The session token expired; the host should fetch a new one (InitInfoManager.setToken). */
    void onTokenExpired();
}
