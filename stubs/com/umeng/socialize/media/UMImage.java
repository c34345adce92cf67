// Stand-in for Umeng share (not served): only the members the app calls.
package com.umeng.socialize.media;

import android.content.Context;

/** Stand-in for the Umeng share SDK: a picture given by resource id or URL. */
public class UMImage {
    public final int resId;
    public final String url;

    public UMImage(Context context, int resId) {
        this.resId = resId;
        this.url = null;
    }

    public UMImage(Context context, String url) {
        this.resId = 0;
        this.url = url;
    }
}
