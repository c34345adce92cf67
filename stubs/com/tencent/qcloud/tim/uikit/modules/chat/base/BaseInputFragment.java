// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, not served): only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.qcloud.tim.uikit.base.BaseFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatLayout;

/** Replacement for TUIKit's BaseInputFragment (TUIKit is not served): a panel under the chat input. */
public class BaseInputFragment extends BaseFragment {
    private IChatLayout chatLayout;

    public IChatLayout getChatLayout() {
        return chatLayout;
    }

    public BaseInputFragment setChatLayout(IChatLayout chatLayout) {
        this.chatLayout = chatLayout;
        return this;
    }
}
