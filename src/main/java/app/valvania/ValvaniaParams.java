/*
 * Builds a page URL by writing fixed query values over whatever the Builder stored, URL-encoding
 * JSON for the responder, user and RTM details, and then handing the string to the callback's
 * onSuccess before returning. Entries stay in the map, so a later build call still carries keys
 * written by an earlier one, for example rtm_info after buildRtmUrl. The Builder fills the fields
 * and the map entries that either build method then reads.
 */
package app.valvania;

import android.net.Uri;

import app.core.InfoProvider;
import app.core.TokenManager;
import app.logging.LogUtil;
import app.cysalin.sdk.ResultCallback2;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Collects query parameters for a valvania page URL; buildRtmUrl and buildUrl both write into the
 * same map.
 */
public class ValvaniaParams {
    /**
     * Maps each query key to its value; encoded values are stored already encoded, so the build
     * step appends them as they are.
     */
    public HashMap<String, String> params;
    /**
     * Prefix of the built URL; with the empty default the result starts with &.
     */
    public String baseUrl = "";
    /**
     * Serialised into user_info; buildRtmUrl first writes an id into it.
     */
    public JSONObject userInfo;
    public JSONObject responderInfo;

    public ValvaniaParams() {
        params = new HashMap<>();
    }


    /**
     * Static setter that returns the same object it stores.
     */
    public static JSONObject setUserInfo(ValvaniaParams param, JSONObject obj) {
        param.userInfo = obj;
        return obj;
    }

    public void putParam(String key, String value) {
        params.put(key, value);
    }

    public void putEncodedParam(String key, String value) {
        // Uri.encode percent-encodes everything except unreserved characters and colons, so
        // {"id":"7"} becomes %7B%22id%22:%227%22%7D.
        final String s = Uri.encode(value, ":");
        params.put(key, s);
    }

    /**
     * Fixed parameters overwrite any earlier values with the same keys. A valvania value set by
     * the Builder is kept, and a missing one becomes "off". This method reads the token and info
     * eagerly, so neither may be null.
     */
    public void buildRtmUrl(String mpRtmId,
                            String usrId,
                            String sellerId,
                            String VRRtmToken,
                            InfoProvider info,
                            ResultCallback2<String> callback) {
        putParam("identity", "caller");
        putParam("show_valvania", "on");
        putEncodedParam("get_responder_info_token", TokenManager.getTokenState().getToken());
        putParam("sdk_support", "agora");
        putParam("platform", "android");
        putParam("appid", info.getName());
        // Example: after setValvania(true), take is on and is written back as on; with no Builder
        // call take is null and off is stored.
        final String take = params.get("valvania");
        if (take == null) {
            putParam("valvania", "off");
        } else {
            putParam("valvania", take);
        }

        try {
            // With a null responderInfo this line throws NullPointerException, which the catch
            // prints, and the null check below then leaves responder_info out.
            responderInfo.put("id", sellerId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The id written here becomes part of user_info below, and a null userInfo behaves as
            // responderInfo does above.
            userInfo.put("id", usrId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (responderInfo != null)
            putEncodedParam("responder_info", responderInfo.toString());

        if (userInfo != null)
            putEncodedParam("user_info", userInfo.toString());

        // Created fresh on each call, so rtm_info holds exactly these three values.
        JSONObject rtm = new JSONObject();
        try {
            rtm.put("vr_rtm_uid", info.getDescription());
            rtm.put("vr_rtm_token", VRRtmToken);
            rtm.put("mp_rtm_uid", mpRtmId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        putEncodedParam("rtm_info", rtm.toString());
        StringBuilder builder = new StringBuilder(baseUrl);
        // Each entry, the first included, is preceded by &, and HashMap iteration order is
        // unspecified, so parameter order can vary between runs.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.append("&").append(entry.getKey()).append("=").append(entry.getValue());
        }
        LogUtil.verbose("带看配置：" + builder.toString());

        // onSuccess runs on the caller's thread before this method returns.
        callback.onSuccess(builder.toString());
    }

    /**
     * 获取用户id
     */
    public String getUid() {
        // Returns null in three cases: no responderInfo, a uid lookup that throws and is caught
        // below, or an empty uid.
        if (responderInfo == null) {
            return null;
        }
        try {
            String id = responderInfo.getString("uid");
            if (id.isEmpty()) {
                return null;
            }
            return id;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unlike buildRtmUrl, this method adds sdk_login=false and skips the token, appid, id and RTM
     * entries, though keys left in the map by an earlier buildRtmUrl call remain.
     */
    public void buildUrl(ResultCallback2<String> callback) {
        putParam("identity", "caller");
        putParam("show_valvania", "on");
        putParam("sdk_support", "agora");
        putParam("platform", "android");
        final String take = params.get("valvania");
        if (take == null) {
            putParam("valvania", "off");
        } else {
            putParam("valvania", take);
        }
        putParam("sdk_login", "false");
        if (responderInfo != null)
            putEncodedParam("responder_info", responderInfo.toString());
        // There is no null check here, so userInfo must be set first or this line throws
        // NullPointerException.
        putEncodedParam("user_info", userInfo.toString());

        StringBuilder builder = new StringBuilder(baseUrl);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.append("&").append(entry.getKey()).append("=").append(entry.getValue());
        }
        LogUtil.verbose("带看配置：" + builder);

        callback.onSuccess(builder.toString());
    }


    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }


    public void setResponderInfo(JSONObject responderInfo) {
        this.responderInfo = responderInfo;
    }

    /**
     * Setters ignore null arguments and keep earlier values. setValvania writes the "valvania"
     * entry that the build methods preserve.
     */
    public static class Builder {
        /**
         * build returns this same instance, so setter calls made after build still change the
         * returned object.
         */
        public ValvaniaParams params;

        public Builder() {
            params = new ValvaniaParams();
        }

        public ValvaniaParams build() {
            return params;
        }

        public Builder setValvania(boolean enabled) {
            final String value = enabled ? "on" : "off";
            // Stored as on or off under valvania, which the build methods keep.
            params.putParam("valvania", value);
            return this;
        }

        public Builder setBaseUrl(String url) {
            if (url != null) {
                params.setBaseUrl(url);
            }
            return this;
        }

        public Builder setResponderInfo(JSONObject responder) {
            if (responder != null) {
                params.setResponderInfo(responder);
            }
            return this;
        }

        public Builder setUserInfo(JSONObject user) {
            if (user != null) {
                ValvaniaParams.setUserInfo(params, user);
            }
            return this;
        }

        public Builder setExtInfo(String extInfo) {
            if (extInfo != null) {
                // Stored already encoded under ext_info, a key that neither build method writes.
                params.putEncodedParam("ext_info", extInfo);
            }
            return this;
        }
    }
}
