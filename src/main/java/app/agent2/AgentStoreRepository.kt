/*
 * Fetches agent records and house visit feedback from the remote AgentApi. Each suspend method
 * asks RetrofitClient for the AgentApi service and makes a single call. It hands the response to
 * executeResponse inside safeApiCall, so callers receive a BaseResult rather than a raw response.
 */
package app.agent2

import app.api.AgentApi
import app.network.client.RetrofitClient
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.vo.AgentIconVO
import com.tencent.qcloud.tim.uikit.modules.message.AgentInfoVO
import com.dalmevio.tangshan.model.vo.agent.HouseVisitBackVO

/**
 * Declares no fields, so its methods share no state between calls.
 */
class AgentStoreRepository : BaseRepository() {

    /**
     * 获取我的经纪人信息
     */
    suspend fun getAgentIconVO(agentId: Int): BaseResult<AgentIconVO> {
        // The service is looked up again on each call rather than kept in a field.
        return safeApiCall(
            call = {
                val response =
                    RetrofitClient.getService(AgentApi::class.java).getAgentIconVO(agentId)
                executeResponse(response)
            })
    }

    /**
     * 获取经纪人信息
     */
    suspend fun getAgentInfo(agentId: Int): BaseResult<AgentInfoVO> {
        return safeApiCall(
            call = {
                val response =
                    RetrofitClient.getService(AgentApi::class.java).getAgentInfo(agentId)
                executeResponse(response)
            })
    }

    /**
     * Get house visit feedback
     */
    suspend fun houseVisitFeedback(
        houseId: String,
        sort: String
    ): BaseResult<MutableList<HouseVisitBackVO>> {
        // houseId and sort go to the API unchanged.
        return safeApiCall(
            call = {
                val response =
                    RetrofitClient.getService(AgentApi::class.java).houseVisitFeedback(houseId, sort)
                executeResponse(response)
            })
    }


}
