/*
 * Handles "caller.link_finished" by calling onLinkFinished on the listener; it reads nothing from
 * the content, so the type alone carries the meaning.
 */
package app.signal.engine.call;

import app.core.signalling.SignallingListener;
import app.core.signalling.SignallingMessage;
import app.signal.engine.SignallingEngineListener;

import org.json.JSONObject;

public class LinkFinishedMessage extends SignallingMessage{
    final public static String linkFinishedType = "caller.link_finished";
    
    

    public LinkFinishedMessage(SignallingListener signallingListener) {
        super(signallingListener);
    }

    @Override
    public void handleContent(JSONObject content) {
        ((SignallingEngineListener)listener).onLinkFinished(this);
    }



    @Override
    public String getType() {
        return linkFinishedType;
    }
}
