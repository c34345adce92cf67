/*
 * Base for one incoming message type: parseSignalling decodes a JSON string, ignores it unless its
 * type equals getType, stores platform, uuid and content, then passes the content to the
 * subclass's handleContent. SignallingEngine keeps one registered instance per type and parses
 * each message into a clone of it.
 */
package app.core.signalling;

import androidx.annotation.NonNull;

import app.logging.LogUtil;
import app.core.signalling.engine.SignallingKeys;

import org.json.JSONObject;

/**
 * base signalling service class
 */
public abstract class SignallingMessage implements SignallingType, Cloneable {

    /**
     * Taken from the runtime class, so each subclass logs under its own simple name.
     */
    public final String TAG = getClass().getSimpleName();
    public String valvaNiaUuid;
    public String platform;
    public JSONObject content;
    public SignallingListener listener;

    public SignallingMessage(SignallingListener listener) {
        this.listener = listener;
    }

    /**
     * Get valvania uuid
     * zh-cn:获取takelook_uuid
     * @return valvania_uuid
     */
    public String getValvaNiaUuid() {
        return valvaNiaUuid;
    }

    @NonNull
    @Override
    public SignallingMessage clone() throws CloneNotSupportedException {
        // Object.clone copies shallowly: the clone shares the listener, while fields assigned
        // during parsing stay on the clone.
        return (SignallingMessage) super.clone();
    }

    /**
     * parse signalling
     * @param message json message
     */
    public void parseSignalling(String message) {
        try {
            LogUtil.verbose("receive signalling:" + message);
            JSONObject jsonObject = new JSONObject(message);
            if (!jsonObject.optString(SignallingKeys.KEY_TYPE).equals(getType())) {
                return;
            }
            platform = jsonObject.optString(SignallingKeys.KEY_PLATFORM);
            valvaNiaUuid = jsonObject.optString(SignallingKeys.KEY_TAKE_LOOK_UUID);
            content = jsonObject.optJSONObject(SignallingKeys.KEY_CONTENT);
            // optJSONObject yields null when content is absent or not an object, so handleContent
            // must accept null; any exception it throws is caught and logged below.
            handleContent(jsonObject.optJSONObject(SignallingKeys.KEY_CONTENT));
        } catch (Exception e) {
            LogUtil.error("parse signalling error," + e.getMessage());
            e.printStackTrace();
        }

    }

    public abstract void handleContent(JSONObject content);
}
