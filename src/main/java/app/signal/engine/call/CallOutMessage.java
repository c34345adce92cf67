/*
 * Handles an incoming call-out message. handleContent keeps the payload and notifies the listener;
 * after that, the getters read fields from the payload, and buildCysaLinUrl combines them with
 * caller-supplied account values into a URL.
 */
package app.signal.engine.call;

import android.net.Uri;

import app.logging.LogUtil;
import app.core.signalling.SignallingListener;
import app.core.signalling.SignallingMessage;
import app.signal.engine.SignallingEngineListener;

import org.json.JSONException;
import org.json.JSONObject;

public class CallOutMessage extends SignallingMessage {
    final public static String callTag = "Call";
    final public static String callOutType = "caller.call_out";
    
    final public static String extInfoKey = "ext_info";
    final public static String mpH5RtmIdKey = "mp_h5_rtm_id";
    final public static String mpRtmIdKey = "mp_rtm_id";
    final public static String vrUrlKey = "vrUrl";
    final public static String workBgKey = "work_bg";
    
    /**
     * Set only by handleContent, and the getters dereference it, so they must run after a message
     * has been handled.
     */
    public JSONObject payload;

    public CallOutMessage(SignallingListener listener) {
        super(listener);
    }

    @Override
    public void handleContent(JSONObject payload) {
        this.payload = payload;
        ((SignallingEngineListener)listener).onCallOut(this);
    }

    /**
     * optString returns an empty string when the key is missing, so absent fields come back as ""
     * rather than null.
     */
    public String getMpH5RtmId() {
        return payload.optString(mpH5RtmIdKey);
    }

    public String getMpRtmId() {
        return payload.optString(mpRtmIdKey);
    }

    @Override
    public String getType() {
        return callOutType;
    }

    public String getExtInfo() {
        return payload.optString(extInfoKey);
    }

    public String getVrUrl() {
        return payload.optString(vrUrlKey);
    }

    public String buildCysaLinUrl(String appRtmId, String appId, String vrRtmToken) {
        JSONObject accountInfo = new JSONObject();
        try {
            accountInfo.put("app_h5_rtm_id", appRtmId);
            accountInfo.put("app_id", appId);
            accountInfo.put("vr_rtm_token", vrRtmToken);
            accountInfo.put(mpH5RtmIdKey, getMpH5RtmId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Uri.encode percent-encodes the JSON but leaves colons unchanged, e.g. a brace becomes
        // %7B and a double quote %22.
        String tlInfoString = "tl_account_info=" + Uri.encode(accountInfo.toString(), ":");
        String vrUrl = getVrUrl();
        // The parameters are joined to vrUrl with "&", so vrUrl must already carry a query part;
        // for a vrUrl V the result is
        // V&valvania=on&platform=android&identity=responder&tl_account_info=<encoded JSON>.
        String cysaLinUrl = vrUrl + "&valvania=on&platform=android&identity=responder&" + tlInfoString;
        // the account info carries the rtm token, so only the base url is logged
        LogUtil.verbose("VS_L", "get service vr show model url:" + vrUrl);
        return cysaLinUrl;
    }
}
