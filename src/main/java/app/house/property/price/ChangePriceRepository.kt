/*
 * Sends a changed price for a property to MineApi.modifyPrice through the shared Retrofit client,
 * with safeApiCall and executeResponse from BaseRepository turning the response into a BaseResult.
 */
package app.house.property.price

import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.PropertyPriceDTO

import app.network.client.RetrofitClient
import app.api.MineApi

class ChangePriceRepository : BaseRepository() {
    suspend fun modifyPrice(propertyPriceDTO: PropertyPriceDTO?): BaseResult<Any>{
        return safeApiCall {
            executeResponse(RetrofitClient.getService(MineApi::class.java).modifyPrice(propertyPriceDTO))
        }
    }
}
