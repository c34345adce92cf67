/*
 * Fills the shared user-list screen with the IM blacklist. load asks the friendship manager for
 * it, and the callback turns each entry into one text row, its user ID, before handing the rows to
 * show.
 */
package com.galveren.tim.contact;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

/** Users on the IM blacklist. */
public class BlackListActivity extends ImUserListActivity {

    @Override
    protected String title() {
        return "黑名单";
    }

    @Override
    protected void load() {
        V2TIMManager.getFriendshipManager().getBlackList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> list) {
                List<String> items = new ArrayList<>();
                for (V2TIMFriendInfo friend : list) {
                    items.add(friend.getUserID());
                }
                show(items);
            }

            @Override
            public void onError(int code, String desc) {
                // A failed request empties the list, because show replaces every row; rows shown
                // before do not stay.
                show(new ArrayList<>());
            }
        });
    }
}
