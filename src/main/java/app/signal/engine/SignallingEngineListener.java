/*
 * Callbacks the incoming-message handlers invoke after reading their payload. Each passes the
 * handler object itself, so the receiver reads the parsed fields from it, such as CallOutMessage's
 * getters or JoinRtcCallbackMessage's result.
 */
package app.signal.engine;

import app.core.signalling.SignallingListener;
import app.signal.engine.call.CallOutMessage;
import app.signal.engine.call.CancelCallMessage;
import app.signal.engine.call.JoinRtcCallbackMessage;
import app.signal.engine.call.LinkFinishedMessage;
import app.signal.engine.call.SendSceneDataMessage;

/**
 * Handlers cast their listener to this type, so an engine listener that does not implement it
 * fails with a ClassCastException on the first message.
 */
public interface SignallingEngineListener extends SignallingListener {
    /**
     * 当接收到C端呼出消息
     * @param message 呼出消息
     */
    void onCallOut(CallOutMessage message);

    /**
     * 当接收到C端允许加入RTC会话的回调确认
     * @param message 加入RTC会话的回调确认
     */
    void onJoinRtcCallback(JoinRtcCallbackMessage message);

    /**
     * 当接收到C端取消呼出消息
     * @param message 取消呼出消息
     */
    void onCancelCall(CancelCallMessage message);

    /**
     * 取链完成消息
     * @param message 取链完成消息
     */
    void onLinkFinished(LinkFinishedMessage message);

    /**
     * 发送当前服务工号场景数据
     * @param message 获取场景数据消息
     */
    void onSendSceneData(SendSceneDataMessage message);
}
