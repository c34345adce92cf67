/*
 * Submits an owner recommendation through MineApi, with executeResponse and safeApiCall turning
 * the call into a BaseResult.
 */
package app.network.owner

import app.api.MineApi
import app.network.client.RetrofitClient
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.OwnerRecommendDTO

class OwnerRecommendRepository : BaseRepository() {
    /**
     * The DTO goes to the service as given, including when it is null.
     */
    suspend fun checkRecommends(ownerRecommendDTO: OwnerRecommendDTO?):BaseResult<Any> = safeApiCall {
        val mineService = RetrofitClient.getService(MineApi::class.java)
        executeResponse(mineService.submitOwnerRecommends(ownerRecommendDTO))
    }
}
