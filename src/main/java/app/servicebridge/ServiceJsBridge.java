/*
 * Exposes methods that JavaScript in a WebView page can call. Each one writes a log line and
 * forwards to one ServiceBridge call, passing any string argument on unchanged. The class keeps no
 * state apart from the bridge reference and does not check the order of calls. Android runs these
 * methods on the WebView's JavaBridge thread, not on the main thread, so every forwarded call
 * arrives off the main thread.
 */
package app.servicebridge;

import android.webkit.JavascriptInterface;

import app.logging.LogUtil;
import cysalin.view.service.ServiceBridge;

/**
 * Service-side JavaScript bridge. As in ValvaniaJsBridge, the JS names map to differently named
 * ServiceBridge calls.
 */
public class ServiceJsBridge {
    /**
     * Receives every forwarded call, and each method dereferences it, so a null bridge makes that
     * method throw NullPointerException.
     */
    public ServiceBridge listener;
    /**
     * Tag for most of the log lines here, while the connection, scene-data and hang-up methods log
     * under short tags instead.
     */
    public static final String logTag = "service vr show view js";

    public ServiceJsBridge(ServiceBridge bridge) {
        listener = bridge;
    }

    @JavascriptInterface
    public void noticeConnectedSuccess() {
        LogUtil.verbose("VS_L", "h5 vr show connect succeed");
        listener.notifyRtcLinkSucceed();
    }

    @JavascriptInterface
    public void noticeConnectedFail(String data) {
        LogUtil.verbose("VS_L", "h5 vr show connect failed");
        // The failure payload from the page is passed on as scene data.
        listener.sendSceneData(data);
    }

    @JavascriptInterface
    public void createAndJoinRTCChannel() {
        LogUtil.verbose("VS_L", "createAndJoinRTCChannel");
        listener.notifyCancelRespond();
    }

    @JavascriptInterface
    public void canReceiveSceneData() {
        LogUtil.verbose("VS_L", "request scene data");
        // Forwards to notifyHangUp, even though the page calls it to request scene data.
        listener.notifyHangUp();
    }

    @JavascriptInterface
    public void hangUp() {
        LogUtil.verbose("VS_H", "hangUp");
        // Forwards to notifyBridgeReady when the page asks to hang up.
        listener.notifyBridgeReady();
    }

    @JavascriptInterface
    public void mute() {
        LogUtil.verbose(logTag, "mute");
        listener.notifyRtcReady();
    }

    @JavascriptInterface
    public void unMute() {
        LogUtil.verbose(logTag, "unMute");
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
        // The event string from the page is forwarded as the RTM token update.
        listener.updateRtmToken(event);
    }

    @JavascriptInterface
    public void informRtmTokenExpire() {
        // This is the only method here that logs at warn level, and it forwards to
        // notifyRtcLinkFailed.
        LogUtil.warn(logTag, "informRtmTokenExpire");
        listener.notifyRtcLinkFailed();
    }

    @JavascriptInterface
    public void pushLog(String UUID) {
        // Only logs the value, and nothing is forwarded to the bridge.
        LogUtil.verbose(logTag, "vr show view log:" + UUID);
    }
}
