// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, not served): only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

/** Replacement for TUIKit's ConversationLayout (TUIKit is not served): holds the conversation list. */
public class ConversationLayout extends LinearLayout {
    private final ConversationListLayout conversationList;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    /** Asks the IM SDK's conversation manager for the conversations (the first 100) and shows them. */
    public void initDefault() {
        try {
            // The list is fetched once and no conversation listener is registered, so it does not
            // follow later changes as TUIKit's conversation list does.
            V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
                @Override
                public void onSuccess(V2TIMConversationResult result) {
                    post(() -> conversationList.setConversations(result.getConversationList()));
                }

                @Override
                public void onError(int code, String desc) {
                    // the list stays empty
                }
            });
        } catch (LinkageError e) {
            // the IM SDK's native library is not loaded (a JVM without the SDK): no conversations
        }
    }
}
