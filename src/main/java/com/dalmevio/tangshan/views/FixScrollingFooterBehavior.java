/*
 * A CoordinatorLayout behavior that, each time the dependent AppBarLayout moves, sets the child's
 * bottom padding to the app bar's scroll range plus its top offset. It then hands off to the
 * standard scrolling-view behavior, which positions the child below the app bar.
 */
package com.dalmevio.tangshan.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.core2.AppHolder;
import app.basic.device.NetworkUtils;

/**
 * 根据 AppBarLayout 的滚动位置设置内容视图的底部 padding
 */
public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {

    private AppBarLayout appBarLayout;
    private boolean skipPadding;   // 为 true 时不调整底部 padding

    {
        skipPadding = false;
    }

    public FixScrollingFooterBehavior() {
        super();
    }

    public FixScrollingFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With the bar fully expanded its top is 0, so the offset is the whole scroll range. With a
     * range of 200 scrolled up by 50, the top is -50 and the offset is 150.
     */
    private int computeBottomOffset(AppBarLayout appBarLayout) {
        return appBarLayout.getTotalScrollRange() + appBarLayout.getTop ();
    }

    // 依赖的 AppBarLayout 变化时同步底部 padding
    @Override public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Only the first dependency is cached; later calls reuse it.
        if (appBarLayout == null)
            appBarLayout = (AppBarLayout) dependency;

        int padding = computeBottomOffset (appBarLayout);
        // Skipping unchanged values avoids a padding change, and so a relayout, on every scroll
        // step.
        if (padding != child.getPaddingBottom () && !skipPadding) {
            // This also sets the left, top and right padding to 0.
            child.setPadding (0, 0, 0, padding);
        }
        return super.onDependentViewChanged (parent, child, dependency);
    }

}
