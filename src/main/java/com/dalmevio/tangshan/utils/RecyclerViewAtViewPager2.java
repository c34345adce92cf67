/*
 * Decides for each touch who handles a drag by switching the parent's permission to intercept
 * inside dispatchTouchEvent, before either the list or the pager sees the event.
 */
package com.dalmevio.tangshan.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list placed inside a ViewPager2: while a drag is mostly vertical the list keeps the
 * gesture, a mostly horizontal drag is left to the pager.
 */
public class RecyclerViewAtViewPager2 extends RecyclerView {
    private float startX;
    private float startY;

    public RecyclerViewAtViewPager2(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // Claims the gesture at once, so the parent cannot take it before the direction is
                // known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Measured from the down point, so the whole drag decides. Example: moving from
                // (100,200) to (130,210) gives dx 30 and dy 10, so the pager may take over.
                float dx = Math.abs(ev.getX() - startX);
                float dy = Math.abs(ev.getY() - startY);
                // A tie counts as vertical and stays with the list.
                getParent().requestDisallowInterceptTouchEvent(dy >= dx);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Hands control back, so the next gesture starts fresh.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        // Always passes the event on; this method only changes who may intercept it.
        return super.dispatchTouchEvent(ev);
    }
}
