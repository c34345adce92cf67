/*
 * Handles "caller.send_scene_data": handleContent keeps the payload for the listener's
 * onSendSceneData, and serialize renders the inherited content field as text.
 */
package app.signal.engine.call;

import app.core.signalling.SignallingListener;
import app.core.signalling.SignallingMessage;
import app.signal.engine.SignallingEngineListener;

import org.json.JSONObject;

public class SendSceneDataMessage extends SignallingMessage {
    final public static String sendSceneDataType = "caller.send_scene_data";
    final public static String sceneDataKey = "scene_data";
    final public static String sceneDataTag = "SendSceneData";

    public SendSceneDataMessage(SignallingListener listener) {
        super(listener);
    }

    /**
     * Null until handleContent runs, and replaced each time this instance handles another message.
     */
    public JSONObject payload;

    @Override
    public void handleContent(JSONObject payload) {
        this.payload = payload;
        ((SignallingEngineListener)listener).onSendSceneData(this);
    }

    public String serialize() {
        return content.toString();
    }

    @Override
    public String getType() {
        return sendSceneDataType;
    }
}
