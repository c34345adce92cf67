// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, not served): only the members the app calls.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for TUIKit's ContactLayout (TUIKit is not served): title bar and the contact list;
 * rows 0-2 are the fixed entries (new contacts, groups, blacklist), the IM friends follow.
 */
public class ContactLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final ContactListView contactListView;

    public ContactLayout(Context context) {
        this(context, null);
    }

    public ContactLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        titleBar.setTitle("通讯录");
        contactListView = new ContactListView(context);
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(contactListView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public ContactListView getContactListView() {
        return contactListView;
    }

    private static ChatInfo entry(String id, String name) {
        ChatInfo info = new ChatInfo();
        info.setId(id);
        info.setChatName(name);
        return info;
    }

    /** Shows the fixed entries, then loads the friend list. */
    public void initDefault() {
        List<ChatInfo> rows = new ArrayList<>();
        rows.add(entry("new_friend", "新的联系人"));
        rows.add(entry("group", "群聊"));
        rows.add(entry("blacklist", "黑名单"));
        contactListView.setContacts(rows);
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> friends) {
                List<ChatInfo> all = new ArrayList<>(rows);
                // Friends are added after the three fixed rows in the order that getFriendList
                // returns them, with none of the alphabetical sorting that TUIKit's contact list
                // applies.
                for (V2TIMFriendInfo friend : friends) {
                    String name = friend.getFriendRemark();
                    if ((name == null || name.isEmpty()) && friend.getUserProfile() != null) {
                        name = friend.getUserProfile().getNickName();
                    }
                    all.add(entry(friend.getUserID(), name == null || name.isEmpty() ? friend.getUserID() : name));
                }
                post(() -> contactListView.setContacts(all));
            }

            @Override
            public void onError(int code, String desc) {
                // the fixed entries stay
            }
        });
    }
}
