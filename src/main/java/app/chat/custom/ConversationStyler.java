/*
 * Applies fixed text sizes, a fixed avatar corner radius and an unread-dot setting to the list
 * inside a ConversationLayout through one static call.
 */
package app.chat.custom;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;

public class ConversationStyler {
  /**
   * 设置会话列表界面
   */
  public static void style(ConversationLayout layout) {
    ConversationListLayout listLayout = layout.getConversationList();
    listLayout.setItemTopTextSize(16);
    listLayout.setItemBottomTextSize(12);
    listLayout.setItemDateTextSize(10);
    listLayout.setItemAvatarRadius(5);
    listLayout.disableItemUnreadDot(false);
  }
}
