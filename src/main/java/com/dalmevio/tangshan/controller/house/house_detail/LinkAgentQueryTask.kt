/*
 * Queries the agent linked to the activity's house through the activity's repository, then closes
 * the activity's dialog. On a successful result it first calls the activity's sendMessage, then
 * checks the agent. The agent's userId and userName go into the chat card, while type only picks
 * the card's tag.
 */
package com.dalmevio.tangshan.controller.house.house_detail

import app.android.util.ToastUtils
import app.util.ChatUtils
import com.galveren.network.client.base.BaseResult
import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO
import com.dalmevio.tangshan.model.vo.QueryLinkAgentVO

/**
 * Looks up the agent linked to the house and, if one was found, sends the agent card
 * with the activity's message ("isBid" for type 1, "isBidTwo" for type 2) before closing the activity.
 */
class LinkAgentQueryTask(val activity: HouseBidActivity,private val type: Int) {

    suspend fun run(){



            val data = activity.mRepository.queryLinkAgent(activity.houseId?.toInt())
        // The dialog is closed before the result is checked, so it closes on failure too; a failed
        // result sends nothing and leaves the activity open.
        activity.mDialog?.dismiss()
            if (data is BaseResult.Success) {
                // This runs before the placeholder check below, so the message goes out even when
                // no agent is found.
                activity.sendMessage()
                // The placeholder name stands for no agent; returning here skips both the card and
                // finish, so the activity stays open.
                if ( (data.data as QueryLinkAgentVO?)?.userName == "暂无信息") {
                    ToastUtils.showShort("未获取到经纪人")
                    return
                }
                if (type == 1) {
                    // With a null mTIMMsg no card is sent, but the activity still finishes.
                    activity.mTIMMsg?.let {
                        ChatUtils.sendTimCard(
                            activity,
                            AgentStatDTO().apply { propertyId = (data.data as QueryLinkAgentVO?)?.userId
                                sourceType = 37
                                agentName = if ((data.data as QueryLinkAgentVO?)?.userName == "暂无信息") {
                                    "张三"
                                } else {
                                    (data.data as QueryLinkAgentVO?)?.userName
                                }


                            },
                            it,
                            "isBid"
                        )
                    }
                } else if (type == 2) {
                    activity.mTIMMsg?.let {
                        ChatUtils.sendTimCard(
                            activity,
                            AgentStatDTO().apply { propertyId = (data.data as QueryLinkAgentVO?)?.userId
                                sourceType = 37
                                agentName = if ((data.data as QueryLinkAgentVO?)?.userName == "暂无信息") {
                                    "张三"
                                } else {
                                    (data.data as QueryLinkAgentVO?)?.userName
                                }

                            }, it, "isBidTwo"
                        )
                    }
                }
                // Reached for any type, including values other than 1 or 2, which send no card.
                activity.finish()
            }
    }

}
