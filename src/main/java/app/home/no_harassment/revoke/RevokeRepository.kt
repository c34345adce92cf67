/*
 * Wraps the remote calls used by the revoke screen on AgentApi. Each suspend method gets the
 * service from RetrofitClient, passes the response through executeResponse, and runs inside
 * safeApiCall from BaseRepository.
 */
package app.home.no_harassment.revoke

import com.galveren.network.client.base.BaseRepository
import com.dalmevio.tangshan.model.dto.CancelOrderDTO
import app.api.AgentApi
import app.network.client.RetrofitClient

class RevokeRepository : BaseRepository() {


    /**
     * Sends every cancellation in one request.
     */
    suspend fun cancelDeal(cancelOrderDTO: List<CancelOrderDTO>) = safeApiCall(call = {
        executeResponse(RetrofitClient.getService(AgentApi::class.java).cancelDeal(cancelOrderDTO))
    })

    suspend fun queryUserDealList(phone: String?) = safeApiCall(call = {
        executeResponse(RetrofitClient.getService(AgentApi::class.java).queryUserDealList(phone))
    })

    suspend fun getHarassCode(phone: String?, type: String?) = safeApiCall(call = {
        executeResponse(RetrofitClient.getService(AgentApi::class.java).getHarassCode(phone, type))
    })

    suspend fun queryUserDeal(phone: String?) = safeApiCall(call = {
        executeResponse(RetrofitClient.getService(AgentApi::class.java).queryUserDeal(phone))
    })

    /**
     * Checks a code against a phone number and a type, matching the parameters that getHarassCode
     * takes.
     */
    suspend fun verificationCode(phone: String?, code: String?, type: String?) =
            safeApiCall(call = {
                executeResponse(RetrofitClient.getService(AgentApi::class.java).verificationCode(phone, code, type))
            })
}
