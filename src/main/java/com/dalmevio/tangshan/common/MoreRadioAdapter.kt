/*
 * A list adapter that keeps selected row positions in one list and marks each bound row selected
 * from it. A row tap either goes only to the item-child listener, or toggles the position in place
 * and informs the callback and the select listener. The item-child listener then calls
 * singleSelection or multiSelection, which redraw everything. Each secondary constructor installs
 * exactly one of the three listeners.
 */
package com.dalmevio.tangshan.common

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.vo.MapSchoolVO

/**
 * Multi-choice list adapter: a tap toggles the item (selected items show View.isSelected) and is
 * reported to the callback or select listener. With an OnItemChildClickListener the tap is handed
 * to the listener instead, which picks singleSelection or multiSelection itself.
 */
abstract class MoreRadioAdapter<T>(layoutResId: Int) : BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {

    /** A tap that selected (onSelectedListener) or deselected (onCancelListener) an item. */
    interface CallBack {
        fun onSelectedListener(view: View, position: Int)
        fun onCancelListener(view: View, position: Int)
    }

    interface OnItemSelectListener {
        fun onItemSelect(position: Int)
    }

    fun interface OnItemChildClickListener {
        fun onItemChildClick(adapter: MoreRadioAdapter<*>, position: Int)
    }

    private var callBack: CallBack? = null
    private var selectListener: OnItemSelectListener? = null
    private var childClickListener: OnItemChildClickListener? = null

    /** The positions of the selected items, in the order they were picked. */
    @get:JvmName("selectedPositionList")
    val selectedPositions: MutableList<Int> = ArrayList()

    constructor(layoutResId: Int, callBack: CallBack?) : this(layoutResId) {
        this.callBack = callBack
    }

    constructor(layoutResId: Int, listener: OnItemSelectListener?) : this(layoutResId) {
        this.selectListener = listener
    }

    /** The filter-chip list of the demand card (layout item_bid). */
    constructor(listener: OnItemChildClickListener) : this(R.layout.item_bid) {
        this.childClickListener = listener
    }

    /**
     * The property's getter is renamed to selectedPositionList so it does not clash with this
     * method's JVM signature; this returns a snapshot copy.
     */
    fun getSelectedPositions(): List<Int> = selectedPositions.toList()

    /** Selects only this position. */
    fun singleSelection(position: Int) {
        selectedPositions.clear()
        selectedPositions.add(position)
        notifyDataSetChanged()
    }

    /**
     * Toggles this position, keeping the others. With inListOrder the picks are kept in the list's
     * order (the demand card's area ranges and orientations are sent and shown in dictionary
     * order), else in the order they were picked.
     */
    fun multiSelection(position: Int, inListOrder: Boolean = false) {
        // remove takes the value, not the index: with 3 and 1 selected, position 1 leaves only 3,
        // while position 2 gives 3, 1, 2, sorted to 1, 2, 3 with inListOrder.
        if (!selectedPositions.remove(position)) selectedPositions.add(position)
        if (inListOrder) selectedPositions.sort()
        notifyDataSetChanged()
    }

    fun clearSelection() {
        selectedPositions.clear()
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        // The demand card's lists (listener constructor, layout item_bid) show the option's name.
        if (childClickListener != null && item is MapSchoolVO) holder.setText(R.id.tvSchool, item.name)
        // Selection is looked up by layout position at bind time, so rows redrawn by
        // notifyDataSetChanged reflect the list.
        holder.itemView.isSelected = selectedPositions.contains(holder.layoutPosition)
        holder.itemView.setOnClickListener { view ->
            val position = holder.layoutPosition
            // The position is read at tap time, not bind time, so it follows any later moves of
            // the row.
            val listener = childClickListener
            if (listener != null) {
                listener.onItemChildClick(this, position)
                // The listener path does no toggling itself; selection changes only through what
                // the listener calls.
                return@setOnClickListener
            }
            // Toggles only this row's view without notifying, then reports select or cancel; the
            // select listener hears both.
            if (selectedPositions.remove(position)) {
                view.isSelected = false
                callBack?.onCancelListener(view, position)
            } else {
                selectedPositions.add(position)
                view.isSelected = true
                callBack?.onSelectedListener(view, position)
            }
            selectListener?.onItemSelect(position)
        }
    }
}
