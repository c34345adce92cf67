// Stand-in for Agora RTM (not served): an in-process signalling channel.
package io.agora.rtm;

import java.util.List;

/** Stand-in for the Agora RTM SDK: events of a channel. */
public interface RtmChannelListener {
    default void onMemberCountUpdated(int count) {
    }

    void onAttributesUpdated(List<RtmChannelAttribute> attributes);

    void onMessageReceived(RtmMessage message, RtmChannelMember fromMember);

    void onImageMessageReceived(RtmImageMessage message, RtmChannelMember fromMember);

    void onFileMessageReceived(RtmFileMessage message, RtmChannelMember fromMember);

    void onMemberJoined(RtmChannelMember member);

    void onMemberLeft(RtmChannelMember member);
}
