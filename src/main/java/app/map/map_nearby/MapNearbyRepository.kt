/*
 * Fetches map data for the nearby screens: facilities around a listing, communities by distance
 * and stores by distance. Each suspend method gets a MapApi service from RetrofitClient and makes
 * one call inside safeApiCall. It then passes the response to executeResponse, so callers get a
 * BaseResult instead of the raw response.
 */
package app.map.map_nearby

import app.api.MapApi
import app.network.client.RetrofitClient
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.MapCommunityDTO
import com.dalmevio.tangshan.model.dto.MapNearbyDTO
import com.dalmevio.tangshan.model.dto.StoreListDTO
import com.dalmevio.tangshan.model.vo.MapCommunityVO
import com.dalmevio.tangshan.model.vo.PeripheralSupportingVO
import com.dalmevio.tangshan.model.vo.SToreData

class MapNearbyRepository : BaseRepository() {
    /**
     * The arguments go into MapNearbyDTO in the order bookmarkType, id, type, which differs from
     * this method's parameter order. Any of them may be null.
     */
    suspend fun peripheralSupporting(id: Int?, type: String?, bookmarkType: Int?): BaseResult<List<PeripheralSupportingVO>> {
        return safeApiCall {
            val response = RetrofitClient.getService<MapApi>(MapApi::class.java)
                .peripheralSupporting(MapNearbyDTO(bookmarkType, id, type))
            executeResponse(response)
        }
    }
    /**
     * Paging is sent as separate page and size arguments next to the filter DTO.
     */
    suspend fun queryCommunityByDistance(page: Int, size:Int, mapCommunityDTO: MapCommunityDTO
    ): BaseResult<List<MapCommunityVO>> {
        return safeApiCall {
            val response = RetrofitClient.getService<MapApi>(MapApi::class.java)
                .queryCommunityByDistance(page=page, size= size, mapCommunityDTO = mapCommunityDTO)
            executeResponse(response)
        }
    }
    /**
     * Unlike queryCommunityByDistance, this method has no separate paging arguments, so everything
     * it sends travels inside storeListDTO.
     */
    suspend fun queryStoreByDistance(storeListDTO: StoreListDTO
    ): BaseResult<List<SToreData>> {
        return safeApiCall {
            val response = RetrofitClient.getService<MapApi>(MapApi::class.java)
                .queryStoreByDistance(storeListDTO)
            executeResponse(response)
        }
    }
}
