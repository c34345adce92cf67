/*
 * Binds progress steps into a timeline list, one row per step with a title, an optional date and a
 * status icon. A step's status sets its own colors. A rejected or finished step also recolors the
 * lower connector of the row above it.
 */
package app.deal.lookplan

import app.ui.ext.getColor2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ItemLookPlanBinding
import com.dalmevio.tangshan.model.vo.LookPlanVO

class LookPlanAdapter : BaseQuickAdapter<LookPlanVO, BaseDataBindingHolder<ItemLookPlanBinding>>(R.layout.item_look_plan) {
    override fun convert(holder: BaseDataBindingHolder<ItemLookPlanBinding>, item: LookPlanVO) {
        val pos = holder.layoutPosition
        // The upper connector is hidden on the first row only.
        holder.setVisible(R.id.v, pos != 0)
        holder.setText(R.id.tv, item.progressName)
        item.completeDate?.let {
            // Shows the first four characters, a line break, then everything from index 5 on,
            // dropping index 4. A value shorter than five characters throws here.
            holder.setText(R.id.tv2, "${item.completeDate.substring(0, 4)}\n${item.completeDate.substring(5, item.completeDate.length)}")
        }
        // Any other status sets no color or icon, so a reused row keeps its earlier look.
        when (item.status) {
            "驳回" -> {
                holder.setTextColor(R.id.tv, getColor2(context, R.color.color_re))
                holder.setImageResource(R.id.iv, R.drawable.ic_deal_error)
                holder.setBackgroundColor(R.id.v, getColor2(context, R.color.color_re))
                // If no view comes back for the row above, the safe call skips the recolor.
                getViewByPosition(pos - 1, R.id.v2)?.setBackgroundColor(getColor2(context, R.color.color_re))
            }
            "未完成" -> {
                holder.setTextColor(R.id.tv, getColor2(context, R.color.color_99))
                holder.setBackgroundColor(R.id.v, getColor2(context, R.color.color_cc))
                holder.setImageResource(R.id.iv, R.drawable.shape_circle_gray)
            }
            "已完成" -> {
                holder.setTextColor(R.id.tv, getColor2(context, R.color.color_cm))
                holder.setImageResource(R.id.iv, R.drawable.ic_deal_finish)
                holder.setBackgroundColor(R.id.v, getColor2(context, R.color.color_cm))
                getViewByPosition(pos - 1, R.id.v2)?.setBackgroundColor(getColor2(context, R.color.color_cm))
            }
        }
        // The lower connector is hidden only when this row's position equals itemCount minus 2,
        // such as position 3 when itemCount is 5.
        holder.setVisible(R.id.v2, holder.layoutPosition != itemCount - 2)
    }
}
