/*
 * Declares an RTM signalling client that is initialised with an app id, tracks login state and
 * token, and reports events through several listener types and a set of SignalCallback handlers.
 * Token fetches, room and user queries and peer messages complete through ResultCallback2
 * callbacks, not through return values.
 */
package app.signal;

import app.core.InfoProvider;
import app.cysalin.sdk.ResultCallback2;

/**
 * RTM 登录和状态管理器。
 */
public interface SignalClient {



    String getAppId();

    String getUserId();


    String getRtmToken();


    void init(String appId);


    void setEventListener(SignalEventListener evtCallback);


    /**
     * 添加回调。
     *
     * @param sc SignalCallback 接口实现类
     */
    void addCallback(SignalCallback sc);


    /**
     * Pairs with addCallback and takes the same SignalCallback instance that was added.
     */
    void removeCallback(SignalCallback sc);


    void setConnectionListener(ConnectionListener listener);


    void subscribe(String cid, RosterListener listener);


    void logout();


    boolean isLoggedIn();


    void fetchToken(String userId, ResultCallback2<String> callback);


    void queryRoomInfo(String channelId, ResultCallback2<InfoProvider> callback);


    void queryUserInfo(String userId, ResultCallback2<InfoProvider> callback);


    void sendPeerMessage(String localUid, String jsonText, ResultCallback2<Void> callback);

}
