/*
 * Keeps one process-wide session for a signalling client and an RTC engine in static fields, and
 * reports a numeric connection state with a reason code to a single ConnectionStateListener. login
 * stores both engines, registers callbacks on each and starts them; the callbacks call postState,
 * which queues each change on the main-thread handler from InitInfoManager. The callbacks move to
 * state 3 only once both engines report success, whichever finishes last. release tears the
 * engines down, resets the state to 1 and the token state to 0, and drops the listener and user
 * id.
 */
package app.core.session;

import app.core.InitInfoManager;
import app.core.TokenManager;
import app.logging.LogUtil;
import app.session.TokenExpiryListener;
import platform.vr.api.connection.ConnectionStateListener;
import app.rtc.RtcEngine2;
import app.rtc.RtcListener;
import app.signal.ConnectionListener;
import app.signal.SignalClient;

/**
 * Session info manager
 * such listener, engineer, state, etc.
 */
public class SessionManager {
    /**
     * Receives every state change; changeConnectionState does nothing while this is null, so login
     * sets it before the first post.
     */
    public static ConnectionStateListener connectionListener;
    // Connection state: 1 disconnected, 2 connecting, 3 logged in, 4 reconnecting
    public static int connectionState = 1;
    public static SignalClient rtmEngine;
    public static RtcEngine2 rtcEngine;
    public static String userId;

    public static ConnectionStateListener getConnectionListener() {
        return connectionListener;
    }

    public static SignalClient getRtmInstance() {
        return rtmEngine;
    }

    public static RtcEngine2 getRtcInstance() {
        return rtcEngine;
    }

    public static int getCurrentState() {
        return connectionState;
    }

    public static String getUserId() {
        return userId;
    }

    public static RtcEngine2 getRtcEngine() {
        return rtcEngine;
    }

    public static SignalClient getRtmEngine() {
        return rtmEngine;
    }

    public static boolean hasUserId() {
        return userId != null;
    }

    /**
     * True only in state 3; connecting (2) and reconnecting (4) count as not logged in.
     */
    public static boolean isLoggedIn() {
        return connectionState == 3;
    }

    /**
     * Applies the change at once on the calling thread; postState calls this later from the main
     * thread.
     */
    public static void requestConnectionState(int state, int reason) {
        changeConnectionState(state, reason);
    }

    /**
     * Engines are shut down before their fields are cleared.
     */
    public static void release() {
        if (rtmEngine != null && rtmEngine.isLoggedIn()) {
            rtmEngine.logout();
        }
        if (rtcEngine != null) {
            rtcEngine.destroy();
        }
        rtcEngine = null;
        rtmEngine = null;
        // Applied synchronously before connectionListener is set to null, because after that
        // changeConnectionState would skip the notification; if the state is already 1, no
        // callback is sent.
        changeConnectionState(1, 4);
        // Setting 0 never reaches the expiry branch in TokenManager, which fires only on a change
        // to 2.
        TokenManager.setTokenState(0);
        connectionListener = null;
        userId = null;
    }

    /**
     * Needs both a listener and a real change: with no listener the stored state stays as it is,
     * and a repeat of the current state is dropped, so two queued (1, 8) posts give one callback.
     */
    public static void changeConnectionState(final int state, int reason) {
        ConnectionStateListener listener = connectionListener;
        if (listener != null && connectionState != state) {
            connectionState = state;
            if (listener != null) {
                listener.onConnectionStateChanged(state, reason);
            }
        }
    }

    public static int getConnectionState() {
        return connectionState;
    }

    /**
     * rtcEngine must already be set, as login does before calling this.
     */
    public static void registerRtcCallbacks() {
        rtcEngine.setRtcEventHandler(new RtcListener() {
            @Override
            public void onTokenError() {
                LogUtil.error("acme token error");
                postState(1, 8);
            }

            @Override
            public void onAccountInfoFailed() {
                LogUtil.error("get rtc account info failed");
                postState(1, 3);
            }

            @Override
            public void onJoinChannel() {
            }

            @Override
            public void onInitSucceeded() {
                LogUtil.verbose("rtc init succeed");
                // Posts logged in only if the signalling client has already logged in; otherwise
                // onConnected posts it later.
                if (SessionManager.getRtmEngine() != null && SessionManager.getRtmEngine().isLoggedIn()) {
                    postState(3, 2);
                }
            }

            @Override
            public void onLeaveChannel() {
            }

            @Override
            public void onUserJoined(int uid) {
            }

            @Override
            public void onInitFailed() {
                LogUtil.error("rtc init failed");
                postState(1, 3);
            }

            @Override
            public void onConnectionLost() {
            }

            @Override
            public void onUserOffline(int uid) {
            }

            @Override
            public void onConnectionInterrupted() {
            }

            @Override
            public void onRejoinChannel() {
            }

            @Override
            public void onFirstRemoteVideoFrame(int uid) {
            }

            @Override
            public void onRemoteVideoStopped(int uid) {
            }
        });
    }

    public static void registerRtmCallbacks() {
        rtmEngine.setConnectionListener(
                new ConnectionListener() {
                    @Override
                    public void onConnected() {
                        // Mirrors onInitSucceeded: whichever of the two engines succeeds second
                        // posts state 3 with reason 2.
                        LogUtil.verbose("rtm connected");
                        //rtm login success
                        if (SessionManager.getRtcEngine() != null && SessionManager.getRtcEngine().isInitialized()) {
                            postState(3, 2);
                        }
                    }

                    @Override
                    public void onLogout() {
                        LogUtil.error("token error");
                        postState(1, 8);
                    }

                    @Override
                    public void onReconnecting() {
                        LogUtil.error("get rtm account info failed");
                        postState(1, 3);
                    }

                    @Override
                    public void onKickedOut() {
                        LogUtil.warn("rtm reconnecting");
                        // Only a logged-in session moves to 4 with reason 6; in any other state
                        // this callback changes nothing.
                        if (getConnectionState() == 3) {
                            postState(4, 6);
                        }
                    }

                    @Override
                    public void onLoginFailed() {
                        // The reason uses the state when the callback fires, not when the task
                        // runs: failing while in 2 gives reason 3, in any other state reason 6.
                        postState(1, getConnectionState() == 2 ? 3 : 6);
                    }

                    @Override
                    public void onPeerMessage(String peerId, String message) {

                    }

                    @Override
                    public void onRecovered() {
                        LogUtil.warn("rtm remote login");
                        postState(1, 5);
                    }

                    @Override
                    public void onDisconnected() {
                        LogUtil.error("get rtm token failed");
                        postState(1, getConnectionState() == 2 ? 3 : 6);
                    }
                });
    }

    /**
     * Installed into TokenManager by login and called from setTokenState on whatever thread that
     * runs; it hops to the main thread and reads the listener there, since release may have
     * cleared it by then.
     */
    public static TokenExpiryListener tokenListener = new TokenExpiryListener() {
        @Override
        public void onTokenExpired() {
            LogUtil.warn("on token expired");
            InitInfoManager.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (SessionManager.getConnectionListener() != null) {
                        SessionManager.getConnectionListener().onTokenExpired();
                    }
                }
            });

        }
    };

    /**
     * The state is compared when the posted task runs, so a change queued before this one counts.
     */
    public static synchronized void postState(final int state, final int reason) {
        // Nothing is queued if no listener is set at posting time; tasks run in posting order on
        // the main looper.
        if (connectionListener != null) {
            InitInfoManager.getHandler().post(new Runnable() {
                @Override
                public void run() {
                    requestConnectionState(state, reason);
                }
            });
        }
    }

    /**
     * Only state 1 starts a login and state 3 only logs; in states 2 and 4 the call does nothing
     * beyond overwriting userId.
     */
    public static void login(String userId, ConnectionStateListener listener, RtcEngine2 rtcEngine, SignalClient rtmEngine) {
        SessionManager.userId = userId;
        //Apply for login
        switch (connectionState) {
            case 1:
                connectionListener = listener;
                // Queued before the token checks, so when a token is missing the listener sees 2
                // and then 1.
                postState(2, 1);
                // Register the listener for the token expired state
                TokenManager.setTokenListener(tokenListener);
                // Neither check stops the login: with both tokens empty the queue holds (2, 1),
                // (1, 7) and (1, 8), the listener gets 2 then 1 with reason 7, (1, 8) is dropped
                // as a repeat, and both engines are still initialised.
                if (InitInfoManager.getToken() == null
                        || InitInfoManager.getToken().isEmpty()) {
                    // Token missing
                    postState(1, 7);
                }
                if (TokenManager.getTokenState().getToken() == null || TokenManager.getTokenState().getToken().isEmpty()) {
                    // Token expired
                    postState(1, 8);
                }
                // Fields are set first because registerRtmCallbacks and registerRtcCallbacks
                // dereference them.
                SessionManager.rtcEngine = rtcEngine;
                SessionManager.rtmEngine = rtmEngine;
                registerRtmCallbacks();
                registerRtcCallbacks();
                rtmEngine.init(userId);
                rtcEngine.init(userId);
                break;
            case 3:
                LogUtil.warn("already login");
                break;
        }
    }
}
