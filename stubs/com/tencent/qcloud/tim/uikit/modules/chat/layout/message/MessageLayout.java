// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, not served): only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for TUIKit's MessageLayout (TUIKit is not served): the list of a conversation's
 * messages; text as bubbles (own on the right), custom messages drawn by the app's listener.
 */
public class MessageLayout extends RecyclerView {

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    private final List<MessageInfo> messages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private IOnCustomMessageDrawListener customDrawListener;
    private int fontSize = 15;
    private int rightFontColor = Color.WHITE;
    private int leftFontColor = 0xFF333333;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setStackFromEnd(true);
        setLayoutManager(manager);
        setAdapter(new MessageAdapter());
    }

    public List<MessageInfo> getMessages() {
        return messages;
    }

    public void addMessage(MessageInfo info) {
        messages.add(info);
        getAdapter().notifyItemInserted(messages.size() - 1);
        scrollToPosition(messages.size() - 1);
    }

    /** Puts older messages (oldest first) before the ones shown. */
    public void addOlderMessages(List<MessageInfo> older) {
        messages.addAll(0, older);
        getAdapter().notifyDataSetChanged();
        scrollToPosition(messages.size() - 1);
    }

    public void updateMessage(MessageInfo info) {
        int index = messages.indexOf(info);
        if (index >= 0) {
            getAdapter().notifyItemChanged(index);
        }
    }

    public void removeMessage(MessageInfo info) {
        int index = messages.indexOf(info);
        if (index >= 0) {
            messages.remove(index);
            getAdapter().notifyItemRemoved(index);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        this.customDrawListener = listener;
        getAdapter().notifyDataSetChanged();
    }

    public void setChatContextFontSize(int size) {
        this.fontSize = size;
    }

    public void setRightChatContentFontColor(int color) {
        this.rightFontColor = color;
    }

    public void setLeftChatContentFontColor(int color) {
        this.leftFontColor = color;
    }

    /** Copy / delete menu for the message at [position]. */
    public void showItemPopMenu(int position, MessageInfo info, View view) {
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.getMenu().add(0, 1, 0, "复制");
        menu.getMenu().add(0, 2, 1, "删除");
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 1) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("message", String.valueOf(info.getExtra())));
            } else {
                removeMessage(info);
            }
            return true;
        });
        menu.show();
    }

    private static class Row extends LinearLayout implements ICustomMessageViewGroup {
        final TextView avatar;
        final FrameLayout content;

        Row(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setPadding(24, 12, 24, 12);
            avatar = new TextView(context);
            // The avatar is a fixed dot glyph, not the sender's picture that TUIKit loads.
            avatar.setText("●");
            avatar.setTextSize(24);
            avatar.setPadding(8, 0, 8, 0);
            content = new FrameLayout(context);
            addView(avatar);
            addView(content, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }

        @Override
        public void addMessageContentView(View view) {
            content.removeAllViews();
            content.addView(view);
        }
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Row row = new Row(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Row row = (Row) holder.itemView;
            MessageInfo info = messages.get(position);
            row.content.removeAllViews();
            row.setLayoutDirection(info.isSelf() ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            row.avatar.setVisibility(info.getMsgType() == MessageInfo.MSG_TYPE_TIPS ? View.GONE : View.VISIBLE);
            if (info.getMsgType() == MessageInfo.MSG_TYPE_CUSTOM && customDrawListener != null && info.getTimMessage() != null) {
                customDrawListener.onDraw(row, info, position, onItemClickListener);
            }
            if (row.content.getChildCount() == 0) {
                TextView text = new TextView(row.getContext());
                text.setText(info.getExtra() == null ? "" : String.valueOf(info.getExtra()));
                text.setTextSize(info.getMsgType() == MessageInfo.MSG_TYPE_TIPS ? 12 : fontSize);
                text.setPadding(24, 16, 24, 16);
                if (info.getMsgType() == MessageInfo.MSG_TYPE_TIPS) {
                    text.setGravity(Gravity.CENTER);
                    text.setTextColor(0xFF999999);
                } else {
                    text.setTextColor(info.isSelf() ? rightFontColor : leftFontColor);
                    text.setBackgroundColor(info.isSelf() ? 0xFF3C7BF6 : 0xFFF2F2F2);
                }
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.gravity = info.getMsgType() == MessageInfo.MSG_TYPE_TIPS ? Gravity.CENTER_HORIZONTAL : Gravity.START;
                row.content.addView(text, lp);
            }
            row.content.setOnLongClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(v, holder.getAdapterPosition(), info);
                }
                return true;
            });
            row.avatar.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onUserIconClick(v, holder.getAdapterPosition(), info);
                }
            });
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
