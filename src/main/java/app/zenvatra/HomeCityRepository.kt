/*
 * Loads city data from the house API as suspend calls, each passing the HouseApi reply through
 * executeResponse inside safeApiCall so callers get a BaseResult.
 */
package app.zenvatra

import app.api.HouseApi
import app.network.client.RetrofitClient
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.vo.CityListVO

class HomeCityRepository : BaseRepository() {

    suspend fun cityDictList(): BaseResult<MutableList<CityListVO>> {
        return safeApiCall {
            executeResponse(RetrofitClient.getService(HouseApi::class.java).cityDictList())
        }
    }

    /**
     * Sends no parameters, so the returned city depends only on what getInitCity answers.
     */
    suspend fun getInitCity(): BaseResult<CityListVO> {
        return safeApiCall {
            executeResponse(RetrofitClient.getService(HouseApi::class.java).getInitCity())
        }
    }
}
