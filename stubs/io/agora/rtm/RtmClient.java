// Stand-in for Agora RTM (not served): an in-process signalling channel.
package io.agora.rtm;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Agora RTM SDK (not served here): clients of one process reach each other by
 * user id; a peer that is not logged in gets nothing (offline messaging is not kept).
 */
public class RtmClient {
    public static final int CONNECTION_STATE_DISCONNECTED = 1;
    public static final int CONNECTION_STATE_CONNECTED = 3;
    static final Map<String, RtmClient> ONLINE = new ConcurrentHashMap<>();

    private final String appId;
    private final RtmClientListener listener;
    private String userId;
    private String token;

    private RtmClient(String appId, RtmClientListener listener) {
        this.appId = appId;
        this.listener = listener;
    }

    public static RtmClient createInstance(Context context, String appId, RtmClientListener listener) throws Exception {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("appId is empty");
        }
        return new RtmClient(appId, listener);
    }

    String getUserId() {
        return userId;
    }

    public void login(String token, String userId, ResultCallback<Void> callback) {
        if (userId == null || userId.isEmpty()) {
            callback.onFailure(new ErrorInfo(3, "invalid user id"));
            return;
        }
        this.token = token;
        this.userId = userId;
        // A second client logging in with the same user id replaces the first here without notice,
        // while the real SDK disconnects the first with a remote-login reason.
        ONLINE.put(userId, this);
        listener.onConnectionStateChanged(CONNECTION_STATE_CONNECTED, 1);
        callback.onSuccess(null);
    }

    public void logout(ResultCallback<Void> callback) {
        if (userId != null) {
            ONLINE.remove(userId, this);
        }
        userId = null;
        listener.onConnectionStateChanged(CONNECTION_STATE_DISCONNECTED, 8);
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public void renewToken(String token, ResultCallback<Void> callback) {
        this.token = token;
        callback.onSuccess(null);
    }

    public RtmMessage createMessage(String text) {
        return new RtmMessage(text);
    }

    public RtmChannel createChannel(String channelId, RtmChannelListener channelListener) {
        return new RtmChannel(this, channelId, channelListener);
    }

    public void sendMessageToPeer(String peerId, RtmMessage message, SendMessageOptions options, ResultCallback<Void> callback) {
        if (userId == null) {
            callback.onFailure(new ErrorInfo(102, "not logged in"));
            return;
        }
        RtmClient peer = ONLINE.get(peerId);
        if (peer == null) {
            // the SDK's PEER_MESSAGE_ERR_PEER_UNREACHABLE
            callback.onFailure(new ErrorInfo(3, "peer unreachable"));
            return;
        }
        // Delivered at once on the sender's thread and the options are ignored; the real SDK
        // routes messages through Agora's servers and calls listeners on its own thread.
        peer.listener.onMessageReceived(message, userId);
        callback.onSuccess(null);
    }

    public void queryPeersOnlineStatus(Set<String> peerIds, ResultCallback<Map<String, Boolean>> callback) {
        Map<String, Boolean> status = new HashMap<>();
        for (String peerId : peerIds) {
            status.put(peerId, ONLINE.containsKey(peerId));
        }
        callback.onSuccess(status);
    }

    public void release() {
        logout(null);
    }
}
