/*
 * Agent-side callbacks of a VR viewing call: notify methods for bridge, RTC and RTM readiness,
 * link results and hang-up, plus string-carrying methods for scene data, peer messages and tokens.
 */
package cysalin.view.service;

/** The agent (service) side of a VR viewing call, driven by its page (app.servicebridge.ServiceJsBridge). */
public interface ServiceBridge {
    void notifyRtcLinkSucceed();

    void sendSceneData(String data);

    void notifyCancelRespond();

    void notifyHangUp();

    void notifyBridgeReady();

    void notifyRtcReady();

    void notifyRtmReady();

    void sendPeerMessage(String data);

    void updateRtmToken(String event);

    void notifyRtcLinkFailed();
}
