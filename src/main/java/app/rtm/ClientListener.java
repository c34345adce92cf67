/*
 * Receives RTM client events and passes the connection state on to every registered
 * ConnectionListener, while tracking whether the latest state was "connected". When the token
 * expires, renewToken2 reloads tokens through the AccountManager and hands the container token to
 * the stored RtmClient. For that to work, setSession and setClient must both have been called
 * before an expiry arrives. Peer text messages are forwarded with the sender id. Image, file,
 * media-progress and online-status events are ignored.
 */
package app.rtm;

import app.agora.account.AccountCallback;
import app.agora.account.AccountManager;
import app.agora.account.model.AgoraRtmTokenResponse;

import app.logging.LogUtil;

import app.signal.ConnectionListener;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmClientListener;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMediaOperationProgress;
import io.agora.rtm.RtmMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ClientListener implements RtmClientListener {
    /**
     * Listeners are never removed here. Each added listener hears every later event, and one added
     * twice is notified twice.
     */
    public List<ConnectionListener> listeners = new ArrayList<>();
    public RtmClient client;
    public AccountManager session;
    /**
     * True only after a state-3 event; every other state change resets it.
     */
    public boolean connected;

    /**
     * Needed before any token expiry, because renewToken2 calls into session.
     */
    public void setSession(AccountManager session) {
        this.session = session;
    }

    public void addListener(ConnectionListener listener) {
        listeners.add(listener);
    }

    public void setClient(RtmClient client) {
        this.client = client;
    }

    public boolean isConnected() {
        return connected;
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        // Cleared first, so any state other than 3 leaves it false. In state 3 it is set only
        // after the listeners are notified, so a listener that calls isConnected from onConnected
        // still sees false.
        connected = false;
        switch (state) {
            // 处于未初始化 RTM 系统或 RTM 系统在断开后再未连接服务器的状态。
            case 1:
                // In state 1 each listener gets onLoginFailed before the log line is written.
                for (ConnectionListener l : listeners) {
                    l.onLoginFailed();
                }
                LogUtil.verbose("VS_SW", "sw rtm  disconnected");
                break;
            // 正尝试连接 Agora RTM 系统。
            case 2:
                LogUtil.verbose("VS_SW", "sw rtm  connecting");
                break;
            // 已成功连接至 Agora RTM 系统。
            case 3:
                LogUtil.verbose("VS_SW", "sw rtm  connected");
                for (ConnectionListener l : listeners) {
                    l.onConnected();
                }
                connected = true;
                break;
            // 正等待再次尝试连接服务器
            case 4:
                // In state 4 each listener receives onKickedOut.
                for (ConnectionListener l : listeners) {
                    l.onKickedOut();
                }
                LogUtil.verbose("VS_SW", "sw rtm  reconnecting");
                break;
            // State 5 notifies listeners only when reason is 8. For example, state 5 with reason 7
            // only logs "aborted" and then "banned by server".
            case 5:
                // reason 8: remote login
                if (reason == 8) {
                    for (ConnectionListener l : listeners) {
                        l.onRecovered();
                    }
                }
                LogUtil.verbose("VS_SW", "sw rtm  aborted");
                break;
        }


        // The reason is logged on its own after the state switch, whatever the state was; codes
        // outside 1 to 8 log nothing.
        switch (reason) {
            case 1:
                LogUtil.verbose("VS_SW", "reason ：login");
                break;

            case 2:
                LogUtil.verbose("VS_SW", "reason ：login success");
                break;

            case 3:
                LogUtil.verbose("VS_SW", "reason ：login failure");
                break;

            case 4:
                LogUtil.verbose("VS_SW", "reason ：login timeout");
                break;

            case 5:
                LogUtil.verbose("VS_SW", "reason ：interrupted");
                break;

            case 6:
                LogUtil.verbose("VS_SW", "reason ：logout");
                break;

            case 7:
                LogUtil.verbose("VS_SW", "reason ：banned by server");
                break;

            case 8:
                LogUtil.verbose("VS_SW", "reason ：remote login");
                break;

            default:

                break;
        }
    }

    /**
     * Works in two steps: loadRtmTokens refreshes the session's tokens, and on success the
     * container token is handed to client.renewToken. A cancelled load sends onDisconnected. A
     * failed load sends onDisconnected and logs an error. A failed renewal sends onLogout.
     */
    private void renewToken2() {
        session.loadRtmTokens(new AccountCallback<AgoraRtmTokenResponse>() {
            @Override
            public void onCancel() {
                for (ConnectionListener l : listeners) {
                    l.onDisconnected();
                }
            }

            @Override
            public void onSuccess(AgoraRtmTokenResponse result) {
                // The token is read back from session, not taken from result.
                client.renewToken(session.getRtmTokens().getContainerRtmToken().getToken(), new ResultCallback<Void>() {
                    // A successful renewal notifies nobody and leaves connected unchanged.
                    @Override
                    public void onSuccess(Void aVoid) {

                    }

                    @Override
                    public void onFailure(ErrorInfo errorInfo) {
                        for (ConnectionListener l : listeners) {
                            l.onLogout();
                        }
                        LogUtil.error("VS_I", "renew sw rtm token failed");
                    }
                });
            }

            @Override
            public void onError() {
                for (ConnectionListener l : listeners) {
                    l.onDisconnected();
                }
                LogUtil.error("VS_I", "renew sw rtm token failed");
            }
        });

    }

    @Override
    public void onMessageReceived(RtmMessage rtmMessage, String peerId) {
        // Each listener receives the sender's peer id and the message text.
        for (ConnectionListener l : listeners) {
            l.onPeerMessage(peerId, rtmMessage.getText());
        }

    }

    @Override
    public void onImageMessageReceivedFromPeer(RtmImageMessage rtmImageMessage, String s) {

    }

    @Override
    public void onFileMessageReceivedFromPeer(RtmFileMessage rtmFileMessage, String s) {

    }

    @Override
    public void onMediaUploadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {

    }

    @Override
    public void onMediaDownloadingProgress(RtmMediaOperationProgress rtmMediaOperationProgress, long l) {

    }

    @Override
    public void onTokenExpired() {
        // Only logs and starts renewal; listeners hear nothing unless the renewal fails.
        LogUtil.warn("VS_SW", "sw rtm token expired");
        renewToken2();
    }

    @Override
    public void onPeersOnlineStatusChanged(Map<String, Integer> map) {

    }
}
