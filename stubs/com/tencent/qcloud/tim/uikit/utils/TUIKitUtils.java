// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, not served): only the members the app calls.
package com.tencent.qcloud.tim.uikit.utils;

import com.tencent.imsdk.v2.V2TIMMessage;

/** Replacement for TUIKit's TUIKitUtils (TUIKit is not served). */
public class TUIKitUtils {

    /** Own messages and group system tips raise no notification. */
    public static boolean ignoreNotification(V2TIMMessage msg) {
        return msg == null || msg.isSelf() || msg.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_GROUP_TIPS;
    }
}
