/*
 * Horizontal bar of equally wide text segments built from a title array. One current index is
 * drawn as black text on a white rounded background and the rest as white text on transparent.
 * setTabData rebuilds the children and must run before the bar shows anything. setCurrentTab only
 * restyles and never calls the listener. A tap calls onTabSelect after switching, or onTabReselect
 * when the current segment is tapped again.
 */
package com.dalmevio.tangshan.common;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.tab.core.OnTabSelectListener;

/**
 * Segmented tab bar: one text per segment, the current one highlighted; a tap selects the
 * segment (or reports a reselect) through the listener.
 */
public class SegmentTabLayout extends LinearLayout {

    /**
     * Empty until setTabData runs, so getTabCount returns 0 before then.
     */
    private String[] mTitles = new String[0];
    /**
     * Kept across setTabData calls and reset to 0 only when the new titles are fewer. For example,
     * index 3 with two new titles becomes 0.
     */
    private int mCurrentTab;
    private OnTabSelectListener mListener;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    /**
     * Null or empty titles throw IllegalStateException before the old segments are removed, so a
     * rejected call leaves the bar as it was.
     */
    public void setTabData(String[] titles) {
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be NULL or EMPTY !");
        }
        mTitles = titles;
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            // 10dp of side padding, converted to pixels for the current screen density.
            int padH = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
            tab.setPadding(padH, 0, padH, 0);
            tab.setOnClickListener(v -> {
                // position is the loop index copied into a final local, so each lambda keeps its
                // own segment's index.
                if (mCurrentTab != position) {
                    setCurrentTab(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position);
                    }
                } else if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            });
            // Zero width with weight 1 shares the bar's width equally among all segments.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        if (mCurrentTab >= titles.length) {
            mCurrentTab = 0;
        }
        updateTabStyles();
    }

    /**
     * No bounds check. An index with no matching child leaves every segment drawn as unselected.
     */
    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabStyles();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public int getTabCount() {
        return mTitles.length;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    private void updateTabStyles() {
        // A fresh GradientDrawable is built per segment on each call, so segments never share one
        // drawable's state.
        float radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == mCurrentTab;
            tab.setTextColor(selected ? Color.BLACK : Color.WHITE);
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(radius);
            bg.setColor(selected ? Color.WHITE : Color.TRANSPARENT);
            tab.setBackground(bg);
        }
    }
}
