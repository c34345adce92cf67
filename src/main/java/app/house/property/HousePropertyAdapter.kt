/*
 * Binds each BaseInfoCheck to a row of item_house_property, copying its text fields and letting
 * refreshNum and checkType choose the pin badge's visibility and the action label.
 */
package app.house.property

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.vo.BaseInfoCheck

class HousePropertyAdapter() : BaseQuickAdapter<BaseInfoCheck, BaseViewHolder>(R.layout.item_house_property) {
    override fun convert(holder: BaseViewHolder, item: BaseInfoCheck) {
        // Hides view v only on the row at layout position 0.
        holder.setGone(R.id.v, holder.layoutPosition==0)
        holder.setText(R.id.house_num, item.title)
        holder.setText(R.id.state, item.markedWord)
        holder.setText(R.id.score, item.addScore)
        holder.setText(R.id.place_top,"置顶+${item.refreshNum}")
        // A null refreshNum hides the badge whose text was just set; any number shows it.
        if (item.refreshNum==null){
            holder.getView<TextView>(R.id.place_top).visibility=View.GONE
        }else{
            holder.getView<TextView>(R.id.place_top).visibility=View.VISIBLE
        }
        // An unknown or null checkType gives an empty label, and vr and key share the same text.
        holder.setText(R.id.go_tips,when(item.checkType) {
            "vr" ->"去联系"
            "img" ->"去上传"
            "key" ->"去联系"
            "owner" -> "去填写"
            else -> ""
        })
    }
}
