// Stand-in for XPopup (not served): the popups the code builds, as plain dialogs.
package com.lxj.xpopup.core;

import android.content.Context;

/** Stand-in for XPopup's BottomPopupView. */
public class BottomPopupView extends BasePopupView {
    /**
     * Nothing pins this popup to the bottom as XPopup does; it covers the whole content view like
     * the other popups in this stub.
     */
    public BottomPopupView(Context context) {
        super(context);
    }
}
