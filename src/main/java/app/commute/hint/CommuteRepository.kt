/*
 * Fetches commute route search results for a search DTO from CommuteApi through the shared
 * Retrofit client, wrapping the call in the base repository's safeApiCall and executeResponse
 * helpers.
 */
package app.commute.hint

import app.api.CommuteApi
import app.network.client.RetrofitClient
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.commute.CommuteSearchDTO
import com.dalmevio.tangshan.model.vo.commute.CommuteSearchVO

/**
 * 通勤路线关键字查询
 */
class CommuteRepository: BaseRepository() {
    /**
     * Suspends, so callers must run it inside a coroutine.
     */
    suspend fun routeKeywordQuery(commuteSearchDTO: CommuteSearchDTO): BaseResult<MutableList<CommuteSearchVO>> {
        return safeApiCall {
            executeResponse(RetrofitClient.getService(CommuteApi::class.java).routeKeywordQuery(
                commuteSearchDTO))
        }
    }
}
