/*
 * Empty hooks; onBackPressed answers false.
 */
package com.lxj.xpopup.interfaces;

/** Stand-in for XPopup's SimpleCallback: every method does nothing. */
public class SimpleCallback implements XPopupCallback {
    @Override
    public void onCreated() {
    }

    @Override
    public void beforeShow() {
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
