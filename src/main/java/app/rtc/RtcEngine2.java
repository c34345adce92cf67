/*
 * Declares an RTC engine whose setup, preview, channel and remote-user operations report their
 * results through ResultCallback2 callbacks. State such as uid, channel, call status and volume is
 * read through plain getters.
 */
package app.rtc;

import java.util.List;

import app.cysalin.sdk.ResultCallback2;

public interface RtcEngine2 {


    boolean isInitialized();


    int getUid();


    int getChannelId();


    int getCallState();


    int getLocalStatus();


    int getPlayoutVolume();

    void init(String appId);


    void destroy();


    void startPreview(ResultCallback2<Void> callback);


    void stopPreview();


    void joinChannel(String channelName, String token, ResultCallback2<Void> callback);


    void leaveChannel(ResultCallback2<Void> callback);


    void muteRemoteUsers(List<Integer> mUsers, ResultCallback2<Void> callback);


    void removeRemoteUsers(List<Integer> mUsers);


    void setChannelListener(ChannelListener channelListener);


    void setRtcEventHandler(RtcListener logic);
}
