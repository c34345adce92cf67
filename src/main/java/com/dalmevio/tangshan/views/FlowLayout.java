/*
 * Arranges children left to right and wraps to a new line when the next child, with its horizontal
 * margins, would pass the width inside the padding. onMeasure runs the wrap rule to size the
 * layout from the widest line and the summed line heights. onLayout runs it again on the measured
 * child sizes, stores each line's views and height in the two list fields, then places every line
 * below the previous one. onLayout therefore depends on onMeasure having measured every child
 * first.
 */
package com.dalmevio.tangshan.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 非滚动的流式
 */
public class FlowLayout extends ViewGroup {

    private Context context;

    //所有行的View
    private List<List<View>> lineViews = new ArrayList<>();

    //所有行的高度
    private List<Integer> lineHeights = new ArrayList<>();


    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The MarginLayoutParams casts in onMeasure and onLayout rely on children inflated from XML
     * getting this type.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams (getContext (), attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The lists are fields that persist between passes, so they are rebuilt from scratch on
        // each layout.
        lineViews.clear ();
        lineHeights.clear ();

        int width = getWidth ();
        int lineWidth = 0;  // 每一行累计的宽度
        int lineHeight = 0; // 每一行最大的高度
        List<View> lineView = new ArrayList<View> ();
        int cCount = getChildCount ();

        for (int i = 0; i < cCount; i++) {
            View childView = getChildAt (i);
            MarginLayoutParams childParams = (MarginLayoutParams) childView.getLayoutParams ();
            int cw = childView.getMeasuredWidth ();
            int ch = childView.getMeasuredHeight ();

            // Example: with 300 available and 250 used, a child 60 wide with 10 of margins needs
            // 320, so it starts a new line. At the first child the current line is empty with
            // height 0, so a too-wide first child adds an empty line of height 0.
            if (cw + lineWidth + childParams.leftMargin + childParams.rightMargin > width - getPaddingRight () - getPaddingLeft ()) {
                //保存当前行
                lineHeights.add (lineHeight);
                lineViews.add (lineView);

                lineWidth = 0;
                // The new line's height starts at this child's full height including margins; the
                // max below leaves it unchanged.
                lineHeight = ch + childParams.topMargin + childParams.bottomMargin;
                lineView = new ArrayList<View> ();
            }
            lineWidth += cw + childParams.leftMargin + childParams.rightMargin;
            lineHeight = Math.max (lineHeight, ch + childParams.topMargin + childParams.bottomMargin);
            lineView.add (childView);
        }
        //最后一行
        lineHeights.add (lineHeight);
        // The last line is always added. With no children this is one empty line of height 0.
        lineViews.add (lineView);


        //设置childView 的位置
        int left = getPaddingLeft ();
        int top = getPaddingTop ();

        int lineCount = lineViews.size ();
        for (int i = 0; i < lineCount; i++) {
            lineView = lineViews.get (i);
            lineHeight = lineHeights.get (i);

            for (int j = 0; j < lineView.size (); j++) {
                View childView = lineView.get (j);
                // GONE children get no layout call and do not move the horizontal position
                // forward.
                if (childView.getVisibility () == View.GONE) continue;
                MarginLayoutParams childParams = (MarginLayoutParams) childView.getLayoutParams ();

                // Children are top-aligned within their line, so shorter ones leave space below
                // them.
                int lc = left + childParams.leftMargin;
                int tc = top + childParams.topMargin;
                int rc = lc + childView.getMeasuredWidth ();
                int bc = tc + childView.getMeasuredHeight ();

                //为 childView 左上右下赋值
                childView.layout(lc,tc,rc,bc);

                left += childView.getMeasuredWidth () + childParams.leftMargin + childParams.rightMargin;
            }
            // The next line starts below the tallest child of this one, margins included.
            top += lineHeight;
            left = getPaddingLeft ();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize (widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode (widthMeasureSpec);

        int sizeHeight = MeasureSpec.getSize (heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode (heightMeasureSpec);

        //wrap_content
        int width = 0;
        int height = 0;

//        1. 每一行的宽度
        int lineWidth = 0;
//        2. 每一行的高度
        int lineHeight = 0;

        int cCount = getChildCount ();

        for (int i = 0; i < cCount; i++) {
            View childView = getChildAt (i);
            //测量子view
            measureChild (childView, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams layoutParams = (MarginLayoutParams) childView.getLayoutParams ();

            //子view占据的宽度 与高度
            int cw = childView.getMeasuredWidth () + layoutParams.leftMargin + layoutParams.rightMargin;
            int ch = childView.getMeasuredHeight () + layoutParams.topMargin + layoutParams.bottomMargin;
            //换行时
            if (lineWidth + cw > sizeWidth - getPaddingLeft () - getPaddingRight ()) {

                //	改变行宽
                width = Math.max (width, lineWidth);
                //叠加行高
                height += lineHeight;

                lineWidth = cw;
                lineHeight = ch;
            } else {
                //累计行宽
                lineWidth += cw;
                //取行高最大值
                lineHeight = Math.max (lineHeight, ch);
            }

            // The last child closes its line. With no children nothing is added, and the size is
            // just the padding.
            if (i == cCount - 1) {
                //改变行宽
                width = Math.max (width, lineWidth);
                //叠加行高
                height += lineHeight;
            }
        }

        // EXACTLY takes the spec size as is. AT_MOST and UNSPECIFIED both take the content size
        // plus padding, and the content size is not clamped to the spec size.
        setMeasuredDimension (modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width + getPaddingLeft () + getPaddingRight (),
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height + getPaddingTop () + getPaddingBottom ());
    }
}
