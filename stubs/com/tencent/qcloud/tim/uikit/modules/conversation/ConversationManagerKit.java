// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, not served): only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for TUIKit classic's ConversationManagerKit (not served): keeps the unread total
 * and tells the registered watchers when it changes.
 */
public class ConversationManagerKit {

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    private static final ConversationManagerKit instance = new ConversationManagerKit();

    private final List<MessageUnreadWatcher> mUnreadWatchers = new ArrayList<>();
    private int mUnreadTotal;

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (!mUnreadWatchers.contains(watcher)) {
            mUnreadWatchers.add(watcher);
        }
        watcher.updateUnread(mUnreadTotal);
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        mUnreadWatchers.remove(watcher);
    }

    public int getUnreadTotal() {
        return mUnreadTotal;
    }

    /**
     * Here the total changes only when this is called, whereas TUIKit's kit also recounts it from
     * the SDK's conversation list as conversations change.
     */
    public void updateUnreadTotal(int unreadTotal) {
        mUnreadTotal = unreadTotal;
        for (MessageUnreadWatcher watcher : new ArrayList<>(mUnreadWatchers)) {
            watcher.updateUnread(unreadTotal);
        }
    }

    public void destroyConversation(MessageUnreadWatcher watcher) {
        mUnreadWatchers.remove(watcher);
    }

    public void destroyConversation() {
        mUnreadWatchers.clear();
    }
}
