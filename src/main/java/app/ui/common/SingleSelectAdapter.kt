/*
 * Base adapter for lists with at most one selected row, tracked by layout position in selectedPos,
 * where -1 means none. Clicks, selectItem and binding with defaultSelect set all move the
 * selection by updating the bean's isSelected flag and the row view's selected state, then calling
 * the listener. clearSelection unmarks every bean and every visible row.
 */
package app.ui.common

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.model.common.SelectedBean

abstract class SingleSelectAdapter<T : SelectedBean>(
  var layoutId: Int,
  var callBack: SingleSelectListener
) : BaseQuickAdapter<T, BaseViewHolder>(layoutId) {
  var selectedPos: Int = -1
  var defaultSelect: Boolean = true
  private fun onItemClick(holder: BaseViewHolder, view: View) {
    // Clicking the row that is already selected does nothing, so the listener fires only on a
    // change.
    if (selectedPos == holder.layoutPosition) {
      return
    }

    // Skips a stale index once the data has shrunk; when the old row has no view holder,
    // notifyItemChanged asks for it to be rebound instead.
    if (selectedPos != -1 && selectedPos < data.size) {
      val oldViewHolder = recyclerView.findViewHolderForLayoutPosition(selectedPos)
      if (oldViewHolder != null) {
        oldViewHolder.itemView.isSelected = false
      } else {
        notifyItemChanged(selectedPos)
      }

      data[selectedPos].isSelected = false
    }
    selectedPos = holder.layoutPosition
    data[selectedPos].isSelected = true
    holder.itemView.isSelected = true
    callBack.onItemSelected(view, holder.layoutPosition)
  }


  override fun convert(holder: BaseViewHolder, item: T) {

    holder.itemView.setOnClickListener {
      onItemClick(holder, it)
    }
    // with nothing selected yet, the first bound item becomes the default selection
    when {
      // Marks the holder being bound as selected, so data, highlight and callback use the same row.
      selectedPos < 0 -> if (defaultSelect) {
        selectedPos = holder.layoutPosition
        callBack.onItemSelected(holder.itemView, holder.layoutPosition)
        holder.itemView.isSelected = true
        data[selectedPos].isSelected = true
      }
      // Restores the highlight when a recycled holder is bound again at the selected position.
      selectedPos == holder.layoutPosition -> if (!holder.itemView.isSelected) {
        holder.itemView.isSelected = true
      }
    }

  }

  /**
   * Does not unmark the previous bean or row, and calls the listener only when the row is laid
   * out.
   */
  fun selectItem(position: Int) {
    selectedPos = position
    data[selectedPos].isSelected = true
    val viewHolder = recyclerView.findViewHolderForLayoutPosition(selectedPos)
    viewHolder?.itemView?.isSelected = true
    viewHolder?.itemView?.run {
      callBack.onItemSelected(this, position)
    }
  }

  fun clearSelection() {
    data.forEachIndexed { index, selectedBean ->
      selectedPos = -1
      data[index].isSelected = false
      val viewHolder = recyclerView.findViewHolderForLayoutPosition(index)
      viewHolder?.itemView?.isSelected = false
    }
  }

  interface SingleSelectListener {
    fun onItemSelected(view: View, position: Int)
  }
}
