package app.signal;

/**
 * 信令客户端主动发射事件的回调接口，包括操作结果和状态变化。
 */
public interface SignalEventListener {

    /**
     * 操作结果回调。
     *
     * @param client RtmOperations 实例
     * @param result 结果
     * @param code   信令错误码
     */
    void onRequestResult(RtmOperations client, Object result, String code);

    /**
     * 状态改变回调。
     *
     * @param status 状态
     */
    void onStatusChanged(int client, int status);
}
