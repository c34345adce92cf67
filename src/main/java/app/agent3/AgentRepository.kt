/*
 * Each suspend method gets an AgentApi service from RetrofitClient, passes that call's response to
 * executeResponse and runs it inside the inherited safeApiCall; the class keeps no state between
 * calls.
 */
package app.agent3

import app.api.AgentApi
import app.network.client.RetrofitClient
import com.galveren.network.client.base.BaseRepository
import com.dalmevio.tangshan.model.dto.AgentDTO

class AgentRepository : BaseRepository() {
    /**
     * Return types here are inferred from safeApiCall, so they follow whatever it returns.
     */
    suspend fun getMyBrokerList() = safeApiCall({
        executeResponse(RetrofitClient.getService(AgentApi::class.java).myBrokerList())
    })

    suspend fun exclusiveAgentList() = safeApiCall({
        executeResponse(RetrofitClient.getService(AgentApi::class.java).exclusiveAgentList())
    })

    suspend fun updateAgent(agentDTO: AgentDTO) = safeApiCall({
        executeResponse(RetrofitClient.getService(AgentApi::class.java).updateAgent(agentDTO))
    })

    suspend fun deleteAgent(agentId: Int) = safeApiCall({
        executeResponse(RetrofitClient.getService(AgentApi::class.java).deleteAgent(agentId))
    })
}
