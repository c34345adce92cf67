/*
 * Callback that receives a JoinRtcMessage once its content has been stored.
 */
package app.core.signalling.engine.invite;

import app.core.signalling.SignallingListener;
import app.core.signalling.engine.invite.join.JoinRtcMessage;

/**
 * Invite result listener interface
 */

public interface InviteListener extends SignallingListener {
    void onJoinRtc(JoinRtcMessage message);
}
