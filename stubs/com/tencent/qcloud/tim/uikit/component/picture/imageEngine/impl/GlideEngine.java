// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, not served): only the members the app calls.
package com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/** Replacement for TUIKit's GlideEngine (TUIKit is not served): card pictures. */
public class GlideEngine {

    public static void loadTLRCornerImg(ImageView imageView, Object source) {
        if (imageView == null) {
            return;
        }
        Glide.with(imageView.getContext()).load(source).into(imageView);
    }
}
