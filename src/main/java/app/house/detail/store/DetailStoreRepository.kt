/*
 * Searches stores for a StoreListDTO through the MapApi service and returns the StoreListVO
 * wrapped in a BaseResult.
 */
package app.house.detail.store

import app.api.MapApi
import app.network.client.RetrofitClient
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.StoreListDTO
import com.dalmevio.tangshan.model.vo.StoreListVO

class DetailStoreRepository : BaseRepository() {

    suspend fun searchStoreList(storeListDTO: StoreListDTO): BaseResult<StoreListVO> {
        return safeApiCall {
            val response = RetrofitClient.getService(MapApi::class.java).searchStoreList(storeListDTO)
            // The service is obtained from RetrofitClient on every call, and executeResponse
            // converts its response inside safeApiCall.
            executeResponse(response)
        }
    }
}
