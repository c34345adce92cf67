// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, not served): only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.message;

import com.galveren.tim.helper.CustomMessage;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.nio.charset.StandardCharsets;

/** Replacement for TUIKit's MessageInfoUtil (TUIKit is not served): builds chat messages. */
public class MessageInfoUtil {

    public static MessageInfo buildTextMessage(String text) {
        MessageInfo info = new MessageInfo();
        info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
        info.setExtra(text);
        info.setTimMessage(V2TIMManager.getMessageManager().createTextMessage(text));
        return info;
    }

    public static MessageInfo buildCustomMessage(String data, String description) {
        MessageInfo info = new MessageInfo();
        info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
        info.setExtra(description);
        info.setTimMessage(V2TIMManager.getMessageManager()
                .createCustomMessage(data.getBytes(StandardCharsets.UTF_8), description, null));
        return info;
    }

    /** A grey tip line in the conversation, carrying the message's card content. */
    public static MessageInfo buildTipsMessage(CustomMessage message) {
        MessageInfo info = buildCustomMessage(new Gson().toJson(message), message.cardContent);
        info.setMsgType(MessageInfo.MSG_TYPE_TIPS);
        return info;
    }

    /** Wraps a received or stored SDK message. */
    public static MessageInfo createMessageInfo(V2TIMMessage msg) {
        MessageInfo info = new MessageInfo();
        info.setTimMessage(msg);
        info.setFromUser(msg.getSender());
        info.setSelf(msg.isSelf());
        info.setMsgTime(msg.getTimestamp());
        // Only text and custom elements are read in this stub. For any other element type, msgType
        // stays 0 (the text type) and extra stays null, whereas TUIKit also builds image, sound,
        // video, file and tip messages.
        if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT && msg.getTextElem() != null) {
            info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
            info.setExtra(msg.getTextElem().getText());
        } else if (msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM && msg.getCustomElem() != null) {
            info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
            info.setExtra(msg.getCustomElem().getDescription());
        }
        return info;
    }
}
