/*
 * Tracks the folded or unfolded state and drives the container's layout height directly.
 * initExpand must run first to record the collapsed height. After that, expand and collapse each
 * start a ValueAnimator from the current height, which rewrites the layout params on every frame.
 * Expanding first measures the children with no height limit to find the target height.
 */
package com.dalmevio.tangshan.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A container that folds to a fixed collapsed height and unfolds to its content's height, animating
 * the change.
 */
public class ExpandLayout extends FrameLayout {
    private boolean isExpand;
    private int collapsedHeight;
    private long animationDuration = 300L;

    public ExpandLayout(Context context) {
        super(context);
    }

    public ExpandLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the starting state without animation; collapsedHeight is the height while folded.
     */
    public void initExpand(boolean isExpand, int collapsedHeight) {
        this.isExpand = isExpand;
        this.collapsedHeight = collapsedHeight;
        // An expanded start leaves the layout params untouched, so the XML height applies until
        // the first collapse.
        if (!isExpand) {
            setViewHeight(collapsedHeight);
        }
    }

    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void expand() {
        isExpand = true;
        // Height is measured without a limit so children report their full size; width is pinned
        // to the current width once laid out, and left open before that.
        measure(MeasureSpec.makeMeasureSpec(getWidth() > 0 ? getWidth() : 0,
                getWidth() > 0 ? MeasureSpec.EXACTLY : MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            contentHeight = Math.max(contentHeight, child.getMeasuredHeight());
        }
        // The target never goes below the folded height: with collapsedHeight 120 and children
        // measuring 80 and 300, the animation runs to 300.
        animateHeight(getHeight(), Math.max(contentHeight, collapsedHeight));
    }

    public void collapse() {
        isExpand = false;
        animateHeight(getHeight(), collapsedHeight);
    }

    private void animateHeight(int from, int to) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(animationDuration);
        animator.addUpdateListener(animation -> setViewHeight((Integer) animation.getAnimatedValue()));
        animator.start();
    }

    private void setViewHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Before the view has layout params, the new ones take the full parent width.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        setLayoutParams(params);
    }
}
