// Stand-in for XPopup (not served): the popups the code builds, as plain dialogs.
package com.lxj.xpopup.core;

import android.content.Context;

/** Stand-in for XPopup's AttachPopupView. */
public class AttachPopupView extends BasePopupView {
    /**
     * Nothing here places the popup beside atView as XPopup does; like every popup in this stub,
     * it covers the activity's content view.
     */
    public AttachPopupView(Context context) {
        super(context);
    }
}
