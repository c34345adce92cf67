package app.signal;

/**
 * 连接状态改变的回调接口。
 */
public interface ConnectionListener {
    /**
     * 连接成功。
     */
    void onConnected();

    /**
     * 连接恢复后的回调。
     */
    void onRecovered();

    /**
     * 连接丢失。
     */
    void onDisconnected();

    /**
     * 注销成功。
     */
    void onLogout();

    /**
     * 重新连接中。
     */
    void onReconnecting();

    /**
     * 被服务器踢下线。
     */
    void onKickedOut();

    /**
     * 登录失败。
     */
    void onLoginFailed();


    /**
     * peer消息回调。
     *
     * @param remoteUid  远端用户 ID
     * @param jsonString 消息 JSON 字符串
     */
    void onPeerMessage(String remoteUid, String jsonString);

}
