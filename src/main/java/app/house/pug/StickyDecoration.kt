/*
 * Draws grouped section headers for a RecyclerView laid out by a LinearLayoutManager.
 * getItemOffsets reserves a title-height gap above every item whose group name differs from the
 * item before it. onDraw paints a header band and the group name into each such gap. onDrawOver
 * paints a pinned header for the first visible item's group at the top of the list. Groups come
 * only from comparing callback.getGroupName of neighbouring positions, so items of one group must
 * be adjacent in the adapter.
 */
package app.house.pug

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Shader
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ext.getColor2
import com.dalmevio.tangshan.R

class StickyDecoration(context: Context, private val callback: TitleDecorationCallback?) :
    RecyclerView.ItemDecoration() {
    /**
     * 粘性悬停title的高度
     */
    private val titleHeight: Int
    private val titleTextSize: Float
    private val textPaint: Paint // 文本画笔
    private val bgPaint: Paint // 背景画笔
    private val whitePaint: Paint
    private val textRect = Rect()

    interface TitleDecorationCallback {
        fun getGroupName(position: Int): String
    }

    /**
     * 判断数据是否是第一次出现，即粘性 条目
     */
    private fun isFirstInGroup(position: Int): Boolean {
        if (position == 0) {
            return true
        } else {
            val prevGroupName = callback?.getGroupName(position - 1)
            val groupName = callback?.getGroupName(position)
            return prevGroupName != groupName
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
        //如果是分组的第一个
        if (position == 0 || isFirstInGroup(position)) {
            // Group starters get a gap of titleHeight pixels for their header, and every other
            // item gets a 1-pixel gap that shows as a divider line.
            outRect.top = titleHeight
        } else {
            outRect.top = 1
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight //撑满一行
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)
            val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            if (position == 0 || isFirstInGroup(position)) {
                val groupName = callback?.getGroupName(position)
                //如果拿到的title为空或者没有title需要，则不绘制
                if (groupName == null || groupName.isEmpty() || callback == null) {
                    return
                }
                // The band fills exactly the gap that getItemOffsets reserved above this child.
                val top = view.top - titleHeight.toFloat()
                val bottom = view.top.toFloat()
                canvas.drawRect(left.toFloat(), top, right.toFloat(), bottom, bgPaint)
                textPaint.getTextBounds(groupName, 0, groupName.length, textRect)
                val x = view.paddingLeft.toFloat()
                // This places the text bounds in the middle of the band: with titleHeight 90 and
                // text height 30, y = top + 30 + 30 = top + 60, which is the bottom edge of the
                // centred text box.
                val y = top + (titleHeight - textRect.height()) / 2 + textRect.height()
                canvas.drawText(callback.getGroupName(position).toString(), x, y, textPaint)
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val position = layoutManager.findFirstVisibleItemPosition()
        // The last item is excluded so that position + 1 is always a valid adapter position for
        // the next-group check.
        if (position > -1 && position < parent.adapter!!.itemCount - 1) {
            var titleBottom: Int
            var titleTop: Int
            val child1 = parent.findViewHolderForAdapterPosition(position)!!.itemView
            //item的左右位置
            val left = parent.paddingLeft
            val right = parent.width - parent.paddingRight
            //item的上下位置，如果下个item不同，就取决于item中的底部
            titleTop = parent.paddingTop
            titleBottom = titleHeight + parent.paddingTop
            if (isFirstInGroup(position + 1)) { //下一个item是新分组
                //如果当前item的底部高于title的高度，title随之上移
                if (child1.bottom < titleHeight) {
                    if (titleHeight <= child1.height) {
                        titleTop = child1.top + (child1.height - titleHeight)
                    } else {
                        titleTop = child1.top - (titleHeight - child1.height)
                    }
                    titleBottom = child1.bottom
                }
            }
            // The band is drawn before the name check, so a group with no name still shows an
            // empty pinned band.
            c.drawRect(left.toFloat(), titleTop.toFloat(), right.toFloat(), titleBottom.toFloat(), bgPaint)
            val groupName = callback?.getGroupName(position)
            if (groupName == null || groupName.isEmpty() || callback == null) {
                return
            }
            textPaint.getTextBounds(groupName, 0, groupName.length, textRect)
            //绘制
            c.drawText(
                groupName,
                left + child1.paddingLeft.toFloat(),
                titleTop + (titleHeight - textRect.height()) / 2 + textRect.height().toFloat(),
                textPaint
            )
        }
    }

    init {
        val displayMetrics = context.resources.displayMetrics
        // The header height is 30dp and the text size is 12sp, each converted to pixels once from
        // the context's display metrics.
        titleHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            30f, displayMetrics
        ).toInt()
        titleTextSize = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            12f, displayMetrics
        )
        textPaint = Paint()
        textPaint.textSize = titleTextSize
        textPaint.isAntiAlias = true
        textPaint.color = context.getColor2(R.color.colorGray_66)
        // The gradient runs horizontally from x = -1000 to x = 1000, and CLAMP holds the end
        // colours beyond that range. Once it is set on bgPaint, it supplies the fill colours for
        // every band instead of the solid colour.
        val shader: Shader = LinearGradient(
            -1000f,
            0f,
            1000f,
            0f,
            context.getColor2(com.galveren.tim.R.color.color_ee),
            context.getColor2(com.galveren.network.R.color.white),
            Shader.TileMode.CLAMP
        )
        bgPaint = Paint()
        bgPaint.isAntiAlias = true
        bgPaint.color = context.getColor2(R.color.colorGrayF5)
        bgPaint.shader = shader
        whitePaint = Paint()
        whitePaint.isAntiAlias = true
        whitePaint.color = Color.WHITE
    }
}
