// Stand-in for Agora RTM (not served): an in-process signalling channel.
package io.agora.rtm;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Agora RTM SDK: a channel of the in-process network; a message goes to every
 * other member that has joined.
 */
public class RtmChannel {
    /**
     * Members live only in this process, keyed by channel id and then by user id, so only clients
     * in the same process see each other, unlike the Agora RTM SDK, which reaches members through
     * its servers.
     */
    static final Map<String, Map<String, RtmChannel>> MEMBERS = new ConcurrentHashMap<>();

    private final RtmClient client;
    private final String channelId;
    private final RtmChannelListener listener;

    RtmChannel(RtmClient client, String channelId, RtmChannelListener listener) {
        this.client = client;
        this.channelId = channelId;
        this.listener = listener;
    }

    public String getId() {
        return channelId;
    }

    public void join(ResultCallback<Void> callback) {
        if (client.getUserId() == null) {
            callback.onFailure(new ErrorInfo(102, "not logged in"));
            return;
        }
        Map<String, RtmChannel> members = MEMBERS.computeIfAbsent(channelId, k -> new ConcurrentHashMap<>());
        for (RtmChannel other : members.values()) {
            other.listener.onMemberJoined(new RtmChannelMember(client.getUserId(), channelId));
        }
        members.put(client.getUserId(), this);
        callback.onSuccess(null);
    }

    public void leave(ResultCallback<Void> callback) {
        Map<String, RtmChannel> members = MEMBERS.get(channelId);
        if (members != null && members.remove(client.getUserId()) != null) {
            for (RtmChannel other : members.values()) {
                other.listener.onMemberLeft(new RtmChannelMember(client.getUserId(), channelId));
            }
        }
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public void sendMessage(RtmMessage message, SendMessageOptions options, ResultCallback<Void> callback) {
        Map<String, RtmChannel> members = MEMBERS.get(channelId);
        if (members == null || !members.containsKey(client.getUserId())) {
            callback.onFailure(new ErrorInfo(5, "not in channel"));
            return;
        }
        for (Map.Entry<String, RtmChannel> member : members.entrySet()) {
            if (!member.getKey().equals(client.getUserId())) {
                member.getValue().listener.onMessageReceived(message, new RtmChannelMember(client.getUserId(), channelId));
            }
        }
        callback.onSuccess(null);
    }

    public void release() {
        leave(null);
    }
}
