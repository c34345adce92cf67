/*
 * Item decoration for a RecyclerView that paints a solid strip after each visible child, using a
 * Paint whose color follows dividerColor. The strip size is stored in pixels, converted from dp.
 * onDrawOver draws the strips on top of the children after they render, instead of reserving space
 * through item offsets.
 */
package app.house.filter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.basic.device.DensityUtils;

public class ListDividerDecoration extends RecyclerView.ItemDecoration {

    private Paint paint;
    private int orientation;
    private int dividerColor = 0xFFEEEEEE;
    /**
     * Defaults to one dp, converted to pixels when the object is built.
     */
    private int dividerSize = DensityUtils.dp2px(1.0F);

    public ListDividerDecoration(int orientation) {
        this.orientation = orientation;
        paint = new Paint();
        paint.setColor(dividerColor);
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public int getOrientation() {
        return orientation;
    }

    public Paint getPaint() {
        return paint;
    }

    public int getDividerSize() {
        return dividerSize;
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        paint.setColor(dividerColor);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * A replaced Paint keeps its own color, not dividerColor; a later setDividerColor call
     * recolors the new Paint.
     */
    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    /**
     * Takes dp and stores pixels; the new size is used on the next draw.
     */
    public void setDividerSize(float dividerSizeDp) {


        this.dividerSize = DensityUtils.dp2px(dividerSizeDp);
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        drawDividers(canvas, parent, orientation);
    }

    // Draws a divider after every visible child, below it when vertical, to its right otherwise
    private void drawDividers(Canvas canvas, RecyclerView recyclerView, int orientation) {
        int left = 0;
        int right = 0;
        int top = 0;
        int bottom = 0;

        int childCount;
        // The cross-axis extent is fixed once per draw. For vertical lists the strip spans the
        // width inside the left and right padding; otherwise it spans the height inside the top
        // and bottom padding. childCount holds that width or height until it is reassigned below.
        if (orientation == RecyclerView.VERTICAL) {
            childCount = recyclerView.getWidth();
            left = recyclerView.getPaddingLeft();
            right = childCount - recyclerView.getPaddingRight();
        } else {
            childCount = recyclerView.getHeight();
            top = recyclerView.getPaddingTop();
            bottom = childCount - recyclerView.getPaddingBottom();
        }

        childCount = recyclerView.getChildCount();

        for (int i = 0; i < childCount; ++i) {
            View child = recyclerView.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == RecyclerView.VERTICAL) {
                // The strip starts after the child's bottom margin: with a bottom of 300, a margin
                // of 8 and a size of 2, the strip runs from 308 to 310.
                top = child.getBottom() + params.bottomMargin;
                bottom = top + dividerSize;
            } else {
                left = child.getRight() + params.rightMargin;
                right = left + dividerSize;
            }
            canvas.drawRect(left, top, right, bottom, paint);
        }

    }
}
