/*
 * Gives the type "invite.join.rtc" for the message ServiceSignallingEngine.inviteJoinRtc builds.
 * The key constants match the field names written there, and JoinRtcCallbackMessage handles this
 * type plus ".callback".
 */
package app.signal.engine.responder;

import app.core.signalling.SignallingBuilder;

public class InviteJoinRtcMessage extends SignallingBuilder {

    final public static String rtmUserIdKey = "rtm_user_id";
    final public static String rtcUserIdKey = "rtc_user_id";
    final public static String rtcChannelIdKey = "rtc_channel_id";
    final public static String rtcChannelPasswordKey = "rtc_channel_password";
    final public static String joinRtcType = "invite.join.rtc";

    @Override
    public String getType() {
        return joinRtcType;
    }
}
