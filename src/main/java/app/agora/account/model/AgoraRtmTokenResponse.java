/*
 * Reads two token records from fixed positions of the inherited data array: index 0 is the
 * container RTM token and index 1 the HTML RTM token.
 */
package app.agora.account.model;

import org.json.JSONObject;

import app.logging.LogUtil;
import app.response.BaseResponse2;

/**
 * data[0]: containerRTM
 * data[1]: htmlRTM
 */
public class AgoraRtmTokenResponse extends BaseResponse2 {

    public static final String TAG = "AgoraRTMTokenResponse";

    public AgoraTokenBean htmlRTMToken;
    public AgoraTokenBean containerRTMToken;

    public AgoraRtmTokenResponse(JSONObject response) {
        super(response);
    }

    @Override
    public void onParsed() {
        // Parsing follows index order. With a one-element array, containerRTMToken is set, then
        // index 1 throws; the exception is printed and swallowed, and htmlRTMToken stays null.
        try {
            if (data == null) return;

            JSONObject data00 = data.getJSONObject(0);
            containerRTMToken = new AgoraTokenBean(data00);

            JSONObject data01 = data.getJSONObject(1);
            htmlRTMToken = new AgoraTokenBean(data01);

            // Safe to log because AgoraTokenBean.toString masks each token string.
            LogUtil.verbose(toString());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AgoraTokenBean getContainerRtmToken() {
        return containerRTMToken;
    }


    public AgoraTokenBean getH5RtmToken() {
        return htmlRTMToken;
    }

    @Override
    public String toString() {
        return "AgoraTokenResponse{" +
                "containerRTMToken=" + containerRTMToken +
                ", h5RTMToken=" + htmlRTMToken +
                '}';
    }
}
