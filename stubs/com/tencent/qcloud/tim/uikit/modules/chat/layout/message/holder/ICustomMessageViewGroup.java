// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, not served): only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

/** Replacement for TUIKit's ICustomMessageViewGroup (TUIKit is not served). */
public interface ICustomMessageViewGroup {
    void addMessageContentView(View view);
}
