package app.api

import androidx.lifecycle.LiveData
import com.galveren.basic_lib.model.PageResultVO
import com.galveren.network.client.base.BaseResponse
import com.dalmevio.tangshan.model.common.QueryPageDTO
import com.dalmevio.tangshan.model.dto.AgentDTO
import com.dalmevio.tangshan.model.dto.AgentSearchDTO
import com.dalmevio.tangshan.model.dto.AgentStoreHouseDTO
import com.dalmevio.tangshan.model.dto.AvatarModifyDTO
import com.dalmevio.tangshan.model.dto.BindingPhoneDTO
import com.dalmevio.tangshan.model.dto.CancelOrderDTO
import com.dalmevio.tangshan.model.dto.CheckUpdateDTO
import com.dalmevio.tangshan.model.dto.ContactDTO
import com.dalmevio.tangshan.model.dto.FocusCommunityDTO
import com.dalmevio.tangshan.model.dto.UnionLoginReqDTO
import com.dalmevio.tangshan.model.dto.WxQqLoginDTO
import com.dalmevio.tangshan.model.dto.harass.HarassDTO
import com.dalmevio.tangshan.model.vo.AdvertisementVO
import com.dalmevio.tangshan.model.vo.AgentIconVO
import com.dalmevio.tangshan.model.vo.CheckUpdateVO
import com.dalmevio.tangshan.model.vo.ContactListVO
import com.dalmevio.tangshan.model.vo.FocusCommunityVO
import com.dalmevio.tangshan.model.vo.NewHouseVO
import com.dalmevio.tangshan.model.vo.NewLoginVO
import com.dalmevio.tangshan.model.vo.RentHouseVO
import com.dalmevio.tangshan.model.vo.SearchAgentListVO
import com.dalmevio.tangshan.model.vo.SearchVO
import com.dalmevio.tangshan.model.vo.SecondHouseVO
import com.dalmevio.tangshan.model.vo.UserNeedResultVO
import com.dalmevio.tangshan.model.vo.UserVo
import com.dalmevio.tangshan.model.vo.agent.HouseVisitBackVO
import com.dalmevio.tangshan.model.vo.mine.ExclusiveAgentVO
import com.dalmevio.tangshan.model.vo.mine.FocusCommunityNumVO
import com.tencent.qcloud.tim.uikit.modules.message.AgentInfoVO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Agents, account binding, anti-harassment, search and follow lists. Suspend calls return the
 * BaseResponse envelope that BaseRepository.executeResponse unwraps; myNeeds alone returns LiveData.
 */
interface AgentApi {

    /**
     * 检查更新
     */
    @POST("v1/website/user/upgrade/warning")
    suspend fun checkUpdate(@Body checkUpdateDTO: CheckUpdateDTO): BaseResponse<CheckUpdateVO>

    /**
     * 绑定专属经纪人
     */
    @POST("v1/website/agent/exclusive/bindExclusiveAgent")
    suspend fun exclusive(@Body agentDTO: AgentDTO): BaseResponse<Any>

    /**
     * 启动页广告
     */
    @GET("v1/website/advertising/splash/{type}")
    suspend fun getSplashAdvertisement(@Path("type") type: Int): BaseResponse<MutableList<AdvertisementVO>>

    /**
     * 我的专属经纪人
     */
    @GET("v1/website/agent/exclusive/agentList")
    suspend fun exclusiveAgentList(): BaseResponse<MutableList<ExclusiveAgentVO>>

    /**
     * 我的经纪人
     */
    @GET("v1/website/agent/exclusive/myBrokerList")
    suspend fun myBrokerList(): BaseResponse<MutableList<ExclusiveAgentVO>>

    /**
     * 修改(绑定)经纪人
     */
    @POST("v1/website/agent/exclusive/updateAgent")
    suspend fun updateAgent(@Body agentDTO: AgentDTO): BaseResponse<Any>

    /**
     * 删除经纪人
     */
    @GET("v1/website/agent/exclusive/deleteAgent/{agentId}")
    suspend fun deleteAgent(@Path("agentId") agentId: Int): BaseResponse<Any>

    /**
     * 联系过的经纪人
     */
    @POST("v1/website/agent/contact/recordList")
    suspend fun getRecordList(@Body contactDTO: ContactDTO): BaseResponse<PageResultVO<MutableList<ContactListVO>>>

    /**
     * 经纪人是否有签名
     */
    @GET("v1/website/agent/info/hasSignature/{agentId}")
    suspend fun hasSignature(@Path("agentId") agentId: Int?): BaseResponse<Boolean>

    /**
     * 找经纪人
     */
    @POST("v1/website/agent/info/searchAgentList")
    suspend fun searchAgentList(@Body agentSearchDTO: AgentSearchDTO): BaseResponse<SearchAgentListVO>

    /**
     * 经纪人图标
     */
    @GET("v1/website/agent/info/agentIcon/{agentId}")
    suspend fun getAgentIconVO(@Path("agentId") agentId: Int): BaseResponse<AgentIconVO>

    /**
     * 经纪人信息
     */
    @GET("v1/website/agent/info/agentInfo/{agentId}")
    suspend fun getAgentInfo(@Path("agentId") agentId: Int): BaseResponse<AgentInfoVO>

    /**
     * 带看反馈
     */
    @GET("v1/website/app/secondHouse/houseVisitFeedback/{houseId}/{sort}")
    suspend fun houseVisitFeedback(@Path("houseId") houseId: String, @Path("sort") sort: String): BaseResponse<MutableList<HouseVisitBackVO>>

    /**
     * 门店出租列表
     */
    @POST("v1/website/app/store/rentHouseList")
    suspend fun getRentList(@Body agentStoreHouseDTO: AgentStoreHouseDTO?): BaseResponse<MutableList<RentHouseVO>>

    /**
     * 门店出售列表
     */
    @POST("v1/website/app/store/secondHouseList")
    suspend fun getSecondList(@Body agentStoreHouseDTO: AgentStoreHouseDTO?): BaseResponse<MutableList<SecondHouseVO>>

    /**
     * 关联账号(PC)
     */
    @POST("v1/website/login/pcUnionBind")
    suspend fun pcUnionBind(@Body unionLoginReqDTO: UnionLoginReqDTO): BaseResponse<Any>

    /**
     * 关联账号
     */
    @POST("v1/website/login/personalUnionBind")
    suspend fun personalUnionBind(@Body unionLoginReqDTO: UnionLoginReqDTO): BaseResponse<Any>

    /**
     * 解绑第三方账号
     */
    @GET("v1/website/login/unionUnbind")
    suspend fun unbind(@Query("type") type: Int?): BaseResponse<Any>

    /**
     * 第三方登录后绑定手机号
     */
    @POST("v1/website/login/unionBind")
    suspend fun unionBind(@Body bindingPhoneDTO: BindingPhoneDTO): BaseResponse<NewLoginVO>

    /**
     * 第三方登录后换绑手机号
     */
    @POST("v1/website/login/changeUnionBind")
    suspend fun changeUnionBind(@Body bindingPhoneDTO: BindingPhoneDTO): BaseResponse<NewLoginVO>

    /**
     * 微信/QQ登录
     */
    @POST("v1/website/login/wxQqLogin")
    suspend fun wxQqLogin(@Body wxQqLoginDTO: WxQqLoginDTO): BaseResponse<NewLoginVO>

    /**
     * 获取用户信息
     */
    @GET("v1/website/login/loginUserInfo")
    suspend fun loginUserInfo(): BaseResponse<UserVo>

    /**
     * 修改头像
     */
    @POST("v1/website/user/personalCenter/modifyAvatar")
    suspend fun modifyAvatar(@Body avatarModifyDTO: AvatarModifyDTO): BaseResponse<Any>

    /**
     * 我的需求
     */
    @GET("v1/website/user/personalCenter/myNeeds/{phone}")
    fun myNeeds(@Path("phone") phone: String): LiveData<BaseResponse<List<UserNeedResultVO>>>

    /**
     * 注销账户验证码
     */
    @GET("v1/website/login/logoutCode/{phone}")
    suspend fun getLogoutCode(@Path("phone") phone: String?, @Query("type") type: String?): BaseResponse<Any>

    /**
     * 校验验证码 (注销账户 / 免打扰)
     */
    @GET("v1/website/user/harass/verificationCode/{phone}/{code}")
    suspend fun verificationCode(@Path("phone") phone: String?, @Path("code") code: String?, @Query("type") type: String?): BaseResponse<Any>

    /**
     * 免打扰验证码
     */
    @GET("v1/website/user/harass/harassCode/{phone}")
    suspend fun getHarassCode(@Path("phone") phone: String?, @Query("type") type: String?): BaseResponse<Any>

    /**
     * 免打扰设置(小区)
     */
    @POST("v1/website/user/harass/community")
    suspend fun community(@Body harassDTO: HarassDTO): BaseResponse<Any>

    /**
     * 可撤销的成交数
     */
    @GET("v1/website/user/harass/queryUserDeal/{phone}")
    suspend fun queryUserDeal(@Path("phone") phone: String?): BaseResponse<Int>

    /**
     * 撤销成交
     */
    @POST("v1/website/user/harass/cancelDeal")
    suspend fun cancelDeal(@Body cancelOrderDTO: List<CancelOrderDTO>): BaseResponse<Any>

    /**
     * 可撤销的成交 (RevokeViewModel.notifyRevoke)
     */
    @GET("v1/website/user/harass/queryUserDealList/{phone}")
    suspend fun queryUserDealList(@Path("phone") phone: String?): BaseResponse<List<com.dalmevio.tangshan.model.vo.DealListVO>>

    /**
     * 搜索新房
     */
    @GET("v1/website/keword/search/newHouse/{keyword}")
    suspend fun searchNewList(@Path("keyword") keyword: String?): BaseResponse<List<SearchVO>>

    /**
     * 按类型搜索小区
     */
    @GET("v1/website/keword/search/communityList/{keyword}")
    suspend fun getCommunityList(@Path("keyword") keyword: String?, @Query("type") type: String?): BaseResponse<List<SearchVO>>

    /**
     * 搜索小区
     */
    @GET("v1/website/keword/search/community/{keyword}")
    suspend fun searchCommunityList(@Path("keyword") keyword: String?): BaseResponse<List<SearchVO>>

    /**
     * 关注的小区
     */
    @POST("v1/website/user/personalCenter/focusCommunityList")
    suspend fun focusCommunityList(@Body focusCommunityDTO: FocusCommunityDTO): BaseResponse<MutableList<FocusCommunityVO>>

    /**
     * 关注的小区数量
     */
    @GET("v1/website/user/personalCenter/focusCommunityNum")
    suspend fun focusCommunityNum(): BaseResponse<FocusCommunityNumVO>

    /**
     * 关注的新房 (the Follows tab sends no utype and the same query as its rent page, so the path tells them apart)
     */
    @POST("v1/website/user/personalCenter/attentionNewHouseQuery")
    suspend fun focusNewHouseList(@Body queryPageDTO: QueryPageDTO<Any>): BaseResponse<PageResultVO<MutableList<NewHouseVO>>>

    /**
     * 关注的租房 (no house type in the query)
     */
    @POST("v1/website/user/personalCenter/attentionHouseQuery")
    suspend fun rentHouseList(@Body queryPageDTO: QueryPageDTO<Any>): BaseResponse<PageResultVO<MutableList<RentHouseVO>>>

    /**
     * 关注的二手房 (the house type in the query)
     */
    @POST("v1/website/user/personalCenter/attentionHouseQuery")
    suspend fun saleHouseList(@Body queryPageDTO: QueryPageDTO<Any>): BaseResponse<PageResultVO<MutableList<SecondHouseVO>>>
}
