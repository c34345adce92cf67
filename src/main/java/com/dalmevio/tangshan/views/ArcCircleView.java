/*
 * Draws a circular progress gauge: a faint full ring, a coloured arc whose length shows a
 * percentage, a bold centre text and an optional smaller text below it. Most setters store a value
 * and call invalidate, so onDraw repaints with it. setProgress instead runs a 1.5-second
 * ValueAnimator from 0 to the target, and each frame rewrites the sweep angle and the whole colour
 * scheme before invalidating. onDraw reads the view's size on every pass, so the ring follows
 * layout changes.
 */
package com.dalmevio.tangshan.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class ArcCircleView extends View {
    private Paint textPaint;
    private Paint strokePaint;
    /**
     * Replaced by getWidth() at the start of every onDraw.
     */
    private float diameter = 120;
    private String centerText = "0";
    private String topText = "";
    private String bottomText = "";
    /**
     * Arc length in degrees, 0 to 360 for progress 0 to 100, written only by the animator in
     * setProgress.
     */
    private int sweepAngle = 0;

    /**
     * These defaults match the lowest progress band in setProgress, except the three text colours,
     * which start with the middle band's value.
     */
    private int circleBackgroundColor = 0x3fff3640; //实心圆的背景色
    private int progressColor = 0xffff3640; //进度条的颜色
    private int topTextColor = 0xffff8024;
    private int bottomTextColor = 0xffff8024;
    private int textColor = 0xffff8024;

    private int strokeWidth = 10; //实心圆的宽度
    private int innerStrokeWidth = 9; //进度条的宽度
    private int textSize = 38; //中间文字的大小
    private int bottomTextSize = 18; //底部文字大小
    private int topTextSize = 18;
    private Context context;
    public ArcCircleView(Context context) {
        super(context);
        initPaints(context);
    }

    public ArcCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public ArcCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    /**
     * Paints are created once here rather than in each onDraw; the context is kept so the colour
     * setters can resolve resource ids.
     */
    private void initPaints(Context context) {
        this.context = context;
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setLinearText(true);
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //画实心圆
        strokePaint.setColor(circleBackgroundColor);
        strokePaint.setStrokeWidth(strokeWidth);
        diameter = getWidth();

        int viewSize = getMeasuredWidth();
        RectF f = new RectF();//确定外切矩形范围

        // The ring's bounding box spans the full width and runs from 10% to 90% of the width down.
        // When it is wider than tall, both sides shrink equally to make a square. Example: width
        // 200 gives left 0, top 20, right 200, bottom 180, a 200 by 160 box, so 20 comes off each
        // side, leaving 20..180 both ways.
        f.left = (viewSize - diameter) / 2;
        f.top = 0.1f * diameter;
        f.right = (viewSize - diameter) / 2 + diameter;//保证是个正圆
        f.bottom = 0.9f * diameter;
        if (f.right - f.left > f.bottom - f.top) {
            float length = (f.right - f.left) - (f.bottom - f.top);
            f.left = f.left + length / 2;
            f.right = f.right - length / 2;
        }

        //画实心圆
        canvas.drawArc(f, 270, 360, false, strokePaint);

        //画圆环
        strokePaint.setColor(progressColor);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(innerStrokeWidth);
        // The progress arc starts at 90 degrees, the bottom of the circle in Android's
        // clockwise-from-three-o'clock angles, and grows clockwise by sweepAngle; the round cap
        // rounds its ends.
        canvas.drawArc(f, 90, this.sweepAngle, false, strokePaint);

        //画文字
        int x = viewSize / 2;

        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        float centerTextWidth = textPaint.measureText(centerText, 0, centerText.length());
        Paint.FontMetricsInt fm = textPaint.getFontMetricsInt();
        // The baseline sits near the vertical middle, derived from the measured height and the
        // font's bottom extent. The centre text goes 10 px below it and the bottom text 45 px
        // below it, each centred horizontally by subtracting half its measured width.
        int height = (getMeasuredHeight() - fm.bottom) / 2;

        canvas.drawText(centerText, x - centerTextWidth / 2, height + 10, textPaint);

        // Skipped when the bottom text is null or empty.
        if (bottomText != null && !bottomText.equals("")) {
            textPaint.setTextSize(bottomTextSize);
            textPaint.setColor(bottomTextColor);
            textPaint.setTypeface(Typeface.DEFAULT);
            float bottomTextWidth = textPaint.measureText(bottomText, 0, bottomText.length());
            canvas.drawText(bottomText, x - bottomTextWidth / 2, height + 45, textPaint);
        }


    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
        invalidate();
    }

    /**
     * Takes a colour resource id, not a colour value, and resolves it through the stored context;
     * the other colour setters work the same way.
     */
    public void setBottomTextColor(int bottomTextColor) {
        this.bottomTextColor = context.getResources().getColor(bottomTextColor);
        invalidate();
    }

    public void setBottomTextSize(int bottomTextSize) {
        this.bottomTextSize = bottomTextSize;
        invalidate();
    }

    public void setCircleBackgroundColor(int circleBackgroundColor) {
        this.circleBackgroundColor = context.getResources().getColor(circleBackgroundColor);
        invalidate();
    }

    public void setInnerStrokeWidth(int innerStrokeWidth) {
        this.innerStrokeWidth = innerStrokeWidth;
        invalidate();
    }

    //设置进度
    public void setProgress(int progress) {
        // Only the upper bound is clamped. The animation always starts from 0, so repeated calls
        // replay from empty instead of continuing.
        if (progress > 100) {
            progress = 100;
        }
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator = ValueAnimator.ofInt(0, progress);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(1500); //1.5秒执行完
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentProgress = (int) animation.getAnimatedValue();
                // Converts percent to degrees with integer arithmetic: 50 gives 180, and 33 gives
                // 118 (11880 / 100, truncated).
                sweepAngle = currentProgress * 360 / 100;

                // Three bands: up to 35, 36 to 60, and above 60. In each band the background ring
                // uses the band's colour with alpha 0x3f. These assignments replace any colours
                // set earlier through the setters.
                if (currentProgress <= 35) {
                    progressColor = 0xffff3640;
                    textColor = 0xffff3640;
                    bottomTextColor = 0xffff3640;
                    circleBackgroundColor = 0x3fff3640;
                } else if (currentProgress <= 60 && currentProgress > 35) {
                    progressColor = 0xffff8024;
                    textColor = 0xffff8024;
                    bottomTextColor = 0xffff8024;
                    circleBackgroundColor = 0x3fff8024;
                } else {
                    progressColor = 0xff00b067;
                    textColor = 0xff00b067;
                    bottomTextColor = 0xff00b067;
                    circleBackgroundColor = 0x3f00b067;
                }
                invalidate();
            }
        });
        valueAnimator.start();
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = context.getResources().getColor(progressColor);
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public void setText(String text) {
        this.centerText = text;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = context.getResources().getColor(textColor);
        invalidate();
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
        invalidate();
    }

    public void setTopText(String topText) {
        this.topText = topText;
        invalidate();
    }

    public void setTopTextColor(int topTextColor) {
        this.topTextColor = context.getResources().getColor(topTextColor);
        invalidate();
    }

    public void setTopTextSize(int topTextSize) {
        this.topTextSize = topTextSize;
        invalidate();
    }

    public void setWidth(float width) {
        this.diameter = width;
        invalidate();
    }
}
