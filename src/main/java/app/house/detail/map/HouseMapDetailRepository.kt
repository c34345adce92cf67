/*
 * Loads a mutable list of PeripheralSupportingVO for a MapNearbyDTO by calling MapApi through the
 * shared RetrofitClient.
 */
package app.house.detail.map

import app.api.MapApi
import app.network.client.RetrofitClient
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.MapNearbyDTO
import com.dalmevio.tangshan.model.vo.PeripheralSupportingVO

class HouseMapDetailRepository : BaseRepository() {

    suspend fun peripheralSupporting(mapNearbyDTO: MapNearbyDTO): BaseResult<MutableList<PeripheralSupportingVO>> {
        return safeApiCall {
            val response =
                RetrofitClient.getService(MapApi::class.java).peripheralSupporting(mapNearbyDTO)
            // executeResponse turns the raw service response into the BaseResult, and safeApiCall
            // wraps the whole call and returns that result.
            executeResponse(response)
        }
    }
}
