/*
 * Builds outgoing messages typed "invite.join.rtc.callback", the same string
 * JoinRtcCallbackMessage reports, so sender and handler share one type.
 */
package app.signal.legacy;

import app.core.signalling.SignallingBuilder;

    public class LegacyInviteJoinCallbackMessage extends SignallingBuilder {

            public static final String callbackType = "invite.join.rtc.callback";

            @Override
            public String getType() {
                return callbackType;
            }
        }
