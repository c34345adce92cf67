/*
 * Draws a rounded progress bar: a full-width background bar, a foreground bar whose right edge
 * follows the percentage, and the percentage text riding near that edge. Paints are built once in
 * init. Sizes and rectangles are taken in onMeasure, and onDraw reads them, so drawing depends on
 * a measure pass having filled the rectangles first. setProgress stores the value and invalidates
 * the view to trigger a redraw.
 */
package com.dalmevio.tangshan.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.basic.device.DensityUtils

/**
 * 下载进度条View
 */
class DownLoadView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {
    private var progress = 0
    private var viewWidth = 0
    private var viewHeight = 0
    private var viewCenterY = 0
    private var mFirstRect: RectF? =
        null //左边部分的区域(这里需要声明为成员变量，不要在画布上面声明新的。)

    private var mSecondRect: RectF? =
        null//画布最大区域(这里需要声明为成员变量，不要在画布上面声明新的。)
    private lateinit var paintLeft: Paint
    private lateinit var paintRight: Paint
    private lateinit var paintText: Paint
    private var textWidth = 0
    private var textBottomY: Float = 0f
    private var totalMovedLength = 0

    //保存百分比文字的宽度，保证按比例移动文字
    private val rect = Rect()
    private fun initData() {
        paintLeft = Paint()
        paintRight = Paint()
        paintText = Paint()

        val strokeWidth = DensityUtils.dp2px(3).toFloat()
        val textSize = DensityUtils.sp2px(11).toFloat()

        paintLeft.color = -0xff2982
        //设置空心的边框宽度
        paintLeft.strokeWidth = strokeWidth
        //设置抗锯齿
        paintLeft.isAntiAlias = true
        paintLeft.style = Paint.Style.FILL

        paintRight.color = -0xa0a0b
        //设置空心时的边框宽度
        paintRight.strokeWidth = strokeWidth
        //设置抗锯齿
        paintRight.isAntiAlias = true
        //设置实心
        paintRight.style = Paint.Style.FILL
        paintText.color = -0x1
        paintText.textSize = textSize
        paintText.isAntiAlias = true
    }

    private fun getWidthAndHeight() {
        // The widest label, "000%", is measured, so the text offset stays fixed as the digit count
        // changes.
        paintText.getTextBounds("000%", 0, "000%".length, rect) //测量文字的高和宽
        textWidth = rect.width() //获取文字宽度
        viewHeight = measuredHeight //视图高度
        viewWidth = measuredWidth //视图宽度
        viewCenterY = viewHeight / 2 //中心线y的坐标(动画的移动过程中，y不变)
        // The baseline sits half the text height below the center line, which centers the glyphs
        // vertically.
        textBottomY = viewCenterY + rect.height() / 2f
        totalMovedLength = viewWidth //当前伸展过的动画总长度
        mSecondRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
        mFirstRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // For example, a width of 400 and a progress of 25 give 100 px. Progress is used as given,
        // with no clamping.
        var movedLength =
            (totalMovedLength * (progress * 1.0f / 100)) //当前该移动多长 = (当前进度/100)*最大
        // Only the right edge is changed on each frame, so the same rectangle is reused rather
        // than allocated in onDraw.
        mFirstRect!!.right = movedLength.toFloat()
        canvas.drawRoundRect(mSecondRect!!, 70 / 2f, 70 / 2f, paintRight)
        canvas.drawRoundRect(mFirstRect!!, 70 / 2f, 70 / 2f, paintLeft)
        // This right-aligns the text with the end of the bar. With a 100 px bar and a 30 px text
        // width, the text starts at 70. When the bar is shorter than the text, the text is pinned
        // at 0.
        movedLength -= textWidth.toFloat() //文字向左偏移
        if (movedLength < 0) movedLength = 0f //文字到达最左侧后，不移动了
        // At 0 the label is drawn at a fixed 10 px inset. At 100 or above, it is drawn 10 px left
        // of the bar-aligned position.
        if (progress < 1) {
            canvas.drawText(progress.toString() + "%", 10f, textBottomY, paintText)
        } else if (progress < 100) {
            canvas.drawText(progress.toString() + "%", movedLength, textBottomY, paintText)
        } else {
            canvas.drawText(progress.toString() + "%", movedLength - 10, textBottomY, paintText)
        }
    }

    /**
     * The sizes are recomputed after every measure, so a layout change updates both rectangles and
     * the text offset.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        getWidthAndHeight()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    init {
        initData()
    }

    fun reset() {
    }
}
