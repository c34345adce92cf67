// Stand-in for XPopup (not served): the popups the code builds, as plain dialogs.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;

/** Stand-in for XPopup's popup options. */
public class PopupInfo {
    public View atView;
    public boolean hasShadowBg = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean autoOpenSoftInput = false;
    public boolean enableDrag = true;
    public PopupAnimation popupAnimation;
    public XPopupCallback xPopupCallback;
}
