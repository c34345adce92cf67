package app.rtc;

/**
 * Ids are passed as Object, so callers must cast to whatever type the engine supplies.
 */
public interface RtcEventHandler {

    /**
     * 加入RTC频道成功。
     *
     * @param channelId 频道 ID
     */
    void onJoinSuccess(Object channelId);


    /**
     * 远端用户加入。
     *
     * @param uid 用户 ID
     */
    void onUserJoined(Object uid);

    /**
     * 网络质量回调。
     *
     * @param localTxQuality 上行状态
     * @param localRxQuality 下行状态
     */
    void onNetworkQuality(int localTxQuality, int localRxQuality);

    /**
     * 发生错误时回调。
     */
    void onRtcError(Object key, String msgType);
}
