/*
 * Fetches map community search results for a keyword and bookmark type through the remote API,
 * passing the call through executeResponse inside the base repository's safeApiCall.
 */
package app.map.search

import app.api.MapApi
import app.network.client.RetrofitClient
import com.galveren.network.client.base.BaseRepository
import com.dalmevio.tangshan.model.vo.MapSearchVO

class MapSearchRepository : BaseRepository() {

    suspend fun mapSearchList(
        keywords: String?,
        bookmarkType:Int?
    ) = safeApiCall {
        executeResponse(
            RetrofitClient.getService(MapApi::class.java).landmarkSearchCommunity(keywords,bookmarkType)
        )
    }
}
