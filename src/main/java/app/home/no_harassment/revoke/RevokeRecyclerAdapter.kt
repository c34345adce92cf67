/*
 * Shows each deal as a row whose text joins the community name, room counts, area and a price
 * chosen by the deal's type. It also keeps a list of selected deals. A full bind marks the row as
 * selected when a deal in that list has the same id. A bind with a payload adds the deal to the
 * list or removes it, then tells the listener whether any deal is still selected.
 */
package app.home.no_harassment.revoke

import app.basic.device.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ItemRevokeBinding
import com.dalmevio.tangshan.model.vo.DealListVO

class RevokeRecyclerAdapter : BaseQuickAdapter<DealListVO, BaseDataBindingHolder<ItemRevokeBinding>>(R.layout.item_revoke) {

    private var listener: OnOrderClickListener? = null

    private var selectedDeals: ArrayList<DealListVO> = arrayListOf()

    override fun convert(
        holder: BaseDataBindingHolder<ItemRevokeBinding>,
        item: DealListVO
    ) {
        holder.dataBinding?.revoke = item

        // Sale and wanted-to-buy deals show salePrice, while rental and wanted-to-rent deals show
        // rentPrice. Any other type gives an empty price segment.
        val price = when (item.type) {
            "出售" -> item.salePrice
            "出租" -> item.rentPrice
            "求租" -> item.rentPrice
            "求购" -> item.salePrice
            else -> ""
        }

        // A null room or living-room count is shown as "0". The rent unit is added only when the
        // type equals the main_house_tab3 string.
        holder.setText(
            com.galveren.network.R.id.tvContent,
            StringUtils.join(
                arrayOf(
                    item.community,
                    context.getString(
                        R.string.cancel_revoke,
                        item.room ?: "0",
                        item.livingRoom ?: "0"
                    ),
                    item.area,
                    if (price.isNullOrBlank()) "" else "${price}${if (item.rentUnit.isNullOrBlank() || item.type != context.getString(R.string.main_house_tab3)) "" else item.rentUnit}"
                ).asList()
            )
        )

        // Holders are recycled, so the background is reset before the id check. Without this
        // reset, a row could keep the selected look from another deal.
        holder.setBackgroundResource(R.id.qjBack, R.drawable.ic_order_unselected)
        for (i in 0 until selectedDeals.size) {
            if (item.id == selectedDeals[i].id) {
                holder.setBackgroundResource(R.id.qjBack, R.drawable.ic_order_selected)
            }
        }
    }

    // A partial refresh toggles the item's selection
    override fun convert(
        holder: BaseDataBindingHolder<ItemRevokeBinding>,
        item: DealListVO,
        payloads: List<Any>
    ) {
        // An empty payload falls back to the full bind. Any non-empty payload toggles the
        // selection, whatever it contains.
        if (payloads.isNullOrEmpty()) {
            convert(holder, item)
        } else run {
            for (i in 0 until selectedDeals.size) {
                if (item.id == selectedDeals[i].id) {
                    holder.setBackgroundResource(R.id.qjBack, R.drawable.ic_order_unselected)
                    selectedDeals.remove(item)
                    // After a removal, the listener hears whether other deals are still selected.
                    // An addition always reports true.
                    listener?.onOrderClick(selectedDeals.size > 0)
                    return@run
                }
            }
            selectedDeals.add(item)
            holder.setBackgroundResource(R.id.qjBack, R.drawable.ic_order_selected)
            listener?.onOrderClick(true)
        }
    }

    /**
     * Returns the list itself, so later toggles show up in what callers hold.
     */
    fun getDealList(): ArrayList<DealListVO> {
        return selectedDeals
    }

    fun setOnOrderListener(listener: OnOrderClickListener?) {
        this.listener = listener
    }

    interface OnOrderClickListener {
        fun onOrderClick(selected: Boolean)
    }
}
