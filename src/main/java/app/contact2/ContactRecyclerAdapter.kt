/*
 * Binds each contact record to an item_contact row, showing the agent avatar, the exclusive badge,
 * a one-line house summary and an incoming or outgoing call icon. Tapping the agent area opens the
 * call record screen. Tapping the house row shows a status toast or passes the item to
 * startToHouseDetail, which picks one of three detail screens by utype. Every bind also builds an
 * AgentStatDTO and hands it, with the adapter-wide allList, to AgentExposeUtils.dialList.
 */
package app.contact2

import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.house.house_detail.HouseFirstDetailActivity
import com.dalmevio.tangshan.controller.house.house_detail.HouseRentDetailActivity
import com.dalmevio.tangshan.controller.house.house_detail.HouseSecondDetailActivity
import com.dalmevio.tangshan.controller.mine.call_record.CallRecordActivity
import com.dalmevio.tangshan.databinding.ItemContactBinding
import com.dalmevio.tangshan.model.bo.data.HouseDetail
import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO
import com.dalmevio.tangshan.model.vo.ContactListVO
import app.android.util.NumberUtils
import app.basic.device.StringUtils
import app.util.AgentExposeUtils
import app.util.WebViewHelper
import app.ui.ext.toast
import app.ui.ext2.loadImage

class ContactRecyclerAdapter:BaseQuickAdapter<ContactListVO, BaseDataBindingHolder<ItemContactBinding>>(R.layout.item_contact), LoadMoreModule {
    /**
     * The same list instance is passed to AgentExposeUtils.dialList on every bind for the
     * adapter's whole life.
     */
    val allList: ArrayList<AgentStatDTO> = ArrayList()


    override fun convert(holder: BaseDataBindingHolder<ItemContactBinding>, item: ContactListVO) {
        val binding = holder.dataBinding
        binding?.contact = item
        // When imgUrl is null, the default agent drawable is loaded instead.
        binding?.ivAgentHead?.loadImage(
            context,
            item.imgUrl ?: R.drawable.ic_details_bottom_agent
        )

        //是否专属
        item.isExclusive?.let { holder.setVisible(R.id.ivAgentIcon, it) }

        //房源信息 如果没有name，隐藏
        val houseStr = StringUtils.join(arrayOf(
            item.communityName, if (StringUtils.isEmpty(item.houseType)) "" else item.houseType?.take(4), NumberUtils.formatDoubleDecimals(item.area, 2) + "m\u00B2", item.price
        ))

        // The house row is hidden when the contact names no community; otherwise it is shown again,
        // because recycled holders keep the last state.
        if (item.communityName.isNullOrBlank()) {
            holder.setGone(R.id.rlContactHouse,true)
        }else{
            // houseStr joins the community name, at most the first four characters of houseType
            // (or an empty string), the area from NumberUtils with an "m²" suffix, and the price.
            holder.setText(R.id.tvContactShop,houseStr)
            holder.setGone(R.id.rlContactHouse,false)
            // The listener is set again on every bind, so it captures the current item rather than
            // the one a recycled holder last showed.
            binding?.rlContactHouse?.setOnClickListener {
                val statusMsg =
                    WebViewHelper.getHouseStatusMessage(context, item.houseStatus)
                // A non-empty status message blocks navigation, so the user sees only the toast.
                if (statusMsg.isNotEmpty()) {
                    context.toast(statusMsg)
                    return@setOnClickListener
                }
                startToHouseDetail(item)
            }
        }

        // A null propertyId is sent as agentId 0.
        binding?.clAgent?.setOnClickListener {
            context.startActivity(
                Intent(context, CallRecordActivity::class.java)
                    .putExtra("agentId", item.propertyId ?: 0)
            )
        }

        binding?.ivContactPhone?.run {
            // Only callType 1 gets ic_contact_phone; any other value, null included, gets the
            // incoming icon.
            setImageDrawable(
                if (item.callType == 1) this@ContactRecyclerAdapter.context.getDrawable(R.drawable.ic_contact_phone)
                else this@ContactRecyclerAdapter.context.getDrawable(R.drawable.ic_contact_phone_incoming)
            )
        }


        val agentStatDTO = AgentStatDTO().apply {
            agentPhone=item.propertyPhone
            propertyId=item.propertyId
            sourceType=9
            agentName=item.propertyName
        }
        // This runs on every convert, including rebinds after scrolling, so dialList can receive
        // the same agent more than once.
        AgentExposeUtils.dialList(allList, agentStatDTO)
    }


    fun startToHouseDetail(item: ContactListVO) {
        val origin=HouseDetail(item.houseId.toString(),item.houseCode,item.houseTypeCode,item.communityId,item.communityName)
        // "一手" opens the first-hand screen and "二手" the second-hand screen; any other utype, null
        // included, falls through to the rent screen.
        when (item.utype) {
            "一手" -> {
                HouseFirstDetailActivity.startToHouseDetail(
                    origin,
                    "11"
                )
            }
            "二手" -> {
                HouseSecondDetailActivity.startToHouseDetail(
                    origin,
                    "11"
                )
            }
            else ->{
                HouseRentDetailActivity.startToHouseDetail(
                    origin,
                    "11"
                )
            }
        }
    }
}
