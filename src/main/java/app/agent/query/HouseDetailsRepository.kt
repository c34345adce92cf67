/*
 * Sends and fetches house-detail data (price offers, price reminders, an offer dictionary, a
 * linked agent, a QR string and a Boolean anti-harass check) through Retrofit service interfaces
 * from suspend functions. Each method looks up its service through RetrofitClient, makes one call,
 * passes the response to executeResponse inside safeApiCall and returns a BaseResult typed to that
 * endpoint. No state is kept between calls, so the methods need no set order.
 */
package app.agent.query

import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.AddPriceRemindDTO
import com.dalmevio.tangshan.model.dto.OfferPriceDTO
import com.dalmevio.tangshan.model.dto.harass.HarassDTO
import com.dalmevio.tangshan.model.vo.OfferPriceInfoVO
import com.dalmevio.tangshan.model.vo.PriceOfferDictVO
import com.dalmevio.tangshan.model.vo.QueryLinkAgentVO
import app.api.AgentApi
import app.api.HouseDetailApi2
import app.network.client.RetrofitClient

/**
 * Holds only endpoint wrappers; safeApiCall and executeResponse come from BaseRepository.
 */
class HouseDetailsRepository : BaseRepository() {

    suspend fun addOfferPrice(offerPriceDTO: OfferPriceDTO): BaseResult<Int> {
        return safeApiCall {
            // The service is looked up again on every call rather than kept in a field.
            val response = RetrofitClient.getService(HouseDetailApi2::class.java)
                .addOfferPrice(offerPriceDTO)
            // The value this block yields is what safeApiCall wraps into the returned BaseResult.
            executeResponse(response)
        }
    }

    suspend fun addPriceRemind(addPriceRemindDTO: AddPriceRemindDTO): BaseResult<Int> {
        return safeApiCall {
            val response = RetrofitClient.getService(HouseDetailApi2::class.java)
                .addPriceRemind(addPriceRemindDTO)
            executeResponse(response)
        }
    }

    /**
     * Only this method goes through AgentApi rather than HouseDetailApi2, and its payload is typed
     * Any.
     */
    suspend fun community(harassDTO: HarassDTO): BaseResult<Any> {
        return safeApiCall {
            val response = RetrofitClient.getService(AgentApi::class.java)
                .community(harassDTO)
            executeResponse(response)
        }
    }

    /**
     * The dto is forwarded as given, with no type check here.
     */
    suspend fun getMiniQR(dto: Any): BaseResult<String> {
        return safeApiCall {
            val response = RetrofitClient.getService(HouseDetailApi2::class.java)
                .getMiniQR(dto)
            executeResponse(response)
        }
    }

    suspend fun isAntiHarass(): BaseResult<Boolean> {
        return safeApiCall {
            val response = RetrofitClient.getService(HouseDetailApi2::class.java)
                .isAntiHarass()
            executeResponse(response)
        }
    }

    /**
     * A null houseCode is passed to the API unchanged.
     */
    suspend fun offerPriceInfo(houseCode: String?): BaseResult<OfferPriceInfoVO> {
        return safeApiCall {
            val response = RetrofitClient.getService(HouseDetailApi2::class.java)
                .offerPriceInfo(houseCode)
            executeResponse(response)
        }
    }

    suspend fun priceOfferDict(): BaseResult<ArrayList<PriceOfferDictVO>> {
        return safeApiCall {
            val response = RetrofitClient.getService(HouseDetailApi2::class.java)
                .priceOfferDict()
            executeResponse(response)
        }
    }

    /**
     * A null houseId is also forwarded rather than rejected here.
     */
    suspend fun queryLinkAgent(houseId: Int?): BaseResult<QueryLinkAgentVO> {
        return safeApiCall {
            val response = RetrofitClient.getService(HouseDetailApi2::class.java)
                .queryLinkAgent(houseId)
            executeResponse(response)
        }
    }
}
