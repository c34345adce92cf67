/*
 * Binds each DealData to an item_my_deal row: a photo, the community name, a status button, a
 * joined detail line, the signing date and the deal amount. The adapter extends BaseQuickAdapter
 * and mixes in LoadMoreModule, so the list it feeds can page in more items.
 */
package app.deal

import app.android.util.ImageLoader
import app.android.util.addSeparator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ItemMyDealBinding
import com.dalmevio.tangshan.model.vo.DealData

class DealRecyclerAdapter : BaseQuickAdapter<DealData, BaseDataBindingHolder<ItemMyDealBinding>>(R.layout.item_my_deal),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemMyDealBinding>, item: DealData) {
        // The 4 passed here goes to ImageLoader with two drawables: the placeholder, and the small
        // shooting icon.
        ImageLoader.load(context = context,item.imgUrl,holder.getView(R.id.ivHouse),4,R.drawable.ic_pic_holder_raw, R.drawable.ic_is_shooting_small)
        holder.setText(R.id.tvLine1 ,item.community)
        // Only these three status strings are matched. Any other status sets neither the
        // background nor the text of btnStop in this call.
        when(item.dealStatus){

            "已完成"->{//完成
                holder.setBackgroundResource(R.id.btnStop,R.drawable.shape_deal_grey_bg)
                holder.setText(R.id.btnStop,item.dealStatus)
            }

            "过户中","未启动"->{//进行中
                holder.setBackgroundResource(R.id.btnStop,R.drawable.shape_deal_green_bg)
                // Ongoing deals show the look_going string instead of their raw status.
                holder.setText(R.id.btnStop,context.getString(R.string.look_going))
            }
        }
        // The area gets its ㎡ suffix first, then the four fields are spread as varargs into
        // addSeparator.
        holder.setText(R.id.tvLine2,addSeparator(
            *arrayOf(item.houseType, item.area + "㎡", item.direction, item.floorLayer)
        ))
        holder.setText(R.id.tvLine3,"签约日期："+item.completeDate)
        // Price and unit are joined with no space, so "120" and "万" give "成交金额：120万".
        holder.setText(R.id.tvLine4,"成交金额："+item.dealAvgPrice+item.unit)
    }
}
