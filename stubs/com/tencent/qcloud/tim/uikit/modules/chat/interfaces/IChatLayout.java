// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, not served): only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/** Replacement for TUIKit's IChatLayout (TUIKit is not served). */
public interface IChatLayout {
    ChatInfo getChatInfo();

    void setChatInfo(ChatInfo chatInfo);

    void sendMessage(MessageInfo msg, boolean retry);

    /** Shows a message in this conversation only, without sending it. */
    void sendLocalMessage(MessageInfo msg, String userId, boolean retry);

    void exitChat();
}
