package app.core.signalling.engine;

import app.logging.LogUtil;
import app.core.signalling.SignallingListener;
import app.core.signalling.SignallingMessage;
import app.core.signalling.SignallingType;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * SignallingEngine for internal
 */

public abstract class SignallingEngine {
    public static final String TAG = "SignallingEngine";

    public SignallingListener listener;
    /**
     * Keyed by getType(); registering a second handler with the same type replaces the first.
     */
    public Map<String, SignallingType> handlers = new HashMap<>();

    /**
     * register all the signalling handlers
     */
    public abstract void registerHandlers();

    /**
     * SignallingEngine init
     * @param listener signalling callback
     */
    public void initialize(SignallingListener listener) {
        // The listener must be set before registration, because handlers capture it when built.
        this.listener = listener;

        // register all the handlers
        registerHandlers();
    }

    /**
     * send to message center engine and deal with the signalling message
     *
     * @param message json message
     */
    public void dispatchMessage(String message) {
        try {
            JSONObject jsonObject = new JSONObject(message);
            String type = jsonObject.optString(SignallingKeys.KEY_TYPE);

            // An unknown or missing type is only logged at verbose level.
            if (handlers.containsKey(type)) {
                try {
                    ((SignallingMessage) handlers.get(type)).clone().parseSignalling(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                LogUtil.verbose( "parse service message error,error type:" + type);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.error( "parse service message error," + e.getMessage());
        }
    }
}
