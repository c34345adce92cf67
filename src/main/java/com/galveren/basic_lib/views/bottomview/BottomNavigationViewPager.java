/*
 * Adds no behaviour of its own: both constructors pass straight to ViewPager, so paging and
 * swiping work as in a plain ViewPager.
 */
package com.galveren.basic_lib.views.bottomview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The ViewPager that holds the pages of a tab bar.
 */
public class BottomNavigationViewPager extends ViewPager {

    public BottomNavigationViewPager(Context context) {
        super(context);
    }

    public BottomNavigationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
