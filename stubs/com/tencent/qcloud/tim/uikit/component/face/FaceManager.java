// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, not served): only the members the app calls.
package com.tencent.qcloud.tim.uikit.component.face;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Replacement for the app's TUIKit FaceManager (TUIKit is not served): text helpers of messages. */
public class FaceManager {
    private static final Pattern PHONE = Pattern.compile("(?<!\\d)(1[3-9]\\d{9}|0\\d{2,3}-?\\d{7,8})(?!\\d)");

    /** The first phone number in the text, or "" when there is none. */
    public static String getPhone(String text) {
        if (text == null) {
            return "";
        }
        Matcher m = PHONE.matcher(text);
        return m.find() ? m.group(1) : "";
    }
}
