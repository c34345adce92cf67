/*
 * Implements SignalClient on top of the Agora RTM client, with login run as a chain of steps. init
 * stores the session id and creates an AccountManager. initSession then loads account info,
 * fetchToken loads tokens, and login creates the RtmClient and logs in with the container account
 * and token. Listeners given to setConnectionListener are kept both here and in clientListener, so
 * login failures from here and connection-state changes from there reach the same objects. The
 * remaining calls either query the AccountManager for tokens, ids and account lookups, or use
 * rtmClient for peer messages and online status; rtmClient stays null until login runs.
 */
package app.rtm;

import android.content.Context;

import app.agora.account.AccountCallback;
import app.agora.account.AccountManager;
import app.agora.account.model.AgoraAccountResponse;
import app.agora.account.model.AgoraRtmTokenResponse;

import app.core.InfoProvider;
import app.core.InitInfoManager;
import app.sdk.core.RequestError;

import app.logging.LogUtil;

import app.cysalin.sdk.ResultCallback2;

import app.signal.ConnectionListener;
import app.signal.RosterListener;
import app.signal.SignalCallback;
import app.signal.SignalClient;
import app.signal.SignalEventListener;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

// 实现与信令服务连接的接口
public class RtmManager implements SignalClient {
    public final static String TAG = "AgoraRTMManager";

    public RtmClient rtmClient;
    public AccountManager session;
    public String uid;
    /**
     * Notified by the login chain in this class; the same objects also sit in clientListener's own
     * list.
     */
    public List<ConnectionListener> listeners = new ArrayList<>();
    /**
     * Passed to RtmClient.createInstance during login, so the SDK's connection events go to this
     * instance. logout replaces the field but not the listener the client already holds.
     */
    public ClientListener clientListener = new ClientListener();

    /**
     * Second step of the chain. Once tokens load, login runs with the Context from
     * InitInfoManager; a cancel sends onDisconnected and an error sends onLogout.
     */
    private void fetchToken() {
        session.loadRtmTokens(new AccountCallback<AgoraRtmTokenResponse>() {
            @Override
            public void onCancel() {
                for (ConnectionListener l : listeners) {
                    l.onDisconnected();
                }
            }

            @Override
            public void onSuccess(AgoraRtmTokenResponse result) {
                login(InitInfoManager.getContext());
            }

            @Override
            public void onError() {
                for (ConnectionListener l : listeners) {
                    l.onLogout();
                }
            }
        });

    }

    private void login(Context context) {
        try {
            // The client is built from the application context and the container account's app id,
            // with clientListener receiving all client events.
            rtmClient = RtmClient.createInstance(context.getApplicationContext(),
                    session.getAccountInfo().getContainerRtmAccount().getAppId(), clientListener);
            // Set before login is attempted, so clientListener already holds the client when a
            // token-expiry event later triggers renewal.
            clientListener.setClient(rtmClient);
            rtmClient.login(session.getRtmTokens().getContainerRtmToken().getToken(),
                    session.getAccountInfo().getContainerRtmAccount().getAccountId(), new ResultCallback<Void>() {
                        @Override
                        public void onSuccess(Void responseInfo) {
                            LogUtil.verbose("VS_I", "container sw rtm " + session.getAccountInfo().getContainerRtmAccount().getAccountId() + " login succeed");
                        }

                        @Override
                        public void onFailure(ErrorInfo errorInfo) {
                            LogUtil.error("VS_I", "sw rtm login failed,error info:"
                                    + errorInfo.getErrorDescription() + ",error code:" + errorInfo.getErrorCode());
                            // A rejected login and an exception during setup both end in
                            // onLoginFailed. Success notifies nobody here, because the connected
                            // state arrives through clientListener.
                            for (ConnectionListener l : listeners) {
                                l.onLoginFailed();
                            }
                        }
                    });
        } catch (Exception e) {
            for (ConnectionListener l : listeners) {
                l.onLoginFailed();
            }
            LogUtil.error("VS_I", "sw rtm login failed,error info:" + e.toString());
        }

    }

    /**
     * First step of the chain. On success the session goes to clientListener, which needs it for
     * token renewal, before tokens are fetched; a cancel sends onDisconnected and an error sends
     * onReconnecting.
     */
    private void initSession() {
        session.loadAccountInfo(uid, new AccountCallback<Void>() {
            @Override
            public void onCancel() {
                for (ConnectionListener l : listeners) {
                    l.onDisconnected();
                }
            }

            @Override
            public void onSuccess(Void result) {
                clientListener.setSession(session);
                fetchToken();
            }

            @Override
            public void onError() {
                for (ConnectionListener l : listeners) {
                    l.onReconnecting();
                }
            }
        });
    }

    @Override
    public boolean isLoggedIn() {
        // Reports the last state clientListener recorded. After logout the new listener is not
        // attached to any client, so this returns false until the next login.
        if (clientListener != null) {
            return clientListener.isConnected();
        }
        return false;
    }

    @Override
    public void addCallback(SignalCallback callback) {
        // Loads tokens and hands the H5 token, read back from session, to the callback; the
        // callback is not stored. removeCallback below does exactly the same.
        session.loadRtmTokens(new AccountCallback<AgoraRtmTokenResponse>() {
            @Override
            public void onCancel() {
                callback.onFailure();
            }

            @Override
            public void onSuccess(AgoraRtmTokenResponse result) {
                callback.onSuccess(session.getRtmTokens().getH5RtmToken().getToken());
            }

            @Override
            public void onError() {
                callback.onFailure();
            }
        });
    }

    @Override
    public void removeCallback(SignalCallback callback) {
        session.loadRtmTokens(new AccountCallback<AgoraRtmTokenResponse>() {
            @Override
            public void onCancel() {
                callback.onFailure();
            }

            @Override
            public void onSuccess(AgoraRtmTokenResponse result) {
                callback.onSuccess(session.getRtmTokens().getH5RtmToken().getToken());
            }

            @Override
            public void onError() {
                callback.onFailure();
            }
        });
    }

    @Override
    public void setConnectionListener(ConnectionListener listener) {
        // Added to both lists, so a listener added twice is notified twice by each.
        listeners.add(listener);
        clientListener.addListener(listener);
    }

    @Override
    public void setEventListener(SignalEventListener listener) {

    }

    @Override
    public void sendPeerMessage(String address, String content, ResultCallback2<Void> cb) {
        // rtmClient is null until login runs, so calling this earlier throws a
        // NullPointerException.
        RtmMessage message = rtmClient.createMessage(content);
        SendMessageOptions options = new SendMessageOptions();
        // Offline storage of the message is turned off for this send.
        options.enableOfflineMessaging = false;
        rtmClient.sendMessageToPeer(address, message, options, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {
                cb.onSuccess(null);
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                LogUtil.error("send peer message,error:"
                        + errorInfo.getErrorDescription() + ",code:"
                        + errorInfo.getErrorCode() + ", to:" + address);
                // Only the SDK error code reaches the caller; the description and the target
                // address are only logged.
                cb.onFailure(new RequestError(errorInfo.getErrorCode()));
            }
        });
    }

    @Override
    public void queryUserInfo(final String userId, final ResultCallback2<InfoProvider> cb) {
        // Looks up the user's accounts and returns the H5 account; queryRoomInfo makes the same
        // lookup but returns the container account.
        session.requestAccountInfo(userId, new AccountCallback<AgoraAccountResponse>() {
            @Override
            public void onCancel() {
                LogUtil.error("VS_I", "transform vr show id 2 rtm uid failed,token error");
                // Cancel and error both report code 1 here.
                cb.onFailure(new RequestError(1));
            }

            @Override
            public void onSuccess(AgoraAccountResponse result) {
                cb.onSuccess(result.getH5RtmAccount());
            }

            @Override
            public void onError() {
                cb.onFailure(new RequestError(1));
            }
        });

    }

    @Override
    public String getAppId() {
        // getAppId and getUserId read the H5 account from the loaded account info; session is null
        // before init.
        return session.getAccountInfo().getH5RtmAccount().getAppId();
    }

    @Override
    public String getUserId() {
        return session.getAccountInfo().getH5RtmAccount().getAccountId();
    }

    @Override
    public void queryRoomInfo(final String userId, final ResultCallback2<InfoProvider> cb) {
        session.requestAccountInfo(userId, new AccountCallback<AgoraAccountResponse>() {
            @Override
            public void onCancel() {
                LogUtil.error("VS_I", "transform vr show id 2 rtm uid failed,token error");
                cb.onFailure(new RequestError(1));
            }

            @Override
            public void onSuccess(AgoraAccountResponse result) {
                cb.onSuccess(result.getContainerRtmAccount());
            }

            @Override
            public void onError() {
                // Unlike queryUserInfo, a failed lookup here reports code 2, while a cancel still
                // reports 1.
                cb.onFailure(new RequestError(2));
            }
        });

    }

    @Override
    public void init(String sessionId) {
        // Each call stores the id, creates a new AccountManager and restarts the chain. It returns
        // before login finishes; results arrive only through the listeners.
        this.uid = sessionId;
        session = new AccountManager();
        initSession();
    }

    @Override
    public String getRtmToken() {
        // Returns the container account's account id from the loaded account info.
        return session.getAccountInfo().getContainerRtmAccount().getAccountId();
    }

    /**
     * Listeners are cleared immediately without waiting for the SDK result; the previous
     * clientListener keeps its own list and still notifies them, while a fresh one takes its place.
     */
    @Override
    public void logout() {
        // Both outcomes of the SDK logout are ignored.
        rtmClient.logout(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void responseInfo) {

            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {

            }
        });
        listeners.clear();
        clientListener = new ClientListener();
    }

    @Override
    public void fetchToken(final String userId, final ResultCallback2<String> cb) {
        // userId is not read; the H5 token comes straight from result, unlike addCallback, which
        // reads it back through session.
        session.loadRtmTokens(new AccountCallback<AgoraRtmTokenResponse>() {
            @Override
            public void onCancel() {
                LogUtil.error("VS_I", "get rtm token failed,token error");
                cb.onFailure(new RequestError(1));
            }

            @Override
            public void onSuccess(AgoraRtmTokenResponse result) {
                cb.onSuccess(result.getH5RtmToken().getToken());
            }

            @Override
            public void onError() {
                cb.onFailure(new RequestError(1));
            }
        });
    }

    @Override
    public void subscribe(String userId, RosterListener listener) {
        // A one-element set; the resulting map is later looked up by the same id.
        HashSet<String> userIds = new HashSet<>();
        userIds.add(userId);
        rtmClient.queryPeersOnlineStatus(userIds, new ResultCallback<Map<String, Boolean>>() {
            @Override
            public void onSuccess(Map<String, Boolean> statuses) {
                Boolean online = statuses.get(userId);
                // An online user sends the whole map to onRosterUpdated, and an offline one calls
                // onCountChanged(1, 1). A failed query calls onCountChanged with the SDK error
                // code and 1, for example onCountChanged(code, 1).
                if (online) {
                    listener.onRosterUpdated(statuses);
                } else {
                    listener.onCountChanged(1, 1);
                }
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                listener.onCountChanged(errorInfo.getErrorCode(), 1);
            }
        });
    }
}
