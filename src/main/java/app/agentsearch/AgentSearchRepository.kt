/*
 * Wraps two agent API requests as suspend calls. Each one gets the AgentApi service from
 * RetrofitClient, unwraps the reply with executeResponse and runs inside safeApiCall, so callers
 * receive a BaseResult.
 */
package app.agentsearch

import app.api.AgentApi
import app.network.client.RetrofitClient
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.AgentSearchDTO
import com.dalmevio.tangshan.model.vo.SearchAgentListVO

class AgentSearchRepository : BaseRepository() {

    /**
     * A null agentId is not checked here and is passed unchanged to hasSignature.
     */
    suspend fun agentHasSignature(agentId: Int?): BaseResult<Boolean> {
        return safeApiCall {
            executeResponse(RetrofitClient.getService(AgentApi::class.java).hasSignature(agentId))
        }
    }

    suspend fun agentInfoList(agentSearchDTO: AgentSearchDTO): BaseResult<SearchAgentListVO> {
        return safeApiCall {
            executeResponse(RetrofitClient.getService(AgentApi::class.java).searchAgentList(agentSearchDTO))
        }
    }

}
