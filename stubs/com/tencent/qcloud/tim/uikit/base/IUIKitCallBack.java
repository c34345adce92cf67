package com.tencent.qcloud.tim.uikit.base;

/** Replacement for TUIKit's IUIKitCallBack (TUIKit is not served). */
public interface IUIKitCallBack {
    void onSuccess(Object data);

    void onError(String module, int errCode, String errMsg);
}
