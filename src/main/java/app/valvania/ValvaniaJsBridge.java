/*
 * Exposes methods that JavaScript on the client WebView page can call. Each one logs and forwards
 * to one ClientBridge call, passing any string argument on unchanged. Unlike the service bridge,
 * pushLog here also forwards its value, through sendHangUp. These methods run on the WebView's
 * JavaBridge thread, so every ClientBridge call made from here arrives off the main thread.
 */
package app.valvania;

import android.webkit.JavascriptInterface;

import app.logging.LogUtil;
import cysalin.view.client.ClientBridge;

public class ValvaniaJsBridge {
    /**
     * Every method dereferences this field, so it must be non-null before the page calls in.
     */
    public ClientBridge listener;
    /**
     * Tag for most of the log lines here, while the call-flow and connection methods log under
     * short tags.
     */
    public static final String logTag = "client vr show view js";

    public ValvaniaJsBridge(ClientBridge client) {
        listener = client;
    }

    @JavascriptInterface
    public void valvaniaSDKNoLogin() {
        LogUtil.verbose(logTag, "valvaniaSDKNoLogin");
        // Forwards to notifyRespondSucceed when the page reports that the SDK is not logged in.
        listener.notifyRespondSucceed();
    }

    @JavascriptInterface
    public void noticeConnectedSuccess() {
        LogUtil.verbose("VS_L", "vr show view connect succeed");
        listener.notifyRtcLinkSucceed();
    }

    @JavascriptInterface
    public void noticeConnectedFail(String data) {
        LogUtil.verbose("VS_L", "vr show view connect failed");
        // The failure payload is forwarded as scene data.
        listener.sendSceneData(data);
    }

    @JavascriptInterface
    public void onCallOut() {
        LogUtil.verbose("VS_L", "call out");
        // Calling out is reported to the bridge as notifyCancelRespond.
        listener.notifyCancelRespond();
    }

    @JavascriptInterface
    public void onAnswerCall() {
        LogUtil.verbose("VS_L", "answer");
        // Answering is reported to the bridge as notifyMuteSucceed.
        listener.notifyMuteSucceed();
    }

    @JavascriptInterface
    public void onRefuseCall() {
        LogUtil.verbose("VS_L", "answer");
        listener.notifyRtcLinkFailed();
    }

    @JavascriptInterface
    public void onCancelCall() {
        LogUtil.verbose("VS_L", "answer");
        listener.notifyHangUpSucceed();
    }

    @JavascriptInterface
    public void hangUp() {
        LogUtil.verbose("VS_H", "vr show view request hang up");
        // The hang-up request is forwarded as notifyUnMuteSucceed.
        listener.notifyUnMuteSucceed();
    }

    @JavascriptInterface
    public void mute() {
        LogUtil.verbose(logTag, "request mute");
        // Forwards to notifyRtcReady, as in the service bridge.
        listener.notifyRtcReady();
    }

    @JavascriptInterface
    public void unMute() {
        LogUtil.verbose(logTag, "request un mute");
        listener.notifyRtmReady();
    }

    @JavascriptInterface
    public void jumpBuyGoodsDetailsPage(String data) {
        LogUtil.verbose(logTag, "jumpBuyGoodsDetailsPage:" + data);
        // The page's string is passed on untouched as a peer message.
        listener.sendPeerMessage(data);
    }

    @JavascriptInterface
    public void onCallbackCysaLinAllEvent(String event) {
        LogUtil.verbose(logTag, "onCallbackCysaLinAllEvent:" + event);
        listener.updateRtmToken(event);
    }


    @JavascriptInterface
    public void pushLog(String UUID) {
        // Uses the single-argument verbose overload, so this line has no tag.
        LogUtil.verbose("client vr show view log:" + UUID);
        // The same value that was logged is then passed to sendHangUp.
        listener.sendHangUp(UUID);
    }

}
