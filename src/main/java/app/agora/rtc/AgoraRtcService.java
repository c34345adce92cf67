/*
 * Adapts the Agora RtcEngine to RtcEngine2 for an audio session. init stores the channel and loads
 * account info through AccountManager; on success, the engine is created with the container RTC
 * app id and the shared RtcEventHandler, and listeners hear of success or failure. Listeners must
 * be registered through setRtcEventHandler before those callbacks run. setChannelListener fetches
 * tokens for a fresh channel name. Most later calls mute or unmute local or remote audio and
 * return the engine's result, or -1 when no engine exists.
 */
package app.agora.rtc;

import android.content.Context;

import app.cysalin.sdk.ResultCallback2;
import app.agora.account.AccountCallback;
import app.agora.account.AccountManager;
import app.core.InitInfoManager;
import app.core.CysaLinError;
import app.logging.LogUtil;
import app.rtc.ChannelListener;
import app.rtc.RtcEngine2;
import app.rtc.RtcListener;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.models.ChannelMediaOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class AgoraRtcService implements RtcEngine2 {
    /**
     * Created anew on each init and handed to eventHandler once account info loads, so token
     * renewals reuse the same manager and its loaded data.
     */
    public AccountManager tokenRequester;
    public RtcEventHandler eventHandler = new RtcEventHandler();
    public List<RtcListener> listeners = new ArrayList<>();
    public RtcEngine rtcEngine;
    public String channel;
    /**
     * Set once the engine is created and configured, not on an actual channel join; isInitialized
     * reports this flag.
     */
    public boolean joined;


    @Override
    public void init(String channelId) {
        this.channel = channelId;
        tokenRequester = new AccountManager();
        fetchRtcInfo();
    }


    /**
     * The listener goes into both lists: this class's list receives account and init callbacks,
     * and the handler's list receives engine events.
     */
    @Override
    public void setRtcEventHandler(RtcListener listener) {
        listeners.add(listener);
        eventHandler.addListener(listener);
    }

    /**
     * Each outcome is fanned out to the listeners registered at the moment the callback runs.
     */
    private void fetchRtcInfo() {
        tokenRequester.loadAccountInfo(channel, new AccountCallback<Void>() {
            @Override
            public void onCancel() {
                for (RtcListener listener : listeners) {
                    listener.onCancel();
                }
            }

            @Override
            public void onSuccess(Void aVoid) {
                LogUtil.verbose("VS_I", "get sw rtc info succeed");
                // The requester is given to the handler before the engine exists, so an early
                // onRequestToken can already load tokens.
                eventHandler.setRequester(tokenRequester);
                initEngine(InitInfoManager.getContext());
            }

            @Override
            public void onError() {
                for (RtcListener listener : listeners) {
                    listener.onAccountInfoFailed();
                }
            }
        });
    }

    /**
     * The app id comes from the container RTC account, index 0 of the account response. If the
     * account info or that account is null, the resulting exception is caught and every listener
     * gets onInitFailed.
     */
    private void initEngine(Context context) {
        try {
            rtcEngine = RtcEngine.create(context.getApplicationContext(),
                    tokenRequester.getAccountInfo().getContainerRtcAccount().getAppId(),
                    eventHandler);
            // live broadcasting profile, broadcaster role
            rtcEngine.setChannelProfile(1);
            rtcEngine.setClientRole(1);
            joined = true;
            for (RtcListener listener : listeners) {
                listener.onInitSucceeded();
            }
            LogUtil.debug("VS_I", "init sw rtc success");
        } catch (Exception e) {
            LogUtil.error("VS_I", "init sw rtc failed,error info:" + e.toString());
            for (RtcListener listener : listeners) {
                listener.onInitFailed();
            }
        }
    }

    @Override
    public boolean isInitialized() {
        return joined;
    }

    /**
     * Each call makes a new random UUID as the channel name and stores it and the current engine
     * in the handler, so token renewals target this channel. It then requests RTC tokens for that
     * name: success passes the name and container RTC token to onMessage, cancel maps to onReady,
     * and error maps to onStateChanged(1, 1).
     */
    @Override
    public void setChannelListener(ChannelListener listener) {
        String channelName = UUID.randomUUID().toString();
        eventHandler.setChannelName(channelName);
        // Call only after initialization succeeds, so the handler holds a non-null engine for
        // renewToken.
        eventHandler.setRtcEngine(rtcEngine);
        tokenRequester.loadRtcTokens(channelName, new AccountCallback<Void>() {
            @Override
            public void onCancel() {
                listener.onReady();
            }

            @Override
            public void onSuccess(Void params) {
                String token = tokenRequester.getRtcTokens().getContainerRtcToken().getToken();
                listener.onMessage(channelName, token);
            }

            @Override
            public void onError() {
                listener.onStateChanged(1, 1);
            }
        });

    }

    @Override
    public int getCallState() {
        // Parses the container RTC account id as an int; a non-numeric id throws
        // NumberFormatException, and missing account info throws NullPointerException.
        return Integer.parseInt(tokenRequester.getAccountInfo().getContainerRtcAccount().getAccountId());
    }


    /**
     * Only mutes all remote audio streams; it does not leave the SDK channel, and result is never
     * called.
     */
    @Override
    public void leaveChannel(ResultCallback2<Void> result) {
        if (rtcEngine != null) {
            LogUtil.verbose("VS_H", "cancel subscribe");
            rtcEngine.muteAllRemoteAudioStreams(true);
        }
    }

    /**
     * Only unmutes all remote audio streams; result is never called.
     */
    @Override
    public void startPreview(ResultCallback2<Void> result) {
        if (rtcEngine != null) {
            rtcEngine.muteAllRemoteAudioStreams(false);
        }
    }

    /**
     * Order: mute remote audio, mute local audio if it is encoding, then leave the SDK channel;
     * the handler's onLeaveChannel then notifies its listeners.
     */
    @Override
    public void stopPreview() {
        if (rtcEngine != null) {
            leaveChannel(null);
            getLocalStatus();
            rtcEngine.leaveChannel();
        }
    }

    /**
     * In the SDK's joinChannel signature, channelId fills the token position and channelName the
     * channel. With autoSubscribeAudio off, remote audio is not received until removeRemoteUsers
     * unmutes each uid. A null engine or bad uid throws, is caught and is reported as
     * CysaLinError(1). result must be non-null.
     */
    @Override
    public void joinChannel(String channelName, String channelId, ResultCallback2<Void> result) {
        ChannelMediaOptions options = new ChannelMediaOptions();
        options.autoSubscribeAudio = false;
        // The account id doubles as the numeric uid, so a non-numeric value is caught below and
        // reported as CysaLinError(1).
        String uid = tokenRequester.getAccountInfo().getContainerRtcAccount().getAccountId();
        try {
            rtcEngine.muteLocalAudioStream(true); // SDK 3.4.0 has no ChannelMediaOptions.publishLocalAudio
            rtcEngine.joinChannel(channelId, channelName, "Extra Optional Data",
                    Integer.parseInt(uid), options);
            LogUtil.verbose("VS_L", "join channel succeed,channel:" + channelName);
            // Success here only means the call did not throw; the SDK's int return code is not
            // checked, and the real connection is reported later through onConnectionStateChanged
            // state 3.
            result.onSuccess(null);
        } catch (Exception e) {
            e.printStackTrace();
            result.onFailure(new CysaLinError(1));
            LogUtil.error("VS_L", "join channel failed," + e.getMessage());
        }
    }

    /**
     * Mutes local audio only while the handler reports encoding (local audio state 2) and returns
     * the SDK result; otherwise it returns -1 without touching the engine.
     */
    @Override
    public int getLocalStatus() {
        if (eventHandler != null && rtcEngine != null && eventHandler.isLocalAudioEncoding()) {
            LogUtil.verbose("VS_H", "stopPublishStream");
            return rtcEngine.muteLocalAudioStream(true);
        }
        return -1;
    }

    /**
     * Unmutes each listed remote audio stream, which is how specific users are heard after a join
     * that does not auto-subscribe. Without an engine, each id is still logged but no call is
     * made.
     */
    @Override
    public void removeRemoteUsers(List<Integer> uids) {
        for (int id : uids) {
            LogUtil.verbose("VS_L", "subscribeMembers,memberId:" + id);
            if (rtcEngine != null) rtcEngine.muteRemoteAudioStream(id, false);
        }
    }

    /**
     * Mutes each listed remote audio stream; result is never called, and nothing happens without
     * an engine.
     */
    @Override
    public void muteRemoteUsers(List<Integer> users, ResultCallback2<Void> result) {
        if (rtcEngine != null) {
            for (Integer id : users) {
                rtcEngine.muteRemoteAudioStream(id, true);
            }
        }
    }

    /**
     * Mutes local audio and returns the SDK code, or -1 without an engine.
     */
    @Override
    public int getChannelId() {
        LogUtil.verbose("mute");
        if (rtcEngine != null) {
            return rtcEngine.muteLocalAudioStream(true);
        }
        return -1;
    }

    /**
     * Unmutes local audio and returns the SDK code, or -1 without an engine.
     */
    @Override
    public int getUid() {
        LogUtil.verbose("unMute");
        if (rtcEngine != null) {
            return rtcEngine.muteLocalAudioStream(false);
        }
        return -1;
    }

    /**
     * Unmutes local audio like getUid; the first log shows the encoding flag as it stood before
     * the call.
     */
    @Override
    public int getPlayoutVolume() {
        if (rtcEngine != null) {
            LogUtil.verbose("VS_L", "startPublishStream," + eventHandler.isLocalAudioEncoding());
            LogUtil.verbose("VS_L", "startPublishStream");
            return rtcEngine.muteLocalAudioStream(false);
        }
        return -1;
    }

    /**
     * Destroys the SDK's engine instance and clears this class's listeners; the handler's list,
     * rtcEngine and joined are not reset.
     */
    @Override
    public void destroy() {
        RtcEngine.destroy();
        listeners.clear();
    }
}
