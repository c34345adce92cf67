// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, not served): only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversation;

import java.util.ArrayList;
import java.util.List;

/** Replacement for TUIKit's ConversationListLayout (TUIKit is not served): the list, one row a conversation's name, and its item style. */
public class ConversationListLayout extends RecyclerView {
    private final List<V2TIMConversation> conversations = new ArrayList<>();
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
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setTextSize(itemTopTextSize);
                row.setPadding(40, 32, 40, 32);
                row.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(conversations.get(position).getShowName());
            }

            @Override
            public int getItemCount() {
                return conversations.size();
            }
        });
    }

    public void setConversations(List<V2TIMConversation> list) {
        conversations.clear();
        conversations.addAll(list);
        getAdapter().notifyDataSetChanged();
    }

    /**
     * In this stub only the top text size reaches a row, and only rows created after the call. The
     * bottom, date, avatar radius and unread-dot settings are kept and returned but change nothing
     * shown, whereas TUIKit's rows show the avatar, last message, time and unread count.
     */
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
