/*
 * Single-choice list adapter over BaseQuickAdapter that keeps one selected data index and marks
 * the matching row's itemView as selected on every bind. Three constructors decide how a tap is
 * handled. The CallBack and OnItemSelectListener paths move the selection themselves and then
 * redraw. The OnItemChildClickListener path hands the tap over and changes nothing. Every select
 * method writes selectedPosition and redraws the whole list, so the highlight always comes from
 * convert rather than from the tapped view.
 */
package com.dalmevio.tangshan.common

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.vo.MapSchoolVO

/**
 * Single-choice list adapter: one item at a time is selected; a tap reports the position to the
 * callback.
 */
abstract class RadioAdapter<T>(layoutResId: Int, private val callBack: CallBack?) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {

    /**
     * Called after the selection has moved, with the tapped view and its data index.
     */
    interface CallBack {
        fun onSelectedListener(view: View, position: Int)
    }

    /**
     * Called before selectedPosition changes, so inside the callback the old selection is still
     * current.
     */
    interface OnItemSelectListener {
        fun onItemSelect(position: Int)
    }

    /** Takes over the tap: the listener selects (singleSelection) as it sees fit. */
    fun interface OnItemChildClickListener {
        fun onItemChildClick(adapter: RadioAdapter<*>, position: Int)
    }

    private var selectListener: OnItemSelectListener? = null
    private var childClickListener: OnItemChildClickListener? = null

    constructor(layoutResId: Int, listener: OnItemSelectListener?) : this(layoutResId, null as CallBack?) {
        this.selectListener = listener
    }

    /** The choice list of the demand card (layout item_bid). */
    constructor(listener: OnItemChildClickListener) : this(R.layout.item_bid, null as CallBack?) {
        this.childClickListener = listener
    }

    /**
     * Data index of the selected row, or -1 for none. Starting at 0 selects the first item until
     * setDefaultSelect or clearSelection changes it.
     */
    private var selectedPosition = 0

    /** true: the first item starts selected. */
    fun setDefaultSelect(defaultSelect: Boolean) {
        selectedPosition = if (defaultSelect) 0 else -1
        notifyDataSetChanged()
    }

    /** Selects only this position. */
    fun singleSelection(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun selectItem(position: Int) = singleSelection(position)

    fun clearSelection() {
        selectedPosition = -1
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        // The demand card's lists (listener constructor, layout item_bid) show the option's name.
        if (childClickListener != null && item is MapSchoolVO) holder.setText(R.id.tvSchool, item.name)
        // Header views are subtracted so the position matches the data list. With one header,
        // layoutPosition 3 is item 2.
        val position = holder.layoutPosition - headerLayoutCount
        holder.itemView.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener {
            // Read again at tap time instead of captured at bind time, since the holder may have
            // moved since convert ran.
            val p = holder.layoutPosition - headerLayoutCount
            val listener = childClickListener
            if (listener != null) {
                listener.onItemChildClick(this, p)
                return@setOnClickListener
            }
            selectListener?.onItemSelect(p)
            selectedPosition = p
            notifyDataSetChanged()
            callBack?.onSelectedListener(it, p)
        }
    }
}
