/*
 * Handles "invite.join.rtc.callback" by reading a result flag and passing itself to
 * onJoinRtcCallback.
 */
package app.signal.engine.call;

import app.core.signalling.SignallingListener;
import app.core.signalling.SignallingMessage;
import app.signal.engine.SignallingEngineListener;

import org.json.JSONObject;

public class JoinRtcCallbackMessage extends SignallingMessage {

    public boolean result;

    public JoinRtcCallbackMessage(SignallingListener listener) {
        super(listener);
    }

    @Override
    public void handleContent(JSONObject payload) {
        // optBoolean defaults to true, so a payload without a usable result counts as success; for
        // example, an empty object gives true.
        result = payload.optBoolean("result", true);
        ((SignallingEngineListener)listener).onJoinRtcCallback(this);
    }

    public boolean getResult() {
        return result;
    }

    @Override
    public String getType() {
        return "invite.join.rtc.callback";
    }

}
