/*
 * Receives Agora engine callbacks, logs readable state and reason text, and forwards selected
 * events to the registered RtcListeners. It tracks whether local audio is encoding so
 * AgoraRtcService can decide whether to mute. When the engine asks, it renews the channel token
 * through the shared AccountManager. AgoraRtcService sets the requester after account info loads
 * and the engine and channel name in setChannelListener; token renewal needs all three.
 */
package app.agora.rtc;

import app.agora.account.AccountCallback;
import app.agora.account.AccountManager;
import app.logging.LogUtil;
import app.rtc.RtcListener;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;

import java.util.ArrayList;
import java.util.List;

public class RtcEventHandler extends IRtcEngineEventHandler {
    public List<RtcListener> listeners = new ArrayList<>();
    public RtcEngine rtcEngine;
    public AccountManager requester;
    public String channelName;
    public boolean localAudioEncoding;


    /**
     * State 3 (connected) notifies onJoinChannel, state 1 notifies onConnectionLost and state 4
     * notifies onConnectionInterrupted; states 2 and 5 only log. State 3 logs directly, so
     * stateDesc stays null for it, and unknown states log nothing.
     */
    @Override
    public void onConnectionStateChanged(int state, int reason) {
        String stateDesc = null;
        switch (state) {
            case 1:
                stateDesc = "rtc connection disconnected";
                for (RtcListener listener : listeners)
                    listener.onConnectionLost();
                break;
            case 2:
                stateDesc = "rtc connection connecting";
                break;
            case 3:
                LogUtil.verbose("VS_SW", "rtc connection connected");
                for (RtcListener listener : listeners) {
                    listener.onJoinChannel();
                }
                break;
            case 4:
                stateDesc = "rtc connection reconnecting";
                for (RtcListener listener : listeners)
                    listener.onConnectionInterrupted();
                break;
            case 5:
                stateDesc = "rtc connection failed";
                break;
        }
        if (stateDesc != null)
            LogUtil.verbose("VS_SW", stateDesc);
        // Reason codes outside 0–15 return before logging; for example, reason 16 produces no
        // reason line. Code 12 is logged without the "reason:" prefix.
        String reasonDesc;
        switch (reason) {
            case 0:
                reasonDesc = "reason:connecting";
                break;
            case 1:
                reasonDesc = "reason:join success";
                break;
            case 2:
                reasonDesc = "reason:interrupted";
                break;
            case 3:
                reasonDesc = "reason:banned by server";
                break;
            case 4:
                reasonDesc = "reason:join failed";
                break;
            case 5:
                reasonDesc = "reason:leave channel";
                break;
            case 6:
                reasonDesc = "reason:invalid app id";
                break;
            case 7:
                reasonDesc = "reason:invalid channel name";
                break;
            case 8:
                reasonDesc = "reason:invalid token";
                break;
            case 9:
                reasonDesc = "reason:token expired";
                break;
            case 10:
                reasonDesc = "reason:rejected by server";
                break;
            case 11:
                reasonDesc = "reason:setting proxy server";
                break;
            case 12:
                reasonDesc = "renew token";
                break;
            case 13:
                reasonDesc = "reason:client ip address changed";
                break;
            case 14:
                reasonDesc = "reason:keep alive timeout";
                break;
            case 15:
                reasonDesc = "reason:proxy server interrupted";
                break;
            default:
                return;
        }
        LogUtil.verbose("VS_SW", reasonDesc);
    }

    /**
     * Forwards only the uid; elapsed is dropped.
     */
    @Override
    public void onUserJoined(int uid, int elapsed) {
        for (RtcListener listener : listeners)
            listener.onUserJoined(uid);
    }

    /**
     * Only a mute is forwarded, as onRemoteVideoStopped with the uid; an unmute is just logged.
     */
    @Override
    public void onUserMuteAudio(int uid, boolean muted) {
        LogUtil.verbose("VS_SW", "on user mute audio,uid:" + uid + ",muted:" + muted);
        if (muted)
            for (RtcListener listener : listeners)
                listener.onRemoteVideoStopped(uid);
    }

    /**
     * localAudioEncoding becomes true on state 2 and false on state 0. States 1 and 3 leave it
     * unchanged, so after encoding it stays true until a stop arrives.
     */
    @Override
    public void onLocalAudioStateChanged(int state, int error) {
        String stateDesc = null;
        switch (state) {
            case 0:
                stateDesc = "local audio stopped";
                localAudioEncoding = false;
                break;
            case 1:
                stateDesc = "local audio capturing";
                break;
            case 2:
                stateDesc = "local audio encoding";
                localAudioEncoding = true;
                break;
            case 3:
                stateDesc = "local audio failed";
                break;
        }
        if (stateDesc != null)
            LogUtil.verbose("VS_SW", stateDesc);
        // Error codes 6 and 7 and any code above 8 fall to default and return without a reason
        // log.
        String errorDesc;
        switch (error) {
            case 0:
                errorDesc = "reason:ok";
                break;
            case 1:
                errorDesc = "reason:failed";
                break;
            case 2:
                errorDesc = "reason:device no permission";
                break;
            case 3:
                errorDesc = "reason:device busy";
                break;
            case 4:
                errorDesc = "reason:capture failure";
                break;
            case 5:
                errorDesc = "reason:encode failure";
                break;
            case 8:
                errorDesc = "reason:interrupted";
                break;
            default:
                return;
        }
        LogUtil.verbose("VS_SW", errorDesc);
    }

    /**
     * Reached after the SDK leave issued by AgoraRtcService.stopPreview; the stats are not used.
     */
    @Override
    public void onLeaveChannel(RtcStats stats) {
        for (RtcListener listener : listeners) {
            listener.onLeaveChannel();
        }
    }

    /**
     * Forwards only the uid; the offline reason is dropped.
     */
    @Override
    public void onUserOffline(int uid, int reason) {
        for (RtcListener listener : listeners) {
            listener.onUserOffline(uid);
        }
    }

    /**
     * State 2 (decoding) is logged directly and forwarded as onFirstRemoteVideoFrame with the uid;
     * the other states only log. Reasons outside 0–7 end the method without a reason log.
     */
    @Override
    public void onRemoteAudioStateChanged(final int uid, int state, int reason, int elapsed) {
        String stateDesc = null, reasonDesc = null;
        switch (state) {
            case 0:
                stateDesc = "remote audio stopped,uid:" + uid;
                break;
            case 1:
                stateDesc = "remote audio starting,uid:" + uid;
                break;
            case 2:
                LogUtil.verbose("VS_SW", "remote audio decoding,uid:" + uid);
                for (RtcListener listener : listeners) {
                    listener.onFirstRemoteVideoFrame(uid);
                }
                break;
            case 3:
                stateDesc = "remote audio frozen,uid:" + uid;
                break;
            case 4:
                stateDesc = "remote audio failed,uid:" + uid;
                break;
        }
        if (stateDesc != null)
            LogUtil.verbose("VS_SW", stateDesc);
        switch (reason) {
            case 0:
                reasonDesc = "reason:internal";
                break;
            case 1:
                reasonDesc = "reason:network congestion";
                break;
            case 2:
                reasonDesc = "reason:network recovery";
                break;
            case 3:
                reasonDesc = "reason:local muted";
                break;
            case 4:
                reasonDesc = "reason:local un muted";
                break;
            case 5:
                reasonDesc = "reason:remote muted";
                break;
            case 6:
                reasonDesc = "reason:remote un muted";
                break;
            case 7:
                reasonDesc = "reason:remote offline";
                break;
            default:
                return;
        }
        LogUtil.verbose("VS_SW", reasonDesc);
    }

    @Override
    public void onAudioRouteChanged(int routing) {
        LogUtil.warn("VS_SW", "current audio routing:" + routing);
    }

    /**
     * Both the token request and the will-expire callback run the same renewal through
     * requestToken.
     */
    @Override
    public void onRequestToken() {
        LogUtil.warn("VS_SW", "on request token");
        requestToken();
    }

    @Override
    public void onTokenPrivilegeWillExpire(String token) {
        LogUtil.warn("VS_SW", "rtc token privilege will expire");
        requestToken();
    }

    /**
     * Loads new RTC tokens for the stored channelName and hands the container RTC token to
     * renewToken, so requester, rtcEngine and channelName must all be set. A cancel notifies
     * onCancel and an error notifies onTokenError on every listener.
     */
    private void requestToken() {
        requester.loadRtcTokens(channelName, new AccountCallback<Void>() {
            @Override
            public void onCancel() {
                for (RtcListener listener : listeners)
                    listener.onCancel();
            }

            @Override
            public void onSuccess(Void params) {
                rtcEngine.renewToken(requester.getRtcTokens().getContainerRtcToken().getToken());
            }

            @Override
            public void onError() {
                for (RtcListener listener : listeners)
                    listener.onTokenError();
            }
        });
    }

    public void setRequester(AccountManager requester) {
        this.requester = requester;
    }

    /**
     * Read by AgoraRtcService.getLocalStatus to decide whether a mute call is needed.
     */
    public boolean isLocalAudioEncoding() {
        return localAudioEncoding;
    }

    /**
     * Listeners are only added; nothing in this class removes them.
     */
    public void addListener(RtcListener listener) {
        listeners.add(listener);
    }

    public void setRtcEngine(RtcEngine rtcEngine) {
        this.rtcEngine = rtcEngine;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
