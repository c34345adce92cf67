package app.core.signalling.engine.invite;

import app.core.signalling.engine.SignallingEngine;
import app.core.signalling.engine.SignallingKeys;
import app.core.signalling.engine.invite.join.JoinRtcMessage;
import app.signal.legacy.LegacyCallOutMessage;
import app.signal.legacy.LegacyInviteJoinCallbackMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * invite engine
 */
public class InviteEngine extends SignallingEngine {

    /**
     * Runs during initialize, after the listener field is set.
     */
    @Override
    public void registerHandlers() {
        JoinRtcMessage message = new JoinRtcMessage(listener);
        handlers.put(message.getType(), message);
    }

    /**
     * build callback result response to caller
     * @param valvaNiaUuId valvania uuid
     * @param result result
     * @return invite callback result signalling json message
     */
    public String buildResultResponse(String valvaNiaUuId, Boolean result) {

        JSONObject contentJson = new JSONObject();
        try {
            // A null result removes the key, leaving content empty.
            contentJson.put(SignallingKeys.KEY_RESULT, result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new LegacyInviteJoinCallbackMessage().buildMessage(valvaNiaUuId, contentJson);
    }

    /**
     * build callout response to caller
     * @param valvaNiaUuId valvania uuid
     * @return callout signalling json message
     */
    public String buildShowResponse(String valvaNiaUuId) {
        JSONObject contentJson = new JSONObject();
        try {
            // Fixed values; the uuid is the only input from the caller.
            contentJson.put("vrUrl", "https://viewer.tour.example/agency/?m=MODEL_ID");
            contentJson.put(SignallingKeys.KEY_SERVICE_USER_ID, "02");
            contentJson.put("mp_h5_rtm_id", "client_01_container");
            contentJson.put("mp_rtm_id", "client_01_container");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return new LegacyCallOutMessage().buildMessage(valvaNiaUuId, contentJson);
    }
}
