/*
 * Adapts one RTM channel to the RtmOperations interface. Joining, leaving and sending text all act
 * on the RtmChannel stored by setChannel. Each SDK ResultCallback is turned into a
 * ResultCallback2, and a failure carries the SDK error code inside a RequestError. The wrapper
 * never creates the channel itself, so setChannel must come first. getChannelListener exposes a
 * listener that forwards channel events to whatever RtcEventHandler setRtmEventHandler stored.
 */
package app.rtm;

import app.sdk.core.RequestError;

import app.rtc.RtcEventHandler;

import app.signal.RtmOperations;

import app.cysalin.sdk.ResultCallback2;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmClient;
import io.agora.rtm.RtmFileMessage;
import io.agora.rtm.RtmImageMessage;
import io.agora.rtm.RtmMessage;
import io.agora.rtm.SendMessageOptions;

import java.util.List;

public class ChannelWrapper implements RtmOperations {

    public RtmClient rtmClient;
    /**
     * Null until setChannel runs, and loginRtm, logoutRtm and sendRtmMessage dereference it, so
     * calling any of them first throws a NullPointerException.
     */
    public RtmChannel channel;
    /**
     * Read by channelListener when each member or text event arrives, so a handler set after the
     * listener was registered is still used; if none was set, those events throw a
     * NullPointerException.
     */
    public RtcEventHandler listener;
    public String channelName;

    /**
     * Only stores the client and the name; channel and listener stay null.
     */
    public ChannelWrapper(RtmClient client, String channelName) {
        this.rtmClient = client;
        this.channelName = channelName;
    }

    @Override
    public void loginRtm(Object channel, String rtmToken, ResultCallback2<Void> cb) {
        // The channel and rtmToken arguments are not read; joining always acts on the stored
        // channel field.
        this.channel.join(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                cb.onSuccess(null);
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                cb.onFailure(new RequestError(errorInfo.getErrorCode()));
            }
        });
    }

    @Override
    public void setRtmEventHandler(RtcEventHandler handler) {
        listener = handler;
    }

    @Override
    public void logoutRtm(Object channel, ResultCallback2<Void> cb) {
        this.channel.leave(new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                cb.onSuccess(null);
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                cb.onFailure(new RequestError(errorInfo.getErrorCode()));
            }
        });
    }

    @Override
    public void sendRtmMessage(Object channel, String message, ResultCallback2<Void> cb) {
        // The client builds the message and the channel only sends it, so both fields must be set.
        RtmMessage rtmMessage = rtmClient.createMessage(message);
        SendMessageOptions options = new SendMessageOptions();
        // Offline storage of the message is turned off for this send.
        options.enableOfflineMessaging = false;
        this.channel.sendMessage(rtmMessage, options,new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                cb.onSuccess(null);
            }

            @Override
            public void onFailure(ErrorInfo errorInfo) {
                cb.onFailure(new RequestError(errorInfo.getErrorCode()));
            }
        });
    }

    /**
     * Created together with the wrapper and bound to it, so channelName and listener are read at
     * event time, not at registration time.
     */
    public RtmChannelListener channelListener = new RtmChannelListener() {

        @Override
        public void onAttributesUpdated(List<RtmChannelAttribute> attributeList) {

        }

        @Override
        public void onMemberJoined(RtmChannelMember member) {
            // Only the member's user id is passed on to the handler.
            listener.onJoinSuccess(member.getUserId());
        }

        @Override
        public void onMemberLeft(RtmChannelMember user) {
            listener.onUserJoined(user.getUserId());
        }

        @Override
        public void onMemberCountUpdated(int count) {

        }

        @Override
        public void onMessageReceived(RtmMessage rtmMessage, RtmChannelMember member) {
            // The message text is forwarded with this wrapper's channelName; the sending member is
            // dropped.
            listener.onRtcError(channelName, rtmMessage.getText());
        }

        @Override
        public void onImageMessageReceived(RtmImageMessage rtmImageMessage, RtmChannelMember rtmChannelMember) {

        }

        @Override
        public void onFileMessageReceived(RtmFileMessage rtmFileMessage, RtmChannelMember rtmChannelMember) {

        }
    };

    public RtmChannelListener getChannelListener() {
        return channelListener;
    }

    /**
     * Must be called before loginRtm, logoutRtm or sendRtmMessage.
     */
    public void setChannel(RtmChannel channel) {
        this.channel = channel;
    }
}
