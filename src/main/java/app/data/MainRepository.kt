/*
 * Fetches update, agent, splash-advertisement and IP-location data through Retrofit services
 * obtained from RetrofitClient on each call. The three AgentApi calls pass the response through
 * executeResponse inside safeApiCall and return a BaseResult. The two MapApi calls use
 * safeApiCallNull and return nullable value objects.
 */
package app.data

import app.api.AgentApi
import app.api.MapApi
import app.network.client.RetrofitClient
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.AgentDTO
import com.dalmevio.tangshan.model.dto.CheckUpdateDTO
import com.dalmevio.tangshan.model.vo.AdvertisementVO
import com.dalmevio.tangshan.model.vo.CheckUpdateVO
import com.dalmevio.tangshan.model.vo.IPLocationVO
import com.dalmevio.tangshan.model.vo.UserIPVO

class MainRepository : BaseRepository() {

    //检查更新
    suspend fun checkUpdate(dao: CheckUpdateDTO): BaseResult<CheckUpdateVO> {
        return safeApiCall {
            val response =
                RetrofitClient.getService(AgentApi::class.java).checkUpdate(dao)
            executeResponse(response)
        }
    }

    /**
     * Sends the AgentDTO to AgentApi; the result has no typed payload, hence BaseResult<Any>.
     */
    suspend fun exclusive(dto: AgentDTO): BaseResult<Any> {
        return safeApiCall {
            val response = RetrofitClient.getService(AgentApi::class.java).exclusive(dto)
            executeResponse(response)
        }
    }

    /**
     * Passes type unchanged to the splash advertisement endpoint.
     */
    suspend fun getSplashAdvertisement(type: Int): BaseResult<MutableList<AdvertisementVO>> {
        return safeApiCall {
            val response =
                RetrofitClient.getService(AgentApi::class.java).getSplashAdvertisement(type)
            executeResponse(response)
        }
    }

    /**
     * The key string and the value 4 are fixed arguments on every call.
     */
    suspend fun getCityByIP(ip: String): IPLocationVO? {
        return safeApiCallNull {
            RetrofitClient.getService(MapApi::class.java).getCityByIP(ip, "YOUR_MAP_API_KEY", 4)
        }
    }

    /**
     * Has no executeResponse step; callers must handle a null result.
     */
    suspend fun getWebIP(): UserIPVO? {
        return safeApiCallNull {
            RetrofitClient.getService(MapApi::class.java).getWebIP()
        }
    }

}
