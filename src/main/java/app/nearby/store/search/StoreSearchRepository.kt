/*
 * Fetches store search results for a keyword from MapApi through the shared Retrofit client,
 * passing the response through executeResponse inside safeApiCall to return a BaseResult.
 */
package app.nearby.store.search

import app.api.MapApi
import app.network.client.RetrofitClient
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.vo.MapStoreSearchVO

class StoreSearchRepository : BaseRepository() {

    suspend fun landmarkSearchStore(keywords: String?):BaseResult<MutableList<MapStoreSearchVO>> {
        return safeApiCall {
            executeResponse(RetrofitClient.getService(MapApi::class.java).landmarkSearchStore(keywords))
        }
    }
}
