/*
 * Styles a chat screen's message list and registers a draw listener that turns custom IM messages
 * into cards. customizeLayout must run before custom messages are drawn, because it installs
 * CustomMessageDrawListener. That listener parses each custom element's bytes as JSON into a
 * CustomMessage. It then passes the result, with the ChatLayout it captured, to
 * HouseCardHelper.bindCustomMessage.
 */
package app.chat.custom;

import android.content.Context;
import android.graphics.Color;

import com.galveren.tim.helper.CustomMessage;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import app.im.chat.util.AppLogger;
import com.google.gson.Gson;

/**
 * 聊天页面扩展配置
 */
public class ChatCustomizer {
  private static final String TAG = "j";

  /**
   * Set only by customizeLayout and null until that call.
   */
  private MessageLayout messageLayout;
  private Context context;

  public ChatCustomizer(Context context) {
    this.context = context;
  }

  public void customizeLayout(ChatLayout chatLayout) {
    messageLayout = chatLayout.getMessageLayout();
    messageLayout.setChatContextFontSize(15);
    messageLayout.setRightChatContentFontColor(Color.WHITE);
    messageLayout.setLeftChatContentFontColor(0xFF333333);
    // The listener keeps chatLayout so bound cards can later send and modify messages in this same
    // conversation.
    messageLayout.setOnCustomMessageDrawListener(new CustomMessageDrawListener(chatLayout));
  }

  /**
   * 向聊天列表添加自定义View。
   */
  public static class CustomMessageDrawListener implements IOnCustomMessageDrawListener {
    private ChatLayout chatLayout;

    public CustomMessageDrawListener(ChatLayout chatLayout) {
      this.chatLayout = chatLayout;
    }

    @Override
    public void onDraw(ICustomMessageViewGroup parent, MessageInfo messageInfo, int position,
                       MessageLayout.OnItemClickListener onItemClickListener) {
      // Other element types are ignored here, so they get no content view from this listener.
      if (messageInfo.getTimMessage().getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
        V2TIMCustomElem data = messageInfo.getTimMessage().getCustomElem();
        CustomMessage customMessage = null;
        try {
          // The bytes are decoded with the platform default charset; malformed JSON is logged and
          // leaves customMessage null.
          customMessage = new Gson().fromJson(new String(data.getData()), CustomMessage.class);
        } catch (Exception e) {
          AppLogger.w(ChatCustomizer.TAG, "invalid json: " + new String(data.getData()) + " " + e.getMessage());
        }

        // Both a parse failure and a payload that Gson maps to null, such as empty data, end here,
        // so no card is bound.
        if (customMessage == null) {
          AppLogger.e(ChatCustomizer.TAG, "No Custom Data: " + new String(data.getData()));
        } else {
          HouseCardHelper.bindCustomMessage(parent, customMessage, messageInfo, position, onItemClickListener, chatLayout);
        }
      }
    }
  }
}
