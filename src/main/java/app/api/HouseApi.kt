/*
 * Declares Retrofit suspend calls that each return the BaseResponse envelope: call records and
 * filings per agent, user price checks, browsing statistics (chat log, house and booth exposure,
 * relationship records), the comparison library, paged browsing history and the city dictionary.
 * The five pug calls share one browsing-history path and differ only in the item type the response
 * is decoded into, so a caller must pick the one that matches the houseType it sends. Paged calls
 * put page and size into the path, and size defaults to 30 when a Kotlin caller leaves it out.
 */
package app.api

import com.galveren.basic_lib.model.PageResultVO
import com.galveren.network.client.base.BaseResponse
import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO
import com.tencent.qcloud.tim.uikit.modules.message.HouseStatDTO
import com.dalmevio.tangshan.model.dto.UserCheckPriceDTO
import com.dalmevio.tangshan.model.vo.CityListVO
import com.dalmevio.tangshan.model.vo.CommunityHouseVO
import com.dalmevio.tangshan.model.vo.FirstHouseVO
import com.dalmevio.tangshan.model.vo.NewHouseVO
import com.dalmevio.tangshan.model.vo.RentHouseVO
import com.dalmevio.tangshan.model.vo.SecondHouseVO
import com.dalmevio.tangshan.model.vo.agent.FilingsInfoVO
import com.dalmevio.tangshan.model.vo.mine.CallRecordVO

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface HouseApi {

    //获取通话记录
    @GET("v1/website/house/second/headInfo/callRecordQuery/{agentId}")
    suspend fun getCallRecord(@Path("agentId") agentId: Int): BaseResponse<MutableList<CallRecordVO>>

    //用户查价
    @POST("v1/website/third/erp/userCheckPrice")
    suspend fun userCheckPrice(@Body userCheckPriceDTO: UserCheckPriceDTO): BaseResponse<Any>

    //记录客户信息,保存微聊记录使用
    @POST("v1/website/user/browse/saveChatLog")
    suspend fun  saveChatLog(@Body agentStatDTO: AgentStatDTO?): BaseResponse<Any>

    //房源曝光
    @POST("v1/website/user/browse/saveHouseExposure")
    suspend fun  saveHouseExposure(@Body agentStatDTO: List<@JvmSuppressWildcards HouseStatDTO>?): BaseResponse<Any>

    //展位曝光
    @POST("v1/website/user/browse/saveBoothsExposure")
    suspend fun saveBoothsExposure(@Body agentStatDTO: List<@JvmSuppressWildcards AgentStatDTO>?): BaseResponse<Any>

    /**
     * Posts one AgentStatDTO, the same body type saveChatLog sends, to the relationshipRecordSave
     * endpoint under the second-hand house head-info path. The caller gets back only the
     * BaseResponse envelope, with an untyped payload.
     */
    @POST("v1/website/house/second/headInfo/relationshipRecordSave")
    suspend fun relationship(@Body agentStatDTO: AgentStatDTO?): BaseResponse<Any>

    /**
     * 添加到对比库
     */
    @POST("v1/website/user/contrast/addContrastHouse")
    suspend fun addContrastHouse(@Body strings: ArrayList<String>): BaseResponse<Any>

    //获取房源备案信息
    @GET("v1/website/agent/info/filingsInfo/{agentId}")
    suspend fun filingsInfo(@Path("agentId") agentId: Int): BaseResponse<FilingsInfoVO>

    //用户信息中的浏览历史 分页
    @GET("v1/website/user/personalCenter/lookHouseQuery/{houseType}/{page}/{size}")
    suspend fun pugSecondAndFirst(@Path("houseType") houseType: String, @Path("page") page: Int, @Path("size") size: Int = 30): BaseResponse<PageResultVO<List<SecondHouseVO>>>

    //用户信息中的浏览历史 分页
    @GET("v1/website/user/personalCenter/lookHouseQuery/{houseType}/{page}/{size}")
    suspend fun pugFirstAndFirst(@Path("houseType") houseType: String, @Path("page") page: Int, @Path("size") size: Int = 30): BaseResponse<PageResultVO<List<FirstHouseVO>>>

    //用户信息中的浏览历史 分页
    @GET("v1/website/user/personalCenter/lookHouseQuery/{houseType}/{page}/{size}")
    suspend fun pugCommunity(@Path("houseType") houseType: String, @Path("page") page: Int, @Path("size") size: Int = 30): BaseResponse<PageResultVO<List<CommunityHouseVO>>>

    //用户信息中的浏览历史 分页
    @GET("v1/website/user/personalCenter/lookHouseQuery/{houseType}/{page}/{size}")
    suspend fun pugNew(@Path("houseType") houseType: String, @Path("page") page: Int, @Path("size") size: Int = 30): BaseResponse<PageResultVO<List<NewHouseVO>>>

    //用户信息中的浏览历史 分页
    @GET("v1/website/user/personalCenter/lookHouseQuery/{houseType}/{page}/{size}")
    suspend fun pugRent(@Path("houseType") houseType: String, @Path("page") page: Int, @Path("size") size: Int = 30): BaseResponse<PageResultVO<List<RentHouseVO>>>

    //获取城市字典表
    @GET("v1/website/app/city/cityList")
    suspend fun cityDictList(): BaseResponse<MutableList<CityListVO>>

    //查询初始城市
    @GET("v1/website/app/city/cityInit")
    suspend fun getInitCity(): BaseResponse<CityListVO>

    //我的对比库
    @GET("v1/website/user/contrast/contrastHouseList/{page}/{size}")
    suspend fun myContrast(@Path("page") page: Int, @Path("size") size: Int = 30): BaseResponse<PageResultVO<MutableList<SecondHouseVO>>>
}
