/*
 * Wraps three AgentApi calls for the contact screen: a paged list of contact records, deleting an
 * agent by id, and updating an agent. Each call gets its service from RetrofitClient and runs
 * inside BaseRepository's safeApiCall and executeResponse. The result reaches the suspending
 * caller as a BaseResult.
 */
package app.contact2

import app.api.AgentApi
import app.network.client.RetrofitClient
import com.galveren.basic_lib.model.PageResultVO
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.AgentDTO
import com.dalmevio.tangshan.model.dto.ContactDTO
import com.dalmevio.tangshan.model.vo.ContactListVO

class ContactRepository: BaseRepository() {
    /**
     * Must be called from a coroutine; the page of records comes back wrapped in a PageResultVO
     * inside the BaseResult.
     */
    suspend fun getRecordList(contactDTO: ContactDTO): BaseResult<PageResultVO<MutableList<ContactListVO>>> {
        return safeApiCall {
            executeResponse(RetrofitClient.getService(AgentApi::class.java).getRecordList(contactDTO))
        }
    }

    suspend fun deleteAgent( agentId:Int): BaseResult<Any> {
        return safeApiCall {
            executeResponse(RetrofitClient.getService(AgentApi::class.java).deleteAgent(agentId))
        }
    }

    suspend fun updateAgent(agentDTO: AgentDTO): BaseResult<Any> {
        return safeApiCall {
            executeResponse(RetrofitClient.getService(AgentApi::class.java).updateAgent(agentDTO))
        }
    }
}
