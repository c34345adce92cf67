/*
 * Handles the invite.join.rtc message: handleContent stores the parsed content and passes this
 * message to the listener's onJoinRtc, whose getters then read the channel id, password and user
 * ids from it. The listener must implement InviteListener.
 */
package app.core.signalling.engine.invite.join;

import app.core.signalling.SignallingListener;
import app.core.signalling.SignallingMessage;
import app.core.signalling.engine.invite.InviteListener;

import org.json.JSONObject;

/**
 * JoinRtcMessage for invite
 */
public class JoinRtcMessage extends SignallingMessage {
    public JSONObject content2;
    public JoinRtcMessage(SignallingListener listener) {
        super(listener);
    }

    @Override
    public String getType() {
        return "invite.join.rtc";
    }

    /**
     * Valid only after handleContent has run; a missing key gives an empty string, or 0 for
     * getRtcUserId.
     */
    public String getRtcChannelId() {
        return content2.optString("rtc_channel_id");
    }

    public String getRtcChannelPassword() {
        return content2.optString("rtc_channel_password");
    }

    public int getRtcUserId() {
        return content2.optInt("rtc_user_id");
    }

    public String getRtmUserId() {
        return content2.optString("rtm_user_id");
    }

    @Override
    public void handleContent(JSONObject content) {
        content2 = content;
        ((InviteListener) listener).onJoinRtc(this);
    }
}
