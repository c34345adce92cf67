// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, not served): only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMMessageListGetOption;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.List;

/** Replacement for TUIKit's ChatManagerKit (TUIKit is not served): history of a conversation. */
public class ChatManagerKit {
    private static final String MODULE = "ChatManagerKit";

    /** Loads messages as the option says; data is a List of V2TIMMessage, newest first. */
    public void getChatMessages(V2TIMMessageListGetOption option, IUIKitCallBack callBack) {
        V2TIMManager.getMessageManager().getHistoryMessageList(option, new V2TIMValueCallback<List<V2TIMMessage>>() {
            @Override
            public void onSuccess(List<V2TIMMessage> messages) {
                callBack.onSuccess(messages);
            }

            @Override
            public void onError(int code, String desc) {
                callBack.onError(MODULE, code, desc);
            }
        });
    }
}
