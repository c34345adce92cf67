/*
 * Draws the span's drawable with its vertical centre on the centre of the text line. A null
 * context fails at once on the !! check.
 */
package app.house.filter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes

/**
 * An inline icon that stands in for the text it spans, centred on the line's text.
 */
class IconSpan(context: Context?, @DrawableRes resourceId: Int) : ImageSpan(context!!, resourceId) {

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
        top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = drawable
        val fm = paint.fontMetricsInt
        // Example: baseline y 100, ascent -40 and descent 10 put the text centre at 85, so a
        // drawable whose bounds run from 0 to 30 is drawn from 70. This takes the bounds as
        // starting at top 0.
        val transY = (y + fm.descent + y + fm.ascent) / 2 - d.bounds.bottom / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
