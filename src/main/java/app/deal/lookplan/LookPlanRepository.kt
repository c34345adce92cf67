/*
 * Loads the progress steps of one deal, with the response wrapped in a BaseResult by safeApiCall
 * and executeResponse.
 */
package app.deal.lookplan

import app.network.client.RetrofitClient
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import app.api.ApiService
import com.dalmevio.tangshan.model.vo.LookPlanVO

class LookPlanRepository : BaseRepository() {

    /**
     * 查看进度
     */
    suspend fun lookPlan(dealId: Int?): BaseResult<MutableList<LookPlanVO>> = safeApiCall({
        // A null dealId is passed to the endpoint as is.
        val response = RetrofitClient.getService(ApiService::class.java).lookPlan(dealId)
        executeResponse(response)
    })
}
