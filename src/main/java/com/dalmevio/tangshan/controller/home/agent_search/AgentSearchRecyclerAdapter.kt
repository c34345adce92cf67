/*
 * Binds each found agent's name and phone into item_agent_search. The detail button's text is
 * chosen from the signContract flag.
 */
package com.dalmevio.tangshan.controller.home.agent_search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.vo.Data

/**
 * The agents an agent search found. In contract mode (picking the agent who signs an entrust
 * contract) the detail button reads "选TA签约" instead of "详情".
 */
class AgentSearchRecyclerAdapter : BaseQuickAdapter<Data, BaseViewHolder>(R.layout.item_agent_search) {

    private var signContract = false

    /**
     * The flag is read only in convert, so it applies to rows bound after the call. Rows already
     * on screen keep their text until they are rebound.
     */
    fun setSignContract(signContract: Boolean) {
        this.signContract = signContract
    }

    override fun convert(holder: BaseViewHolder, item: Data) {
        holder.setText(R.id.tvAgentName, item.name)
        holder.setText(R.id.tvAgentPhone, item.phone)
        holder.setText(
            R.id.tvAgentDetail,
            if (signContract) R.string.agent_search_choose else R.string.agent_search_detail
        )
    }
}
