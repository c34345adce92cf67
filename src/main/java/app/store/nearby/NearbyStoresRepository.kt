/*
 * Fetches nearby-store data through MapApi. Each suspend call gets the service from
 * RetrofitClient, sends its DTO, and passes the response to executeResponse inside safeApiCall,
 * which returns a BaseResult.
 */
package app.store.nearby

import app.api.MapApi
import app.network.client.RetrofitClient
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.NearbyStoreDTO
import com.dalmevio.tangshan.model.dto.StoreDetailsDTO
import com.dalmevio.tangshan.model.vo.NearbyStoreVO

class NearbyStoresRepository: BaseRepository() {

    /**
     * Sends the NearbyStoreDTO query and yields a mutable list of NearbyStoreVO.
     */
    suspend fun visualRangeStore(nearbyStoreDTO: NearbyStoreDTO): BaseResult<MutableList<NearbyStoreVO>> = safeApiCall({
        val response = RetrofitClient.getService(MapApi::class.java).visualRangeStore(nearbyStoreDTO)
        executeResponse(response)
    })

    /**
     * Takes the same path as visualRangeStore, but asks for one store's details and yields a
     * single NearbyStoreVO.
     */
    suspend fun visualStoreDetail(storeDetailsDTO: StoreDetailsDTO): BaseResult<NearbyStoreVO> = safeApiCall({
        val response = RetrofitClient.getService(MapApi::class.java).visualStoreDetail(storeDetailsDTO)
        executeResponse(response)
    })
}
