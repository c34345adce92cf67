// Stand-in for XPopup (not served): the popups the code builds, as plain dialogs.
package com.lxj.xpopup.core;

import android.content.Context;

/** Stand-in for XPopup's CenterPopupView. */
public class CenterPopupView extends BasePopupView {
    /**
     * Nothing here centers the inflated layout as XPopup does; it sits in a full-size overlay on
     * the content view.
     */
    public CenterPopupView(Context context) {
        super(context);
    }
}
