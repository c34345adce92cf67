/*
 * Binds house cards in a comparison picker, where each card carries a checkbox whose state comes
 * from the house codes held in mSet. Tapping the checkbox or the whole row refuses closed listings
 * and refuses to select beyond four. Otherwise the adapter reports the selection or deselection
 * through CallBack with the adapter position, then refreshes the compare button text. The adapter
 * only reads mSet, so any change to the set must happen in the callback.
 */
package app.house.contrast

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import app.house.adapter.HouseCardTouchBinder
import app.ui.ext.toast
import app.ui.ext2.setVisibleOrGoneReversed
import com.galveren.tim.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.model.vo.SecondHouseVO

class MyContrastHouseAdapter<T>(
  layoutResId: Int,
  var textview: TextView,
  var mSet:HashSet<String>
) : HouseCardTouchBinder<T>(layoutResId) {

  var callBack: CallBack? = null
  var managed: Boolean =false

  interface CallBack {
    fun onItemSelected(selectedPosit: Int)
    fun onItemDeselected(selectedPosit: Int)
  }

  override fun convert(holder: BaseViewHolder, datas: T) {
    super.bindItem(holder, datas)
    // Every item must be a SecondHouseVO; any other T throws a ClassCastException here.
    val datas = datas as SecondHouseVO
    val check = holder.itemView.findViewById<CheckBox>(R.id.checkbox)
    holder.getView<View>(com.dalmevio.tangshan.R.id.imSelected).setVisibleOrGoneReversed(true)

    // Recycled views keep their old checked state, so it is cleared and then set only when
    // houseCode is found in mSet.
    check.isChecked = false
    for (b in mSet) {
      if (b == datas.houseCode) {
        check.isChecked = true
      }
    }

    // 多选框点击监听
    check.setOnClickListener {
      when {
        datas.status == "成交" || datas.status == "失效" -> {
          check.isChecked = false
          holder.itemView.context.toast("已成交的房源暂不支持加入对比")
        }
        (check.isChecked && mSet.size >= 4) -> {
          check.isChecked = false
          holder.itemView.context.toast("最多可以添加4套房源对比")
        }
        else -> {
          holder.itemView.context.checkOnClick(holder, check)
        }
      }
    }


    // 条目点击监听
    holder.itemView.setOnTouchListener(null)
    holder.itemView.setOnClickListener {
      when {
        datas.status == "成交" || datas.status == "失效" -> {
          check.isChecked = false
          holder.itemView.context.toast("已下架的房源暂不支持加入对比")
        }
        (!check.isChecked && mSet.size >= 4) -> {
          holder.itemView.context.toast("最多可以添加4套房源对比")
        }
        else -> {
          check.isChecked = !check.isChecked
          holder.itemView.context.checkOnClick(holder, check)
        }
      }
    }

  }

  private fun Context.checkOnClick(
      holder: BaseViewHolder,
      check: CheckBox
  ) {
    if (check.isChecked) {
      callBack?.onItemSelected(holder.adapterPosition)
    } else {
      callBack?.onItemDeselected(holder.adapterPosition)
    }
    // This runs after the callback, so it reads the updated set; with 2 codes the button is
    // enabled and shows 2.
    textview.isEnabled = mSet.size > 1
    textview.text = "开始对比${mSet.size}套房源"
  }

}
