/*
 * Declares the login, registration, password, nickname and sign-out endpoints as Retrofit suspend
 * functions, so each call must run inside a coroutine and returns a BaseResponse envelope. Phone
 * numbers go into the URL as path segments, and in setPassword so does the password itself.
 * Retrofit percent-encodes these segments. DTO arguments are sent as the request body through the
 * configured converter. passCheckCode and registerCheckCode declare a nullable
 * BaseResponse<Any?>?, so their callers must null-check the envelope itself.
 */
package app.api

import com.galveren.network.client.base.BaseResponse
import com.dalmevio.tangshan.model.dto.AgentDTO
import com.dalmevio.tangshan.model.dto.ChangeNickNameDTO
import com.dalmevio.tangshan.model.dto.LoginV2DTO
import com.dalmevio.tangshan.model.dto.LogoutDTO
import com.dalmevio.tangshan.model.dto.OneClickLoginDTO
import com.dalmevio.tangshan.model.dto.PhoneVerificationDTO
import com.dalmevio.tangshan.model.vo.LoginVo
import com.dalmevio.tangshan.model.vo.OneClickLoginVO
import com.dalmevio.tangshan.model.vo.UserVo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LoginApi {

    /**
     * 验证码登录
     */
    @POST("v1/website/login/verificateLogin")
    suspend fun verifyLogin(@Body loginDTO: LoginV2DTO?): BaseResponse<LoginVo>

    /**
     * 获取验证码
     */
    @GET("v1/website/user/login/verificationCode/{phone}")
    suspend fun getVerificationCode(@Path("phone") phone: String?): BaseResponse<Any>

    /**
     * 验证手机号
     */
    @POST("v1/website/user/login/verification")
    suspend fun phoneVerification(@Body phoneVerificationDTO: PhoneVerificationDTO?): BaseResponse<Any>

    /**
     * 绑定专属经纪人
     */
    @POST("v1/website/agent/exclusive/bindExclusiveAgent")
    suspend fun exclusive(@Body agentDTO: AgentDTO?): BaseResponse<Any>

    /**
     * 检查经纪人
     */
    @GET("v1/website/agent/info/checkAgent/{phone}")
    suspend fun checkAgent(@Path("phone") phone: String?): BaseResponse<Int>


    /**
     * 一键登录
     */
    @POST("v1/website/login/oneClickLogin")
    suspend fun oneClickLogin(@Body oneClickLoginDTO: OneClickLoginDTO?): BaseResponse<OneClickLoginVO>

    /**
     * 密码登录
     */
    @POST("v1/website/login/passwordLogin")
    suspend fun passLogin(@Body loginDTO: LoginV2DTO?): BaseResponse<LoginVo>

    /**
     * 密码操作校验
     */
    @GET("v1/website/login/operationPasswordCheck/{phone}")
    suspend fun passCheckCode(@Path("phone") phone: String?): BaseResponse<Any?>?

    /**
     * 找回密码
     */
    @POST("v1/website/login/operationPassword")
    suspend fun findPass(@Body loginDTO: LoginV2DTO?): BaseResponse<LoginVo>

    /**
     * 注册检查
     */
    @GET("v1/website/login/registerCheck/{phone}")
    suspend fun registerCheckCode(@Path("phone") phone: String?): BaseResponse<Any?>?

    /**
     * 注册
     */
    @POST("v1/website/login/register")
    suspend fun register(@Body loginDTO: LoginV2DTO?): BaseResponse<LoginVo>

    /**
     * 设置密码
     */
    @GET("v1/website/login/setPassword/{password}")
    suspend fun setPassword(@Path("password") password: String?): BaseResponse<Any>


    /**
     * 退出登录
     */
    @GET("v1/website/user/login/signOut")
    suspend fun loginOut(): BaseResponse<Any>

    /**
     * 用户退出登录
     */
    @POST("v1/website/login/userLogout")
    suspend fun logout(@Body logoutDTO: LogoutDTO): BaseResponse<Any>

    /**
     * 设置昵称
     */
    @POST("v1/website/user/personalCenter/nickName")
    suspend fun setNickName(@Body changeNickNameDTO: ChangeNickNameDTO?): BaseResponse<Any>

    /**
     * 获取用户信息
     */
    @GET("v1/website/login/loginUserInfo")
    suspend fun userInfo(): BaseResponse<UserVo>
}
