package app.rtc;

/**
 * RTC 频道侦听接口。
 */
public interface ChannelListener {
    /**
     * 连接结果回调。
     */
    void onReady();

    /**
     * 连接状态回调。
     *
     * @param oldState 原始状态
     * @param newState 当前状态
     */
    void onStateChanged(int oldState, int newState);

    /**
     * 应用程序消息回调
     *
     * @param uid        用户 ID
     * @param jsonString 消息JSON字符串
     */
    void onMessage(String uid, String jsonString);

}
