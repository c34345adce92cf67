/*
 * Turns the inherited data array into three account records by fixed position: index 0 is the
 * container RTC account, 1 the container RTM account and 2 the HTML RTM account. onParsed fills
 * the fields and the getters return them. A field stays null while it is unparsed or after a parse
 * failure.
 */
package app.agora.account.model;

import org.json.JSONObject;

import app.logging.LogUtil;
import app.response.BaseResponse2;

/**
 * data[0]: containerRTC
 * data[1]: containerRTM
 * data[2]: htmlRTM
 */
public class AgoraAccountResponse extends BaseResponse2 {
    public static final String TAG = "AgoraAccountResponse";

    public AgoraAccountBean htmlRTMAccount;
    public AgoraAccountBean containerRTMAccount;
    public AgoraAccountBean containerRTCAccount;

    public AgoraAccountResponse(JSONObject response) {
        super(response);
    }

    @Override
    public void onParsed() {
        // Any exception, such as a short array or an element that is not an object, is printed and
        // swallowed. Fields assigned before the failure keep their values: with only two elements,
        // containerRTMAccount is set, but index 2 throws, so htmlRTMAccount and
        // containerRTCAccount stay null.
        try {
            if (data == null) return;

            JSONObject data01 = data.getJSONObject(1);
            containerRTMAccount = new AgoraAccountBean(data01);

            JSONObject data02 = data.getJSONObject(2);
            htmlRTMAccount = new AgoraAccountBean(data02);

            JSONObject data00 = data.getJSONObject(0);
            containerRTCAccount = new AgoraAccountBean(data00);
            // Relies on toString, which omits every token, so the verbose log carries only account
            // identifiers.
            LogUtil.verbose(toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public AgoraAccountBean getContainerRtcAccount() {
        return containerRTCAccount;
    }

    public AgoraAccountBean getContainerRtmAccount() {
        return containerRTMAccount;
    }

    public AgoraAccountBean getH5RtmAccount() {
        return htmlRTMAccount;
    }

    @Override
    public String toString() {
        return "AgoraAccountResponse{" +
                "containerRTMAccount=" + containerRTMAccount +
                ", h5RTMAccount=" + htmlRTMAccount +
                ", containerRTCAccount=" + containerRTCAccount +
                '}';
    }
}
