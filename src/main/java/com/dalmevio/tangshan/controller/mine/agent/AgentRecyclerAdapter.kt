/*
 * Fills one row per agent: the name, an icon shown only for the exclusive agent, and a setting
 * text that switches between two string resources depending on the same flag.
 */
package com.dalmevio.tangshan.controller.mine.agent

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.vo.mine.ExclusiveAgentVO

/**
 * One row per agent of the user: name, call / chat buttons and the exclusive switch, whose text
 * says whether the agent is the user's exclusive one (isEffect).
 */
class AgentRecyclerAdapter :
    BaseQuickAdapter<ExclusiveAgentVO, BaseViewHolder>(R.layout.item_exclusive_agent) {

    override fun convert(holder: BaseViewHolder, item: ExclusiveAgentVO) {
        holder.setText(R.id.tvAgentName, item.protectAgentName ?: "")
        // A null isEffect counts as not exclusive.
        val exclusive = item.isEffect == true
        holder.setGone(R.id.ivAgentIcon, !exclusive)
        // The text is passed as a string resource id, which the holder resolves to text.
        holder.setText(
            R.id.tvAgentSetting,
            if (exclusive) R.string.agent_item_exclusive else R.string.agent_item_set_exclusive
        )
    }
}
