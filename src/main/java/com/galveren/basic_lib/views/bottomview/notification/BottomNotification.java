/*
 * Mutable holder with a getter and setter per field and no checks. A fresh instance has null text
 * and both margins at 0, so it counts as having no offsets until the setters run.
 */
package com.galveren.basic_lib.views.bottomview.notification;

/**
 * The badge settings of one bottom-bar item: its text and the offsets of the bubble from the
 * item's icon. A margin of 0 means "not set"; BottomNotificationHelper then uses its own default.
 */
public class BottomNotification {
    private String text;
    private int marginLeft;
    private int marginTop;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }
}
