package io.agora.rtm;

/** Stand-in for the Agora RTM SDK: result of an asynchronous call. */
public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(ErrorInfo errorInfo);
}
