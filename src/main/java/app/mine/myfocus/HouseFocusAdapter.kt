/*
 * Adds a manage mode with per-row checkboxes to a house list adapter. statusList holds one mutable
 * flag per row, indexed like data; nothing here adds to it, so it must be filled to match data
 * before binding. convert restores each box from it and routes clicks to handleCheckChange, which
 * reports through callBack.
 */
package app.mine.myfocus

import android.view.View
import android.widget.CheckBox
import com.dalmevio.tangshan.controller.house.adapter.HouseRecyclerAdapter
import com.galveren.tim.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 适用于 传递进来的ViewHolder统一为BaseViewHolder,同时item布局中包含checkbox和imSelected
 */
class HouseFocusAdapter<T>(layoutResId: Int) : HouseRecyclerAdapter<T>(layoutResId) {

    /**
     * When true, tapping a row toggles its box and imSelected shows; when false, bindExtra runs
     * instead.
     */
    var isManaged: Boolean = false
    /**
     * 勾选状态改变回调
     */
    var callBack: SelectionCallback? = null
    /**
     *     每个item的勾选状态，按位置与列表数据对应
     */
    var statusList = ArrayList<CheckStatus>()

    data class CheckStatus(var status: Boolean = false)

    private fun handleCheckChange(holder: BaseViewHolder, box: CheckBox) {
        // adapterPosition indexes statusList directly, so every bound row needs an entry.
        statusList[holder.adapterPosition].status = box.isChecked
        callBack?.onAnySelectedChanged(statusList.any { it.status })
        if (statusList[holder.adapterPosition].status) {
            if (statusList.all { statusList[holder.adapterPosition].status == it.status }) {
                callBack?.onItemCheckChanged(statusList[holder.adapterPosition].status)
            }
        } else {
            // The row just unchecked matches this test itself, so unchecking always reports false,
            // while checking reports true only once every row is checked.
            if (statusList.any { statusList[holder.adapterPosition].status == it.status }) {
                callBack?.onItemCheckChanged(statusList[holder.adapterPosition].status)
            }
        }
    }

    private fun onCheckBoxClick(holder: BaseViewHolder, box: CheckBox, view: View) {
        handleCheckChange(holder, box)
    }

    private fun onItemClick(box: CheckBox, holder: BaseViewHolder, view: View) {
        box.isChecked = !box.isChecked
        handleCheckChange(holder, box)
    }

    fun deleteItem(item: T) {
        // The status is removed first, at the item's index in data, to keep both lists aligned; an
        // item missing from data gives -1 and removeAt throws.
        statusList.removeAt(data.indexOf(item))
        remove(item)
        notifyDataSetChanged()
    }

    val selectedItems: List<T>
        get() {
        val list: MutableList<T> = arrayListOf()
        // Statuses [false, true] return only data[1].
        statusList.forEachIndexed { i, s ->
            if (s.status) {
                list.add(data[i])
            }
        }
        return list
    }

    fun selectAll(check: Boolean) {
        // The empty branches skip the reset and redraw.
        if (check && statusList.all { it.status == check }) {
        } else if (!check && statusList.any { it.status == check }) {
        } else {
            statusList.forEach {
                it.status = check
            }
            notifyDataSetChanged()
        }
    }

    fun toggleManaged(): Boolean {
        isManaged = !isManaged
        statusList.forEach {
            it.status = false
        }
        // Every check was just cleared, so listeners hear that not all rows are selected.
        callBack?.onItemCheckChanged(false)
        notifyDataSetChanged()
        return isManaged
    }

    override fun convert(holder: BaseViewHolder, item: T) {
        bindItem(holder, item)
        val box = holder.itemView.findViewById<CheckBox>(R.id.checkbox)
        val view = holder.getView<View>(com.dalmevio.tangshan.R.id.imSelected)
        // With an empty statusList the box keeps the recycled view's state.
        if (statusList.isNotEmpty()) {
            box.isChecked = statusList[holder.adapterPosition].status

        }
        box.setOnClickListener { onCheckBoxClick(holder, box, it) }
        if (isManaged) {
            holder.itemView.setOnTouchListener(null)
            holder.itemView.setOnClickListener { onItemClick(box, holder, it) }
            view.visibility = View.VISIBLE
        } else {
            bindExtra(holder, item)
            view.visibility = View.GONE
        }
    }

    interface SelectionCallback {
        fun onItemCheckChanged(isAllSelected: Boolean)
        fun onAnySelectedChanged(atLeastSelected: Boolean)
    }
}
