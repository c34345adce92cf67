package app.signal;

import app.rtc.RtcEventHandler;
import app.cysalin.sdk.ResultCallback2;

/**
 * RTM 操作接口。
 */
public interface RtmOperations {

    /**
     * 登录 RTM 服务器。
     *
     * @param client   Android RTM Client
     * @param rtmToken RTM token
     * @param callback 结果回调
     */
    void loginRtm(Object client, String rtmToken, ResultCallback2<Void> callback);


    /**
     * 注销 RTM 服务器。
     *
     * @param client   RTM SDK 实例
     * @param callback 结果回调
     */
    void logoutRtm(Object client, ResultCallback2<Void> callback);


    /**
     * 发送 json 消息。
     *
     * @param client   Android RTM Client
     * @param jsonText json text
     * @param callback 结果回调
     */
    void sendRtmMessage(Object client, String jsonText,  ResultCallback2<Void> callback);


    /**
     * 设置事件处理器。
     */
    void setRtmEventHandler(RtcEventHandler handler);

}
