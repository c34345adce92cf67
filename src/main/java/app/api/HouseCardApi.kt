/*
 * Declares a Retrofit service of suspend calls for house cards, each returning its payload wrapped
 * in BaseResponse: district and region lookups, card detail and creation sent as request bodies,
 * agent recommendations, and state changes on a card addressed by its id in the URL path.
 */
package app.api

import com.galveren.network.client.base.BaseResponse
import com.dalmevio.tangshan.model.dto.AddHouseCardDTO
import com.dalmevio.tangshan.model.dto.DetailsDataDTO
import com.dalmevio.tangshan.model.vo.CardDetailsVO
import com.dalmevio.tangshan.model.vo.ClientHouseDictVO
import com.dalmevio.tangshan.model.vo.HouseDistrictVO
import com.dalmevio.tangshan.model.vo.house_detail.RecommendAgentResultVO
import java.util.ArrayList
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface HouseCardApi {
    @GET("v1/website/search/dictionary/district")
    suspend fun getHouseDistrict(): BaseResponse<ArrayList<HouseDistrictVO>>

    @POST("v1/website/user/entrust/clientHouseCardDetail")
    suspend fun getCardDetails(@Body body: DetailsDataDTO): BaseResponse<CardDetailsVO>

    @POST("v1/website/user/entrust/clientHouseCardAdd")
    suspend fun addHouseCard(@Body body: AddHouseCardDTO): BaseResponse<String>

    /**
     * districtId and status are nullable in Kotlin, but Retrofit rejects a null path value at call
     * time, so callers must still supply both; type is non-null.
     */
    @GET("v1/website/agent/info/clientAgentRecommend/{districtId}/{status}/{type}")
    suspend fun getAgentRecommend(
        @Path("districtId") districtId:Int?,
        @Path("status") status:Int?,
        @Path("type") type:Int): BaseResponse<ArrayList<RecommendAgentResultVO>>

    /**
     * This and the next two calls change a card's state through GET rather than POST, carrying
     * only the id as a path segment, which must be non-null.
     */
    @GET("v1/website/user/entrust/clientHouseCardFail/{id}")
    suspend fun failHouseCard(
        @Path("id") id:Int?
    ): BaseResponse<String>

    /**
     * The payload is typed Any, so callers can rely only on the BaseResponse wrapper, not on a
     * typed result.
     */
    @GET("v1/website/user/entrust/clientHouseCardEntrust/{id}")
    suspend fun entrustHouseCard(
        @Path("id") id:Int?
    ):BaseResponse<Any>

    @GET("v1/website/user/entrust/cancelHouseCard/{id}")
    suspend fun cancelHouseCard(
        @Path("id") id:Int?
    ):BaseResponse<Any>

    @GET("v1/website/user/entrust/clientHouseDict")
    suspend fun getClientHouseDict(): BaseResponse<ClientHouseDictVO>

    /**
     * Regions reuse HouseDistrictVO as their item type, so region and district lists share one
     * shape.
     */
    @GET("v1/website/search/dictionary/region/{id}")
    suspend fun getHouseRegion(
        @Path("id") id:Int
    ): BaseResponse<ArrayList<HouseDistrictVO>>
}
