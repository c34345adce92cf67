/*
 * draw centres a bar of min(indicatorWidth, bounds width) in the bounds TabLayout gives, with
 * corners of half the bar height so the ends are round.
 */
package app.house.filter

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import kotlin.math.roundToInt

/**
 * TabLayout indicator of a fixed width (px), centred under the tab, drawn as a rounded bar in
 * the tab's indicator colour (TabLayout tints the drawable). The bar is 3dp high: TabLayout keeps
 * the drawable's bounds height when the layout sets no tabIndicatorHeight.
 */
class TabIndicatorDrawable(private val indicatorWidth: Int) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    /**
     * 3dp converted to pixels with the system density, for example 9px at density 3.
     */
    private val barHeight = (3 * Resources.getSystem().displayMetrics.density).roundToInt()

    init {
        setBounds(0, 0, 0, barHeight)
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        val width = minOf(indicatorWidth, b.width()).toFloat()
        // Bounds from 0 to 200 with a width of 60 give a bar from 70 to 130. A tab narrower than
        // 60 gets a bar as wide as the tab.
        val left = b.exactCenterX() - width / 2
        rect.set(left, b.top.toFloat(), left + width, b.bottom.toFloat())
        val radius = b.height() / 2f
        canvas.drawRoundRect(rect, radius, radius, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    override fun setTint(tintColor: Int) {
        // The tint sets the paint colour directly, since draw uses only the paint.
        paint.color = tintColor
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getIntrinsicHeight(): Int = barHeight
}
