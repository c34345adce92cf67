/*
 * Binds each OrderData to an item_look_manage row in a list that can load more pages. It fills the
 * community and house number text first, then builds a display time from the guiding date and
 * time. Last, the order status string chooses the status label and its color, and how the confirm
 * and cancel actions look. The rows are recycled between items, so each branch sets the text and
 * colors of every action it keeps shown.
 */
package app.mine.lookmanage

import android.widget.TextView
import app.ui.ext.getColor2
import app.ui.ext2.setGoneOrVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ItemLookManageBinding
import com.dalmevio.tangshan.model.vo.OrderData

class LookManageAdapter :
    BaseQuickAdapter<OrderData, BaseDataBindingHolder<ItemLookManageBinding>>(R.layout.item_look_manage),
    LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemLookManageBinding>,
        item: OrderData
    ) {
        holder.setText(R.id.tvCommunity, item.community)
        // The house number is formatted into the wait_look_house_num string, not shown raw.
        holder.setText(R.id.tvHouseNum, context.getString(R.string.wait_look_house_num,item.houseNum))

        val tvStatus  = holder.getView<TextView>(R.id.tvStatus)
        val tvConfirm  = holder.getView<TextView>(R.id.tvConfirm)
        val tvCancel = holder.getView<TextView>(R.id.tvCancel)

        // "随时可看" (any time) is shown without a date prefix
        if(item.guidingDate!=null && item.guidingTime!=null){
            // A date D with time T shows "D T", while 随时可看 with T shows just "T".
            holder.setText(R.id.tvTime,(if(item.guidingDate!="随时可看") item.guidingDate+" " else "")+item.guidingTime)
        }else{
            // If either part is null, the text is cleared so a recycled row drops its old time.
            holder.setText(R.id.tvTime,"")
        }

        // A status outside these five matches no branch, so tvStatus, tvConfirm and tvCancel keep
        // what an earlier item bound to this holder.
        when (item.status) {
            //status： [待接单，待看房，待评价，已完成，已取消]
            "待接单" -> {
                tvStatus.text = item.status
                tvStatus.setTextColor(getColor2(context,com.galveren.tim.R.color.color_click))

                setGoneOrVisible(tvConfirm,false)
                tvConfirm.setTextColor(getColor2(context,com.galveren.tim.R.color.color_66))
                tvConfirm.text = context.getString(R.string.wait_look_reminder)

                setGoneOrVisible(tvCancel,false)
                tvCancel.setTextColor(getColor2(context,com.galveren.tim.R.color.color_66))
                tvCancel.text = context.getString(R.string.wait_cancel_look_house)
                // This branch sets shape_agent, and the 待看房 and 待评价 branches set shape_look15, so
                // a recycled row does not keep the other background.
                tvConfirm.setBackgroundResource(R.drawable.shape_agent)
            }
            "待看房" -> {
                tvStatus.text = item.status
                tvStatus.setTextColor(getColor2(context,com.galveren.tim.R.color.color_cm))

                setGoneOrVisible(tvConfirm,false)
                tvConfirm.setTextColor(getColor2(context,com.galveren.tim.R.color.color_cm))
                tvConfirm.text = context.getString(R.string.wait_confirm_finish)
                tvConfirm.setBackgroundResource(R.drawable.shape_look15)

                setGoneOrVisible(tvCancel,false)
                tvCancel.setTextColor(getColor2(context,com.galveren.tim.R.color.color_66))
                tvCancel.text = context.getString(R.string.wait_cancel_look_house)
            }
            "待评价" -> {
                // This status shows the same 已完成 label and gray color as a finished order, but
                // unlike 已完成 it still gives tvConfirm the evaluate text.
                tvStatus.text = "已完成"
                tvStatus.setTextColor(getColor2(context,com.galveren.tim.R.color.color_99))

                setGoneOrVisible(tvConfirm,false)
                tvConfirm.setTextColor(getColor2(context,com.galveren.tim.R.color.color_cm))
                tvConfirm.text = context.getString(R.string.wait_look_evaluate)
                tvConfirm.setBackgroundResource(R.drawable.shape_look15)

                // tvCancel gets true here, as in both final states, while tvConfirm keeps false.
                setGoneOrVisible(tvCancel,true)
            }
            "已完成" -> {
                tvStatus.text = "已完成"
                tvStatus.setTextColor(getColor2(context,com.galveren.tim.R.color.color_99))

                // Both actions only get true here, and no text, color or background is set on
                // them.
                setGoneOrVisible(tvConfirm,true)
                setGoneOrVisible(tvCancel,true)
            }
            "已取消" -> {
                tvStatus.text = "已取消"
                tvStatus.setTextColor(getColor2(context,com.galveren.tim.R.color.color_99))

                setGoneOrVisible(tvConfirm,true)
                setGoneOrVisible(tvCancel,true)
            }
        }
    }
}
