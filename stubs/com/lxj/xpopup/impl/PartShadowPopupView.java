// Stand-in for XPopup (not served): the popups the code builds, as plain dialogs.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;

/** Stand-in for XPopup's PartShadowPopupView (a drop-down under the atView). */
public class PartShadowPopupView extends AttachPopupView {
    /**
     * Not placed under atView in this stub; it covers the whole content view like every popup
     * here.
     */
    public PartShadowPopupView(Context context) {
        super(context);
    }
}
