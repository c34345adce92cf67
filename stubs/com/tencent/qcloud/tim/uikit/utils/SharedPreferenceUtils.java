// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, not served): only the members the app calls.
package com.tencent.qcloud.tim.uikit.utils;

import android.content.Context;
import android.content.SharedPreferences;

import app.core2.AppHolder;

/** Replacement for TUIKit's SharedPreferenceUtils (TUIKit is not served). */
public class SharedPreferenceUtils {
    private static final String NAME = "tuikit_prefs";

    private static SharedPreferences prefs() {
        return AppHolder.getAppContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return prefs().getString(key, "");
    }
}
