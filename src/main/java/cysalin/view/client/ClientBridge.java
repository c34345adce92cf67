/*
 * Callbacks the client side of a VR viewing call receives: notify methods for response, RTC and
 * RTM readiness, link results, mute and hang-up, plus methods carrying string payloads. None
 * returns a value.
 */
package cysalin.view.client;

/** The client side of a VR viewing call, driven by its page (see app.valvania.ValvaniaJsBridge). */
public interface ClientBridge {
    void notifyRespondSucceed();

    void notifyRtcLinkSucceed();

    void sendSceneData(String data);

    void notifyCancelRespond();

    void notifyMuteSucceed();

    void notifyRtcLinkFailed();

    void notifyHangUpSucceed();

    void notifyUnMuteSucceed();

    void notifyRtcReady();

    void notifyRtmReady();

    void sendPeerMessage(String data);

    void updateRtmToken(String event);

    void sendHangUp(String uuid);
}
