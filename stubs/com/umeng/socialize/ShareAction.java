// Stand-in for Umeng share (not served): only the members the app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

/**
 * Stand-in for the Umeng share SDK (not served here): share() hands the item's title and link to
 * the system share sheet instead of the WeChat SDK.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private BaseMediaObject media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public BaseMediaObject getMedia() {
        return media;
    }

    /**
     * The platform, description and thumbnail are ignored in this stub: the system share sheet
     * gets the title and link as plain text, unlike Umeng, which shares to the chosen platform.
     */
    public void share() {
        if (media == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        String title = media.getTitle() == null ? "" : media.getTitle();
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, title + " " + media.toUrl());
        try {
            activity.startActivity(Intent.createChooser(send, title));
        } catch (RuntimeException ignored) {
            // no app can share text
        }
    }
}
