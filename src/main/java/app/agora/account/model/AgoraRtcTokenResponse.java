/*
 * Reads the first element of the inherited data array as the container RTC token record and keeps
 * it for getContainerRtcToken. The field stays null until parsing succeeds.
 */
package app.agora.account.model;

import org.json.JSONObject;

import app.logging.LogUtil;
import app.response.BaseResponse2;

public class AgoraRtcTokenResponse extends BaseResponse2 {

    public static final String TAG = "AgoraRTCTokenResponse";

    public AgoraTokenBean containerRTCToken;

    public AgoraRtcTokenResponse(JSONObject response) {
        super(response);
    }

    @Override
    public void onParsed() {
        // An empty array or a non-object first element throws inside the try; the exception is
        // printed and containerRTCToken stays null. A null data returns early with the same
        // result.
        try {
            if (data == null) return;
            JSONObject data00 = data.getJSONObject(0);
            containerRTCToken = new AgoraTokenBean(data00);
            LogUtil.verbose(toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AgoraTokenBean getContainerRtcToken() {
        return containerRTCToken;
    }

    @Override
    public String toString() {
        return "AgoraRTCTokenResponse{" +
                "containerRTCToken=" + containerRTCToken +
                '}';
    }
}
