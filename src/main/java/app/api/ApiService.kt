package app.api

import com.galveren.network.client.base.BaseResponse
import com.dalmevio.tangshan.model.dto.ApplyLoanSubmitDTO
import com.dalmevio.tangshan.model.dto.PageUrlDTO
import com.dalmevio.tangshan.model.vo.ApplyForLoanVO
import com.dalmevio.tangshan.model.vo.LookPlanVO
import com.dalmevio.tangshan.model.vo.MyDealListVO
import com.dalmevio.tangshan.model.vo.PageUrlVO
import com.dalmevio.tangshan.model.vo.constract.IdentityVO
import com.dalmevio.tangshan.model.vo.constract.VerifyIdentityVO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Contract identity, finance pages, loans and the user's deals, as suspend calls.
 */
interface ApiService {

    /**
     * 获取金融页面地址链接
     */
    @POST("v1/website/third/finance/pageUrl")
    suspend fun financeUrl(@Body pageUrlDTO: PageUrlDTO): BaseResponse<PageUrlVO>

    /**
     * 查询合同平台身份信息
     */
    @GET("v1/website/third/contract/getIdentity")
    suspend fun getIdentity(): BaseResponse<IdentityVO>

    /**
     * 实名认证
     */
    @GET("v1/website/third/contract/identityAuthentication/{idCard}")
    suspend fun identityVerify(@Path("idCard") idCard: String): BaseResponse<VerifyIdentityVO>

    /**
     * 贷款产品列表
     */
    @GET("v1/website/third/finance/applyForLoan")
    suspend fun applyForLoan(): BaseResponse<ArrayList<ApplyForLoanVO>>

    /**
     * 提交贷款申请
     */
    @POST("v1/website/third/finance/applyLoanSubmit")
    suspend fun applyLoanSubmit(@Body applyLoanSubmitDTO: ApplyLoanSubmitDTO): BaseResponse<String>

    /**
     * 我的成交 分页
     */
    @GET("v1/website/user/personalCenter/myTradeList/{page}/{size}")
    suspend fun myTradeList(@Path("page") page: Int, @Path("size") size: Int): BaseResponse<MyDealListVO>

    /**
     * 看房计划
     */
    @GET("v1/website/user/personalCenter/lookPlan/{dealId}")
    suspend fun lookPlan(@Path("dealId") dealId: Int?): BaseResponse<MutableList<LookPlanVO>>
}
