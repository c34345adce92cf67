// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, not served): only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.IChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Replacement for TUIKit's ChatLayout (TUIKit is not served): title bar, message list and a text
 * input for a one-to-one conversation, sent and received through the IM SDK.
 */
public class ChatLayout extends LinearLayout implements IChatLayout {
    private static final int HISTORY_COUNT = 20;

    private TitleBarLayout titleBar;
    private MessageLayout messageLayout;
    private EditText input;
    private ChatInfo chatInfo;
    private final ChatManagerKit chatManager = new ChatManagerKit();
    private final V2TIMAdvancedMsgListener receiver = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            // Only one-to-one messages are matched here, and history is always fetched with the
            // C2C call, whatever ChatInfo's type says; TUIKit's ChatLayout also serves group
            // chats.
            if (chatInfo != null && TextUtils.equals(msg.getUserID(), chatInfo.getId())) {
                post(() -> messageLayout.addMessage(MessageInfoUtil.createMessageInfo(msg)));
            }
        }
    };

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        messageLayout = new MessageLayout(context);
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(messageLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /** Adds the input bar; sending a typed text goes to the current conversation. */
    public void initDefault() {
        if (input != null) {
            return;
        }
        LinearLayout bar = new LinearLayout(getContext());
        bar.setOrientation(HORIZONTAL);
        input = new EditText(getContext());
        Button send = new Button(getContext());
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!text.isEmpty()) {
                sendMessage(MessageInfoUtil.buildTextMessage(text), false);
                input.setText("");
            }
        });
        bar.addView(input, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(send);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public EditText getInputText() {
        return input;
    }

    @Override
    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    @Override
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        titleBar.setTitle(chatInfo.getChatName() == null ? chatInfo.getId() : chatInfo.getChatName());
        V2TIMManager.getMessageManager().addAdvancedMsgListener(receiver);
        loadHistory();
    }

    private void loadHistory() {
        try {
            requestHistory();
        } catch (LinkageError e) {
            // the IM SDK's native library is not loaded (a JVM without the SDK): no history
        }
    }

    private void requestHistory() {
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), HISTORY_COUNT, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> list) {
                        List<MessageInfo> infos = new ArrayList<>();
                        for (V2TIMMessage msg : list) {
                            infos.add(MessageInfoUtil.createMessageInfo(msg));
                        }
                        Collections.reverse(infos);
                        post(() -> messageLayout.addOlderMessages(infos));
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // no history shown
                    }
                });
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public ChatManagerKit getChatManager() {
        return chatManager;
    }

    @Override
    public void sendMessage(MessageInfo msg, boolean retry) {
        if (msg == null || chatInfo == null) {
            return;
        }
        msg.setSelf(true);
        msg.setFromUser(V2TIMManager.getInstance().getLoginUser());
        if (!retry) {
            messageLayout.addMessage(msg);
        }
        V2TIMManager.getMessageManager().sendMessage(msg.getTimMessage(), chatInfo.getId(), null,
                V2TIMMessage.V2TIM_PRIORITY_DEFAULT, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        msg.setTimMessage(sent);
                        post(() -> messageLayout.updateMessage(msg));
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // stays in the list as typed
                    }
                });
    }

    @Override
    public void sendLocalMessage(MessageInfo msg, String userId, boolean retry) {
        if (msg == null) {
            return;
        }
        msg.setLocal(true);
        msg.setSelf(false);
        msg.setFromUser(userId);
        messageLayout.addMessage(msg);
    }

    /** Replaces a shown custom message's data (for example a card after the user answered it). */
    public void modifyMessage(MessageInfo msg, Object data) {
        MessageInfo changed = MessageInfoUtil.buildCustomMessage(new Gson().toJson(data), String.valueOf(msg.getExtra()));
        msg.setTimMessage(changed.getTimMessage());
        messageLayout.updateMessage(msg);
    }

    @Override
    public void exitChat() {
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(receiver);
    }
}
