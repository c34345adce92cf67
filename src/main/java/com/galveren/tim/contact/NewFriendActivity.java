/*
 * Lists received friend applications on the shared user-list screen. Each application becomes one
 * row built from the applicant's label and optional add wording, and a failure shows an empty
 * list.
 */
package com.galveren.tim.contact;

import com.tencent.imsdk.v2.V2TIMFriendApplication;
import com.tencent.imsdk.v2.V2TIMFriendApplicationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

/** Friend requests received (IM friend applications). */
public class NewFriendActivity extends ImUserListActivity {

    @Override
    protected String title() {
        return "新的联系人";
    }

    @Override
    protected void load() {
        V2TIMManager.getFriendshipManager().getFriendApplicationList(new V2TIMValueCallback<V2TIMFriendApplicationResult>() {
            @Override
            public void onSuccess(V2TIMFriendApplicationResult result) {
                List<String> items = new ArrayList<>();
                for (V2TIMFriendApplication a : result.getFriendApplicationList()) {
                    // A null or empty nickname falls back to the user ID.
                    String name = a.getNickname() == null || a.getNickname().isEmpty() ? a.getUserID() : a.getNickname();
                    // The wording is joined after a full-width colon, e.g. user ID u1 with wording
                    // hi gives u1：hi. Only null wording is left off, so an empty one still leaves
                    // the colon.
                    items.add(a.getAddWording() == null ? name : name + "：" + a.getAddWording());
                }
                show(items);
            }

            @Override
            public void onError(int code, String desc) {
                show(new ArrayList<>());
            }
        });
    }
}
