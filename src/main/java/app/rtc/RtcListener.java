/*
 * Callbacks an implementer receives for engine and channel events. Every method must be
 * implemented except onCancel, which does nothing unless overridden. The int arguments carry the
 * uid the engine reports for the remote user.
 */
package app.rtc;

/** Events of the RTC engine (app.agora.rtc) for the session (app.core.session.SessionManager). */
public interface RtcListener {
    void onTokenError();

    void onAccountInfoFailed();

    void onJoinChannel();

    void onInitSucceeded();

    void onLeaveChannel();

    void onUserJoined(int uid);

    void onInitFailed();

    void onConnectionLost();

    void onUserOffline(int uid);

    void onConnectionInterrupted();

    void onRejoinChannel();

    void onFirstRemoteVideoFrame(int uid);

    void onRemoteVideoStopped(int uid);

    /** The account or token request was cancelled (the session token is no longer valid). */
    default void onCancel() {
    }
}
