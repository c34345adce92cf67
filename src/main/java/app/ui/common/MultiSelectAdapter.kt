/*
 * Base adapter for lists where any number of rows can be selected, kept as a set of adapter
 * positions in click order. Rows get their click handler only through this convert, so a subclass
 * override has to call it. A click flips the row view's selected state and reports the change to
 * the listener. setNewInstance and clearSelection empty the set.
 */
package app.ui.common

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.model.common.SelectedBean

abstract class MultiSelectAdapter<T : SelectedBean>(
  var layoutId: Int,
  var callBack: MultiSelectListener
) : BaseQuickAdapter<T, BaseViewHolder>(layoutId) {
  /**
   * Holds positions, not items; the beans' isSelected flags are reset only in clearSelection.
   */
  var selectedPositions = LinkedHashSet<Int>()

  // toggles the clicked item in the selection and notifies the listener
  private fun onItemClick(holder: BaseViewHolder, view: View) {
    // Null when the row is not laid out; the set is still updated then, but the listener is not
    // called.
    val viewHolder = recyclerView.findViewHolderForLayoutPosition(holder.layoutPosition)
    if (selectedPositions.isNotEmpty()) {
      if (selectedPositions.contains(holder.adapterPosition)) {
        viewHolder?.itemView?.isSelected = false
        selectedPositions.remove(holder.adapterPosition)
        viewHolder?.let {
          callBack.onItemDeselected(it.itemView, holder.layoutPosition)
        }

      } else {
        viewHolder?.itemView?.isSelected = true
        selectedPositions.add(holder.adapterPosition)
        viewHolder?.let {
          callBack.onItemSelected(it.itemView, holder.layoutPosition)
        }
      }

    } else {
      viewHolder?.itemView?.isSelected = true
      selectedPositions.add(holder.adapterPosition)
      viewHolder?.let {
        callBack.onItemSelected(it.itemView, holder.layoutPosition)
      }
    }
  }


  fun clearSelection() {
    selectedPositions.clear()
    data.forEachIndexed { index, selectedBean ->
      data[index].isSelected = false
      val viewHolder = recyclerView.findViewHolderForLayoutPosition(index)
      viewHolder?.itemView?.isSelected = false
    }
  }

  override fun convert(holder: BaseViewHolder, item: T) {
    holder.itemView.setOnClickListener {
      onItemClick(holder, it)
    }
  }

  override fun setNewInstance(list: MutableList<T>?) {
    super.setNewInstance(list)
    selectedPositions.clear()
  }

  interface MultiSelectListener {
    fun onItemSelected(view: View, position: Int)
    fun onItemDeselected(view: View, position: Int)
  }
}
