/*
 * Binds broker entries to rows of a list with load-more support and feeds each bound row into
 * exposure statistics. convert loads the avatar with a fallback drawable, fills in name, service
 * years and rank, and builds an optional sales and visits line. It then hands an AgentStatDTO
 * built from the item to AgentExposeUtils.dialList along with the shared allList.
 */
package app.ui.store.agent

import android.widget.ImageView
import app.ui.ext2.loadImage
import app.util.AgentExposeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ItemStoreAgentBinding
import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO
import com.dalmevio.tangshan.model.vo.AgentData

class AgentListAdapter : BaseQuickAdapter<AgentData, BaseDataBindingHolder<ItemStoreAgentBinding>>(R.layout.item_store_agent), LoadMoreModule {
    /**
     * Kept for the adapter's lifetime and passed to every dialList call; nothing here reads or
     * clears it.
     */
    val allList = ArrayList<AgentStatDTO>()

    override fun convert(holder: BaseDataBindingHolder<ItemStoreAgentBinding>, item: AgentData) {
        val avatar = holder.getView<ImageView>(R.id.avatar)
        loadImage(avatar,context,item.avatar,R.drawable.ic_details_bottom_agent)
        holder.setText(R.id.tvAgentName, item.agentName)
        holder.setText(R.id.tvYear, item.serviceYear)
        holder.setText(R.id.agentDesign, item.brokerRank)
        // Chooses a format by which counts are positive: dealNum 3 with visitNum 5 formats both,
        // while visitNum null or 0 formats the deal count alone. With no positive dealNum it
        // formats the visit count alone, or gives an empty string.
        var saleLook: CharSequence = when {
            (item.dealNum != null && item.dealNum!! > 0) -> when {
                (item.visitNum != null && item.visitNum!! > 0) -> {
                    context.getString(R.string.details_store_sale_look, (item.dealNum), item.visitNum)
                }
                else -> {
                    context.getString(R.string.details_store_sale_num, (item.dealNum))
                }
            }
            else -> when {
                (item.visitNum != null && item.visitNum!! > 0) ->
                    context.getString(R.string.details_store_look_num, (item.visitNum))
                else -> ""
            }
        }

        holder.setText(R.id.tvLook, saleLook)
        holder.setGone(R.id.tvLook, saleLook.isEmpty())

        val agentStatDTO = AgentStatDTO()
        agentStatDTO.agentPhone = item.phone
        agentStatDTO.propertyId = item.agentId
        agentStatDTO.sourceType = 22 // 门店经纪人列表页
        agentStatDTO.agentName = item.agentName
        AgentExposeUtils.dialList(allList, agentStatDTO)
    }
}
