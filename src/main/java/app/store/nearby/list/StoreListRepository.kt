/*
 * Searches the store list through MapApi. searchStoreList sends the StoreListDTO via
 * RetrofitClient's service and passes the response to executeResponse inside safeApiCall,
 * returning a BaseResult of StoreListVO.
 */
package app.store.nearby.list

import app.api.MapApi
import app.network.client.RetrofitClient
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.StoreListDTO
import com.dalmevio.tangshan.model.vo.StoreListVO

class StoreListRepository: BaseRepository() {

    suspend fun searchStoreList(storeListDTO: StoreListDTO ): BaseResult<StoreListVO> = safeApiCall({
        val response = RetrofitClient.getService(MapApi::class.java).searchStoreList(storeListDTO)
        executeResponse(response)
    })
}
