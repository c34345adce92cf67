/*
 * Sends an instant message to an agent, either as a card or as a plain chat, and then records the
 * chat on the server. Both public methods follow the same steps. They build the same custom
 * payload from the agent stats and store it locally when a resource id exists. They then hand it
 * to the send helper and finally call saveChatLog, which classifies the source type in a coroutine
 * on this object's main scope.
 */
package app.util

import android.content.Context
import com.dalmevio.tangshan.controller.house.repository.HouseV2Repository
import app.android.util.PrefsUtils
import com.galveren.tim.helper.CustomMessage
import com.galveren.tim.model.dto.CloudCustomDTO
import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO
import com.tencent.qcloud.tim.uikit.utils.CloudCustomUtil
import com.tencent.qcloud.tim.uikit.utils.TimSendUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object ChatUtils : CoroutineScope by MainScope() {

    @JvmStatic
    fun sendTimCard(
        context: Context,
        agentStatDTO: AgentStatDTO,
        mTIMMsg: CustomMessage,
        type: String
    ) {
        // A missing propertyId stops everything: nothing is sent, stored or logged, since its
        // string form is passed to the send call.
        if (agentStatDTO.propertyId == null) {
            return
        }
        // The payload maps fields crosswise: showCause becomes sourceType, sourceType becomes
        // saleId, resourceId becomes businessId, houseCode becomes businessCode and channelId
        // becomes createType, while the user id is read from preferences.
        val cloudCustomDTO = CloudCustomDTO(
            propertyId = agentStatDTO.propertyId.toString(),
            userId = PrefsUtils.getInt2("user_id"),
            sourceType = agentStatDTO.showCause,
            saleId = agentStatDTO.sourceType,
            businessId = agentStatDTO.resourceId,
            businessCode = agentStatDTO.houseCode,
            createType = agentStatDTO.channelId
        )
        // The payload is stored only when a resource id exists, yet it is sent either way.
        if (agentStatDTO.resourceId != null){
            CloudCustomUtil.saveCloudCustomDTO(cloudCustomDTO)
        }
        TimSendUtil.sendTimCard(context, agentStatDTO.propertyId.toString(), agentStatDTO.agentName, mTIMMsg, type, cloudCustomDTO)
        saveChatLog(agentStatDTO)
    }

    /**
     * Same flow as sendTimCard, but it sends through sendChat with no context or message, passing
     * null as the third argument.
     */
    @JvmStatic
    fun sendChat(agentStatDTO: AgentStatDTO) {
        if (agentStatDTO.propertyId == null) {
            return
        }
        val cloudCustomDTO = CloudCustomDTO(
            propertyId = agentStatDTO.propertyId.toString(),
            userId = PrefsUtils.getInt2("user_id"),
            sourceType = agentStatDTO.showCause,
            saleId = agentStatDTO.sourceType,
            businessId = agentStatDTO.resourceId,
            businessCode = agentStatDTO.houseCode,
            createType = agentStatDTO.channelId
        )
        if (agentStatDTO.resourceId != null){
            CloudCustomUtil.saveCloudCustomDTO(cloudCustomDTO)
        }
        TimSendUtil.sendChat(agentStatDTO.agentName, agentStatDTO.propertyId.toString(), null, cloudCustomDTO)
        saveChatLog(agentStatDTO)
    }

    private fun saveChatLog(mAgentStatDTO: AgentStatDTO) {
        // Without a source type there is nothing to classify, so no log is written.
        if (mAgentStatDTO.sourceType == null) {
            return
        }
        val repository by lazy { HouseV2Repository() }
        // Logged-out users get no log.
        if (AppHelper.isLoggedIn()) {
            launch () {
                // map the chat source to its resource and business type ids
                when (mAgentStatDTO.sourceType) {
                    // Example: sourceType 14 sets resourceTypeId 1 and businessTypeId 1. A value
                    // in no branch, such as 5, leaves both ids as they were on the passed object,
                    // which is changed in place.
                    1, 14, 19, 32, 35, 37 -> {
                        mAgentStatDTO.resourceTypeId = 1
                        mAgentStatDTO.businessTypeId = 1
                    }
                    2, 15, 20, 33 -> {
                        mAgentStatDTO.resourceTypeId = 1
                        mAgentStatDTO.businessTypeId = 2
                    }
                    3, 24, 34 -> {
                        mAgentStatDTO.resourceTypeId = 1
                        mAgentStatDTO.businessTypeId = 3
                    }
                    4, 16, 17, 18, 26, 29 -> {
                        mAgentStatDTO.resourceTypeId = 3
                        mAgentStatDTO.businessTypeId = 3
                    }
                    25, 28 -> {
                        mAgentStatDTO.resourceTypeId = 2
                        mAgentStatDTO.businessTypeId = 1
                    }
                    27 -> {
                        mAgentStatDTO.resourceTypeId = 2
                        mAgentStatDTO.businessTypeId = 2
                    }
                }
                // The save runs only after the ids are set, inside the same coroutine.
                repository.saveChatLog(mAgentStatDTO)
            }
        }
    }
}
