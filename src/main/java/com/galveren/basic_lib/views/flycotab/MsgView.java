/*
 * Owns one GradientDrawable that serves as the background. The constructor and both stroke setters
 * rebuild its colour and stroke through applyBackground, while onSizeChanged sets its corner
 * radius from the current height.
 */
package com.galveren.basic_lib.views.flycotab;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The unread badge of a tab: centred text on a round red background with an optional white
 * stroke (in dp). The corners follow the view's height, so a one-digit badge is a circle and a
 * longer one a pill.
 */
public class MsgView extends TextView {
    private final GradientDrawable background = new GradientDrawable();
    private final int backgroundColor = Color.parseColor("#F43530");
    private int strokeWidth;
    private int strokeColor = Color.WHITE;

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        // Applied after super, so this drawable replaces any background from XML.
        applyBackground();
    }

    /** Stroke width in dp; 0 draws no stroke. */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        applyBackground();
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        applyBackground();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the height rounds both ends fully: at 20px tall the radius is 10, which gives a
        // circle when the width is also 20.
        background.setCornerRadius(h / 2f);
    }

    private void applyBackground() {
        background.setColor(backgroundColor);
        // Converts dp to pixels with truncation: width 1 at density 3 gives 3px, and at density
        // 1.5 gives 1px.
        background.setStroke((int) (strokeWidth * getResources().getDisplayMetrics().density), strokeColor);
        // Set again on every call; it is the same drawable instance each time.
        setBackground(background);
    }
}
