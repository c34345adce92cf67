/*
 * Handles the "caller.cancel_call" message by calling onCancelCall on the listener; the payload is
 * ignored, so the type alone carries the meaning.
 */
package app.signal.engine.call;

import app.core.signalling.SignallingListener;
import app.core.signalling.SignallingMessage;
import app.signal.engine.SignallingEngineListener;

import org.json.JSONObject;

public class CancelCallMessage extends SignallingMessage {
    final public static String cancelCallType = "caller.cancel_call";

    public CancelCallMessage(SignallingListener listener) {
        super(listener);
    }

    @Override
    public void handleContent(JSONObject payload) {
        ((SignallingEngineListener)listener).onCancelCall(this);
    }

    @Override
    public String getType() {
        return cancelCallType;
    }
}
