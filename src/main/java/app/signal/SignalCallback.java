package app.signal;

/**
 * 信令通知侦听器。
 */
public interface SignalCallback {
    /**
     * 成功的回调。
     */
    void onSuccess(String value);

    /**
     * 失败或错误发生时的回调。
     */
    void onFailure();
}
