/*
 * Shows a list of agents, each row with a name, a description and a circular avatar, and keeps one
 * agent selected. A click sends two partial updates: payload 1 to the previously clicked position
 * and payload 2 to the new one. The payload bind then swaps the row backgrounds and records the
 * newly selected agent. setAgentListVO sets the selection from outside and forces a full rebind,
 * where each row compares its agentId with the selected one.
 */
package app.contract.sign

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ItemContractAgentBinding
import com.dalmevio.tangshan.model.vo.HouseAgentListVO
import app.ui.ext2.loadImageWithCircle

class SignContractAgentAdapter :
    BaseQuickAdapter<HouseAgentListVO, BaseDataBindingHolder<ItemContractAgentBinding>>(R.layout.item_contract_agent),
    OnItemClickListener {

    init {
        setOnItemClickListener(this)
    }

    private var mHouseAgentListVO: HouseAgentListVO? = null

    /**
     * The selected agent is recorded during the payload bind, not in onItemClick, so it changes
     * only after the clicked row has been rebound.
     */
    fun getAgentListVO(): HouseAgentListVO? = mHouseAgentListVO

    fun setAgentListVO(houseAgentListVO: HouseAgentListVO?) {
        mHouseAgentListVO = houseAgentListVO
        notifyDataSetChanged()
    }

    // Adapter position of the selected item, offset by one
    private var index = -1
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clicking the already selected row does nothing. For example, after data position 0 is
        // picked, clicking data position 2 clears adapter position 1, selects adapter position 3
        // and sets index to 3.
        if (position + 1 == index) return
        notifyItemChanged(index, 1)
        notifyItemChanged(position + 1, 2)
        index = position + 1
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemContractAgentBinding>,
        item: HouseAgentListVO
    ) {
        holder.setText(R.id.tv_agent_name, item.agentName)
        holder.setText(com.galveren.network.R.id.tvContent, item.description)
        holder.getView<ImageView>(R.id.agentIcon).loadImageWithCircle(
            context,
            item.avatar, R.drawable.ic_details_bottom_agent
        )
        holder.setBackgroundResource(
            R.id.layout_item,
            if (item.agentId == mHouseAgentListVO?.agentId) R.drawable.ic_contract_agent_selected else R.drawable.ic_contract_agent_unselected
        )
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemContractAgentBinding>,
        item: HouseAgentListVO,
        payloads: List<Any>
    ) {
        // Payload 1 clears the selection, any other payload selects the item
        if (payloads.isNullOrEmpty()) convert(holder, item)
        else {
            // Only the first payload is read, and its text must parse as an integer; the click
            // handler passes 1 or 2.
            if (payloads[0].toString().toInt() == 1) holder.setBackgroundResource(
                R.id.layout_item,
                R.drawable.ic_contract_agent_unselected
            )
            else {
                holder.setBackgroundResource(R.id.layout_item, R.drawable.ic_contract_agent_selected)
                mHouseAgentListVO = item
            }
        }
    }
}
