/*
 * Exposes four suspendable requests on the AgentApi Retrofit service; each gets the service from
 * RetrofitClient, makes one call and hands the response to executeResponse inside safeApiCall,
 * both inherited from BaseRepository.
 */
package app.home.no_harassment.revoke

import app.api.AgentApi
import app.network.client.RetrofitClient
import com.galveren.network.client.base.BaseRepository
import com.dalmevio.tangshan.model.dto.harass.HarassDTO

class NoHarassmentRepository : BaseRepository() {

    /**
     * The class keeps no fields, so these methods share no state and can be called in any order.
     */
    suspend fun community(harassDTO: HarassDTO) = safeApiCall {
        val response = RetrofitClient.getService(AgentApi::class.java).community(harassDTO)
        executeResponse(response)
    }

    suspend fun getHarassCode(phone: String?, type: String?) = safeApiCall {
        val response = RetrofitClient.getService(AgentApi::class.java).getHarassCode(phone, type)
        executeResponse(response)
    }

    suspend fun loginUserInfo() = safeApiCall {
        val response = RetrofitClient.getService(AgentApi::class.java).loginUserInfo()
        executeResponse(response)
    }

    /**
     * Nullable arguments go to the API unchanged, in the order phone, code, type.
     */
    suspend fun verificationCode(phone: String?,code : String?, type: String?) = safeApiCall {
        val response = RetrofitClient.getService(AgentApi::class.java).verificationCode(phone,code,type)
        executeResponse(response)
    }

}
