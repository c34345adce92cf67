// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, not served): only the members the app calls.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import app.im.ImInitializer;

/** Replacement for TUIKit's entry class (TUIKit is not served): context, log out, shut down. */
public class TUIKit {
    private static final String MODULE = "TUIKit";

    public static Context getAppContext() {
        return ImInitializer.getContext();
    }

    public static void logout(IUIKitCallBack callBack) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                if (callBack != null) {
                    callBack.onSuccess(null);
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callBack != null) {
                    callBack.onError(MODULE, code, desc);
                }
            }
        });
    }

    public static void unInit() {
        V2TIMManager.getInstance().unInitSDK();
    }
}
