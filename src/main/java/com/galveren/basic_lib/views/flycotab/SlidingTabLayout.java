/*
 * Keeps the titles, the selected index and one OnTabSelectListener, and builds a TextView per
 * title inside a horizontal LinearLayout that the scroll view wraps. setViewPager rebuilds all
 * tabs and clamps the index. A tap either selects a new tab and notifies onTabSelect, or reports
 * onTabReselect. updateTabStyles repaints every tab from mCurrentTab. setCurrentTab changes the
 * highlight without calling the listener.
 */
package com.galveren.basic_lib.views.flycotab;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.tab.core.OnTabSelectListener;

/**
 * A horizontally scrolling row of text tabs; the selected tab is drawn green and bold.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout mTabsContainer;
    private String[] mTitles = new String[0];
    private int mCurrentTab;
    private OnTabSelectListener mListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill viewport stretches the tab row to at least the scroll view's width, so a short row
        // still spans it.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /** Builds one tab per title. */
    public void setViewPager(String[] titles) {
        // Null titles become an empty array, so the count and the clamp below still work.
        mTitles = titles == null ? new String[0] : titles;
        mTabsContainer.removeAllViews();
        int padH = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        for (int i = 0; i < mTitles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(mTitles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(padH, 0, padH, 0);
            tab.setOnClickListener(v -> {
                // The tab is selected before the listener runs, so getCurrentTab already returns
                // the new index inside onTabSelect.
                if (mCurrentTab != position) {
                    setCurrentTab(position);
                    if (mListener != null) {
                        mListener.onTabSelect(position);
                    }
                } else if (mListener != null) {
                    mListener.onTabReselect(position);
                }
            });
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        // A shorter title list resets an out-of-range index: tab 4 with three new titles falls
        // back to 0.
        if (mCurrentTab >= mTitles.length) {
            mCurrentTab = 0;
        }
        updateTabStyles();
    }

    public void setCurrentTab(int currentTab) {
        // No range check: an index outside the tabs leaves every tab unselected.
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
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            boolean selected = i == mCurrentTab;
            tab.setTextColor(selected ? Color.parseColor("#00B067") : Color.parseColor("#333333"));
            tab.getPaint().setFakeBoldText(selected);
            // Changing the paint's fake-bold flag does not redraw the view by itself, hence the
            // invalidate.
            tab.invalidate();
        }
    }
}
