package app.core.signalling;

import app.logging.LogUtil;
import app.core.signalling.engine.SignallingKeys;

import org.json.JSONObject;

public abstract class SignallingBuilder implements SignallingType {
    public static final String TAG = "SendSignalling";

    /**
     * build send signalling json with take_look_uuid, type, content, platform
     *
     * @param valvaNiaUuid valvania uuid
     * @param content      content
     * @return send signalling json
     */
    public String buildMessage(String valvaNiaUuid, JSONObject content) {
        // A null content or uuid drops that key, since JSONObject.put with null removes it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(SignallingKeys.KEY_TYPE, getType());
            jsonObject.put(SignallingKeys.KEY_CONTENT, content);
            // The platform is always written as "Android".
            jsonObject.put(SignallingKeys.KEY_PLATFORM, "Android");
            jsonObject.put(SignallingKeys.KEY_TAKE_LOOK_UUID, valvaNiaUuid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The full payload is logged at verbose level.
        LogUtil.verbose( "send signalling:" + jsonObject.toString());
        return jsonObject.toString();
    }
}
