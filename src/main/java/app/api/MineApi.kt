/*
 * Declares the personal-center endpoints as Retrofit suspend functions, each returning a
 * BaseResponse envelope: followed listings, entrustment, property verification and contract
 * checks, owner recommendations, and house head info. The four followed-house list methods post
 * the same QueryPageDTO<HouseQueryBeanSimple> to one attentionHouseQuery path. They differ only in
 * the VO list type the response is deserialized into, so the query's contents and the chosen
 * method must agree on the kind of house. Communities use a separate attentionCommunityQuery path.
 */
package app.api

import com.galveren.basic_lib.model.PageResultVO
import com.galveren.network.client.base.BaseResponse
import com.dalmevio.tangshan.model.common.HouseQueryBeanSimple
import com.dalmevio.tangshan.model.common.PropertyInfo
import com.dalmevio.tangshan.model.common.QueryPageDTO
import com.dalmevio.tangshan.model.dto.CancelFocusDTO
import com.dalmevio.tangshan.model.dto.ConfirmHouseDTO
import com.dalmevio.tangshan.model.dto.OcrCardDTO
import com.dalmevio.tangshan.model.dto.OwnerRecommendDTO
import com.dalmevio.tangshan.model.dto.PropertyApplyDTO
import com.dalmevio.tangshan.model.dto.PropertyCheckGradeDTO
import com.dalmevio.tangshan.model.dto.PropertyPriceDTO
import com.dalmevio.tangshan.model.dto.QueryOwnerRecommendsDTO
import com.dalmevio.tangshan.model.dto.entrust.EntrustHouseDTO
import com.dalmevio.tangshan.model.vo.CommunityHouseVO
import com.dalmevio.tangshan.model.vo.FirstHouseVO
import com.dalmevio.tangshan.model.vo.HouseAgentListVO
import com.dalmevio.tangshan.model.vo.ManagerDingDTO
import com.dalmevio.tangshan.model.vo.MineApplyVO
import com.dalmevio.tangshan.model.vo.NeedAgentVO
import com.dalmevio.tangshan.model.vo.NewHouseVO
import com.dalmevio.tangshan.model.vo.OcrCardVO
import com.dalmevio.tangshan.model.vo.OwnerRecommendVO
import com.dalmevio.tangshan.model.vo.PropertyCheckGradeVO
import com.dalmevio.tangshan.model.vo.PropertyInfoSubmitVO
import com.dalmevio.tangshan.model.vo.PropertyRefreshVO
import com.dalmevio.tangshan.model.vo.PropertyResultVO
import com.dalmevio.tangshan.model.vo.RentHouseVO
import com.dalmevio.tangshan.model.vo.SecondHouseVO
import com.dalmevio.tangshan.model.vo.entrust.EntrustDetailVO
import com.dalmevio.tangshan.model.vo.entrust.EntrustResultVO
import com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO
import com.tencent.qcloud.tim.uikit.modules.message.MaintainAgentResultVO

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface MineApi {
    /**
     * 维护经纪人
     */
    @GET("v1/website/agent/info/maintainAgent/{houseCode}/{utype}")
    suspend fun maintainAgent(
        @Path("houseCode") houseCode: String?,
        @Path("utype") utype: Boolean?
    ): BaseResponse<MaintainAgentResultVO>

    /**
     * 取消关注
     */
    @POST("v1/website/user/personalCenter/attentionDel")
    suspend fun cancelFocus(@Body cancelFocusDTO: CancelFocusDTO): BaseResponse<Any>

    /**
     * 关注列表-二手房
     */
    @POST("v1/website/user/personalCenter/attentionHouseQuery")
    suspend fun myFocusSecondHouse(@Body queryPageDTO: QueryPageDTO<HouseQueryBeanSimple>): BaseResponse<PageResultVO<MutableList<SecondHouseVO>>>

    /**
     * 关注列表-一手房
     */
    @POST("v1/website/user/personalCenter/attentionHouseQuery")
    suspend fun myFocusFirstHouse(@Body queryPageDTO: QueryPageDTO<HouseQueryBeanSimple>): BaseResponse<PageResultVO<MutableList<FirstHouseVO>>>

    /**
     * 关注列表-租房
     */
    @POST("v1/website/user/personalCenter/attentionHouseQuery")
    suspend fun myFocusRentHouse(@Body queryPageDTO: QueryPageDTO<HouseQueryBeanSimple>): BaseResponse<PageResultVO<MutableList<RentHouseVO>>>

    /**
     * 关注列表-新房
     */
    @POST("v1/website/user/personalCenter/attentionHouseQuery")
    suspend fun myFocusNewHouse(@Body queryPageDTO: QueryPageDTO<HouseQueryBeanSimple>): BaseResponse<PageResultVO<MutableList<NewHouseVO>>>

    /**
     * 关注列表-小区
     */
    @POST("v1/website/user/personalCenter/attentionCommunityQuery")
    suspend fun myFocusCommunity(@Body queryPageDTO: QueryPageDTO<HouseQueryBeanSimple>): BaseResponse<PageResultVO<MutableList<CommunityHouseVO>>>

    /**
     * 发布委托
     */
    @POST("v1/website/user/entrust/release")
    suspend fun entrustHouse(@Body entrustHouseDTO: EntrustHouseDTO): BaseResponse<EntrustResultVO>

    /**
     * 委托详情
     */
    @GET("v1/website/user/personalCenter/propertyEntrustDetail/{entrustId}")
    suspend fun propertyEntrustDetail(@Path("entrustId") entrustId: Int?): BaseResponse<EntrustDetailVO>

    /**
     * 提交物业信息
     */
    @POST("v1/website/user/personalCenter/propertyInfoSubmit")
    suspend fun propertyInfoSubmit(@Body propertyInfo: PropertyInfo?): BaseResponse<PropertyInfoSubmitVO>

    /**
     * 查询物业核验结果
     */
    @GET("v1/website/user/personalCenter/propertyCheckResult/{houseCode}")
    suspend fun propertyCheckResult(@Path("houseCode") houseCode: String?): BaseResponse<PropertyResultVO>

    /**
     * 查询物业信息
     */
    @POST("v1/website/user/personalCenter/queryPropertyInfo")
    suspend fun queryPropertyInfo(@Body propertyCheckGradeDTO: PropertyCheckGradeDTO?): BaseResponse<PropertyInfo>

    /**
     * 物业核验评分
     */
    @POST("v1/website/user/personalCenter/propertyCheckGrade")
    suspend fun propertyCheckGrade(@Body propertyCheckGradeDTO: PropertyCheckGradeDTO): BaseResponse<PropertyCheckGradeVO>

    /**
     * 查询用户是否需要签约核验
     */
    @POST("v1/website/user/personalCenter/userNeedContractCheck")
    suspend fun userNeedContractCheck(@Body propertyCheckGradeDTO: PropertyCheckGradeDTO): BaseResponse<Boolean>

    /**
     * 房源经纪人列表
     */
    @GET("v1/website/user/personalCenter/houseAgentList/{houseCode}")
    suspend fun houseAgentList(@Path("houseCode") houseCode: String?): BaseResponse<MutableList<HouseAgentListVO>>

    /**
     * 客户维护
     */
    @GET("v1/website/user/personalCenter/clientMaintenance/{agentId}")
    suspend fun clientMaintenance(@Path("agentId") agentId: Int?): BaseResponse<NeedAgentVO>

    /**
     * 提交用户签约信息
     */
    @POST("v1/website/user/personalCenter/userContractWritten")
    suspend fun userContractWritten(@Body propertyCheckGradeDTO: PropertyCheckGradeDTO): BaseResponse<String>

    /**
     * 身份证件OCR识别
     */
    @POST("v1/website/user/personalCenter/checkIdCardOrPermit")
    suspend fun ocrIdCardFrontInfo(@Body ocrCardDTO: OcrCardDTO?): BaseResponse<OcrCardVO>

    /**
     * 身份认证
     */
    @GET("v1/website/user/personalCenter/identityCheck/{houseCode}")
    suspend fun identityCheck(@Path("houseCode") houseCode: String?): BaseResponse<Any>

    /**
     * 确认房源
     */
    @POST("v1/website/user/personalCenter/confirmHouse")
    suspend fun confirmHouse(@Body confirmHouseDTO: ConfirmHouseDTO?): BaseResponse<Any>

    /**
     * 修改委托价格
     */
    @POST("v1/website/user/personalCenter/modifyPrice")
    suspend fun modifyPrice(@Body propertyPriceDTO: PropertyPriceDTO?): BaseResponse<Any>

    /**
     * 二手房头部信息
     */
    @GET("v1/website/app/secondHouse/headInfo/{houseCode}")
    suspend fun secondHeadInfo(@Path("houseCode") houseCode: String?): BaseResponse<HeadInfoResultVO>

    /**
     * 租房头部信息
     */
    @GET("v1/website/app/rentHouse/houseTopList/{houseCode}")
    suspend fun rentHeadInfo(@Path("houseCode") houseCode: String?): BaseResponse<HeadInfoResultVO>

    /**
     * 业主推荐详情
     */
    @POST("v1/website/house/second/ownerRecommendsDetails")
    suspend fun ownerRecommendsDetails(@Body queryOwnerRecommendsDTO: QueryOwnerRecommendsDTO?): BaseResponse<OwnerRecommendVO>

    /**
     * 查询申请记录
     */
    @POST("v1/website/user/personalCenter/ownerRecommendsSchedule")
    suspend fun getApply(@Body propertyApplyDTO: PropertyApplyDTO?): BaseResponse<MutableList<MineApplyVO>>

    /**
     * 提交业主推荐
     */
    @POST("v1/website/user/personalCenter/ownerRecommends")
    suspend fun checkRecommends(@Body ownerRecommendDTO: OwnerRecommendDTO?): BaseResponse<Any>

    /**
     * 取消委托
     */
    @GET("v1/website/user/entrust/releaseCancel/{entrustId}")
    suspend fun releaseCancel(@Path("entrustId") entrustId: Int?): BaseResponse<Any>

    /**
     * 通知经理
     */
    @POST("v1/website/user/personalCenter/informManagerDing")
    suspend fun informManagerDing(@Body managerDingDTO: ManagerDingDTO?): BaseResponse<Any>

    /**
     * 关注小区刷新
     */
    @GET("v1/website/app/userHouse/attentionCommunityRefresh")
    suspend fun attentionCommunityRefresh(): BaseResponse<Any>

    /**
     * 刷新设置
     */
    @GET("v1/website/user/personalCenter/refreshSetUp/{houseCode}")
    suspend fun propertyRefresh(@Path("houseCode") houseCode: String): BaseResponse<PropertyRefreshVO>

    /**
     * 提交业主推荐 (same endpoint as checkRecommends)
     */
    @POST("v1/website/user/personalCenter/ownerRecommends")
    suspend fun submitOwnerRecommends(@Body ownerRecommendDTO: OwnerRecommendDTO?): BaseResponse<Any>

    /**
     * 关注列表-小区 (same endpoint as myFocusCommunity)
     */
    @POST("v1/website/user/personalCenter/attentionCommunityQuery")
    suspend fun queryAttentionCommunities(@Body queryPageDTO: QueryPageDTO<HouseQueryBeanSimple>): BaseResponse<PageResultVO<MutableList<CommunityHouseVO>>>

    /**
     * 关注列表-二手房 (same endpoint as myFocusSecondHouse)
     */
    @POST("v1/website/user/personalCenter/attentionHouseQuery")
    suspend fun queryAttentionSecondHouses(@Body queryPageDTO: QueryPageDTO<HouseQueryBeanSimple>): BaseResponse<PageResultVO<MutableList<SecondHouseVO>>>

    /**
     * 关注列表-新房 (same endpoint as myFocusNewHouse)
     */
    @POST("v1/website/user/personalCenter/attentionHouseQuery")
    suspend fun queryAttentionNewHouses(@Body queryPageDTO: QueryPageDTO<HouseQueryBeanSimple>): BaseResponse<PageResultVO<MutableList<NewHouseVO>>>

    /**
     * 关注列表-租房 (same endpoint as myFocusRentHouse)
     */
    @POST("v1/website/user/personalCenter/attentionHouseQuery")
    suspend fun queryAttentionRentHouses(@Body queryPageDTO: QueryPageDTO<HouseQueryBeanSimple>): BaseResponse<PageResultVO<MutableList<RentHouseVO>>>

    /**
     * 关注列表-一手房 (same endpoint as myFocusFirstHouse)
     */
    @POST("v1/website/user/personalCenter/attentionHouseQuery")
    suspend fun queryAttentionFirstHouses(@Body queryPageDTO: QueryPageDTO<HouseQueryBeanSimple>): BaseResponse<PageResultVO<MutableList<FirstHouseVO>>>

    /**
     * 取消关注 (same endpoint as cancelFocus)
     */
    @POST("v1/website/user/personalCenter/attentionDel")
    suspend fun cancelAttention(@Body cancelFocusDTO: CancelFocusDTO): BaseResponse<Any>

    /**
     * 关注小区刷新 (same endpoint as attentionCommunityRefresh)
     */
    @GET("v1/website/app/userHouse/attentionCommunityRefresh")
    suspend fun refreshAttentionCommunity(): BaseResponse<Any>

    /**
     * 发布委托 (same endpoint as entrustHouse)
     */
    @POST("v1/website/user/entrust/release")
    suspend fun releaseEntrust(@Body entrustHouseDTO: EntrustHouseDTO): BaseResponse<EntrustResultVO>

    /**
     * 查询申请记录 (same endpoint as getApply)
     */
    @POST("v1/website/user/personalCenter/ownerRecommendsSchedule")
    suspend fun queryOwnerRecommendsSchedule(@Body propertyApplyDTO: PropertyApplyDTO?): BaseResponse<MutableList<MineApplyVO>>

    /**
     * 业主推荐详情 (same endpoint as ownerRecommendsDetails)
     */
    @POST("v1/website/house/second/ownerRecommendsDetails")
    suspend fun queryOwnerRecommendsDetails(@Body queryOwnerRecommendsDTO: QueryOwnerRecommendsDTO?): BaseResponse<OwnerRecommendVO>

    /**
     * 刷新设置 (same endpoint as propertyRefresh)
     */
    @GET("v1/website/user/personalCenter/refreshSetUp/{houseCode}")
    suspend fun queryPropertyRefresh(@Path("houseCode") houseCode: String): BaseResponse<PropertyRefreshVO>

    /**
     * 租房头部信息 (same endpoint as rentHeadInfo)
     */
    @GET("v1/website/app/rentHouse/houseTopList/{houseCode}")
    suspend fun rentHouseTopList(@Path("houseCode") houseCode: String?): BaseResponse<HeadInfoResultVO>

    /**
     * 二手房头部信息 (same endpoint as secondHeadInfo)
     */
    @GET("v1/website/app/secondHouse/headInfo/{houseCode}")
    suspend fun secondHouseHeadInfo(@Path("houseCode") houseCode: String?): BaseResponse<HeadInfoResultVO>

    /**
     * 身份证件OCR识别 (same endpoint as ocrIdCardFrontInfo)
     */
    @POST("v1/website/user/personalCenter/checkIdCardOrPermit")
    suspend fun checkIdCardOrPermit(@Body ocrCardDTO: OcrCardDTO?): BaseResponse<OcrCardVO>

    /**
     * 提交物业信息 (same endpoint as propertyInfoSubmit)
     */
    @POST("v1/website/user/personalCenter/propertyInfoSubmit")
    suspend fun submitPropertyInfo(@Body propertyInfo: PropertyInfo?): BaseResponse<PropertyInfoSubmitVO>
}
