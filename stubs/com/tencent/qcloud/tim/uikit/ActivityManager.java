// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, not served): only the members the app calls.
package com.tencent.qcloud.tim.uikit;

import android.app.Activity;

import app.android.util.Router;

/** Replacement for TUIKit's ActivityManager (TUIKit is not served): the activity on top. */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();

    public static ActivityManager getActivityManager() {
        return INSTANCE;
    }

    public Activity getTopActivity() {
        return Router.getInstance().getCurrentActivity();
    }
}
