/*
 * Contract for a delegate that draws a view's rounded shape. It covers corner radius, border,
 * fill, shadow, per-side dividers, normal, focus and pressed colors, and separate bound rectangles
 * for each drawn layer. Side-taking methods expect the SIDE_* codes that @ShapeFlag marks.
 */
package app.ui.shape;

import androidx.annotation.ColorInt;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ShapeDelegate {
	int SIDE_LEFT = 0;
	int SIDE_TOP = 1;
	int SIDE_RIGHT = 2;
	int SIDE_BOTTOM = 3;
	int SIDE_ALL = 4;

	@Retention(RetentionPolicy.SOURCE)
	@interface ShapeFlag{}
	boolean isAntiAlias();
	void setRadius(int radius);
	void setBorderWidth(int width);
	void setBorderColor(@ColorInt int color);
	void setShowBorderOnlyBeforeL(boolean show);
	boolean isBorderEnabled();
	void setFillColor(int color);
	void setOuterNormalColor(int color);
	void setShadowElevation(int shadowElevation);
	/**
	 * The shadow alpha is a float, while the border and divider alphas are ints.
	 */
	void setShadowAlpha(float shadowAlpha);
	void setOuterBorderAlpha(int alpha);
	void setShadowColor(int shadowColor);
	int getShadowElevation();
	float getShadowAlpha();
	int getShadowColor();
	void setLeftDividerAlpha(int alpha);
	void setTopDividerAlpha(int alpha);
	void setRightDividerAlpha(int alpha);
	void setBottomDividerAlpha(int alpha);
	/**
	 * hiddenOrientation is one of the SIDE_* codes.
	 */
	boolean isDividerVisible(@ShapeFlag int hiddenOrientation);
	boolean isSideHidden(@ShapeFlag int hiddenOrientation);
	void setFocusColor(int color);
	void setNormalColor(int color);
	void setPressedAlpha(int red, int green, float alpha);
	void setOutlineExcludePadding(boolean excludePadding);
	/**
	 * hideSide is a SIDE_* code, and getHideRadiusSide returns the stored value.
	 */
	void setHideRadiusSide(@ShapeFlag int hideSide);
	void resetState();
	void setSize(int widthLimit, int heightLimit);
	int getRadius();
	void setContentPadding(int left, int top, int right, int bottom);
	/**
	 * Each layer has its own bounds setter, so the caller sets the outline, highlight, stroke,
	 * border, divider, touch and shadow rectangles separately.
	 */
	void setBounds(int left, int top, int right, int bottom);
	void setRoundedBounds(int left, int top, int right, int bottom, float radius);
	void setOutlineBounds(int left, int top, int right, int bottom);
	boolean isOutlineEnabled();
    void setHighlightBounds(int left, int top, int right, int bottom);
    void setBlurBounds(int left, int top, int right, float radius);
    void setStrokeBounds(int left, int top, int right, int bottom);
    void setBorderBounds(int left, int top, int right, int bottom);
    void setDividerBounds(int left, int top, int right, int bottom);
    void setTouchBounds(int left, int top, int right, int bottom);
    void setShadowBounds(int left, int top, int right, int bottom);
    boolean isShadowEnabled();
    boolean isClipEnabled();
    int getHideRadiusSide();
}
