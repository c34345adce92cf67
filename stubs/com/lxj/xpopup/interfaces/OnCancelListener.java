package com.lxj.xpopup.interfaces;

/** Stand-in for XPopup's OnCancelListener (XPopup is not served). */
public interface OnCancelListener {
    void onCancel();
}
