package app.api

import com.galveren.network.client.base.BaseResponse
import com.dalmevio.tangshan.model.dto.AddPriceRemindDTO
import com.dalmevio.tangshan.model.dto.OfferPriceDTO
import com.dalmevio.tangshan.model.vo.OfferPriceInfoVO
import com.dalmevio.tangshan.model.vo.PriceOfferDictVO
import com.dalmevio.tangshan.model.vo.QueryLinkAgentVO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * House detail calls made from coroutines: offers, price reminders, share code, linked agent.
 */
interface HouseDetailApi2 {

    /**
     * 出价
     */
    @POST("v1/website/app/price/addOfferPrice")
    suspend fun addOfferPrice(@Body offerPriceDTO: OfferPriceDTO): BaseResponse<Int>

    /**
     * 降价提醒
     */
    @POST("v1/website/app/price/addPriceRemind")
    suspend fun addPriceRemind(@Body addPriceRemindDTO: AddPriceRemindDTO): BaseResponse<Int>

    /**
     * 小程序码; the body is whatever the caller builds
     */
    @POST("v1/website/app/share/miniQR")
    suspend fun getMiniQR(@Body dto: Any): BaseResponse<String>

    /**
     * 是否开启免打扰
     */
    @GET("v1/website/user/harass/isAntiHarass")
    suspend fun isAntiHarass(): BaseResponse<Boolean>

    /**
     * 出价信息
     */
    @GET("v1/website/app/price/offerPriceInfo/{houseCode}")
    suspend fun offerPriceInfo(@Path("houseCode") houseCode: String?): BaseResponse<OfferPriceInfoVO>

    /**
     * 出价字典
     */
    @GET("v1/website/app/price/priceOfferDict")
    suspend fun priceOfferDict(): BaseResponse<ArrayList<PriceOfferDictVO>>

    /**
     * 房源关联经纪人
     */
    @GET("v1/website/agent/info/queryLinkAgent/{houseId}")
    suspend fun queryLinkAgent(@Path("houseId") houseId: Int?): BaseResponse<QueryLinkAgentVO>
}
