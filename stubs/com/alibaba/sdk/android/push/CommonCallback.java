package com.alibaba.sdk.android.push;

/**
 * Stand-in for Aliyun push (com.aliyun.ams:alicloud-android-push is not served here): the result
 * callback of a CloudPushService call.
 */
public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
