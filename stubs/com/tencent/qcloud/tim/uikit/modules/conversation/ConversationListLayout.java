// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, not served): only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Replacement for TUIKit's ConversationListLayout (TUIKit is not served): the list and its item style. */
public class ConversationListLayout extends RecyclerView {
    private int itemTopTextSize = 16;
    private int itemBottomTextSize = 12;
    private int itemDateTextSize = 10;
    private int itemAvatarRadius;
    private boolean unreadDotDisabled;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public void setItemTopTextSize(int size) {
        itemTopTextSize = size;
    }

    public void setItemBottomTextSize(int size) {
        itemBottomTextSize = size;
    }

    public void setItemDateTextSize(int size) {
        itemDateTextSize = size;
    }

    public void setItemAvatarRadius(int radius) {
        itemAvatarRadius = radius;
    }

    public void disableItemUnreadDot(boolean disable) {
        unreadDotDisabled = disable;
    }

    public int getItemTopTextSize() {
        return itemTopTextSize;
    }

    public int getItemBottomTextSize() {
        return itemBottomTextSize;
    }

    public int getItemDateTextSize() {
        return itemDateTextSize;
    }

    public int getItemAvatarRadius() {
        return itemAvatarRadius;
    }

    public boolean isUnreadDotDisabled() {
        return unreadDotDisabled;
    }
}
