/*
 * Sends password-recovery, check-code, password-setting and login-verification requests through
 * LoginApi; each suspend method gets the service from RetrofitClient on every call, passes the
 * response to executeResponse, and wraps that in safeApiCall, so callers need a coroutine.
 */
package app.mine.password

import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResponse
import com.dalmevio.tangshan.model.dto.LoginV2DTO
import com.dalmevio.tangshan.model.vo.LoginVo
import app.api.LoginApi
import app.network.client.RetrofitClient

class SettingPasswordRepository:BaseRepository() {

    /**
     * The whole LoginV2DTO goes to findPass unchanged.
     */
    suspend fun findPass(loginV2DTO: LoginV2DTO)= safeApiCall(call = {
        executeResponse(RetrofitClient.getService(LoginApi::class.java).findPass(loginV2DTO))
    })

    /**
     * The phone number is nullable and passed through to passCheckCode without any check
     * here.
     */
    suspend fun getPassCheckCode(phone:String?)= safeApiCall(call = {
        executeResponse(RetrofitClient.getService(LoginApi::class.java).passCheckCode(phone) as BaseResponse<Any>)
    })
    /**
     * Only the new password string goes to the API, with no phone or user identifier added here.
     */
    suspend fun setPassword(password:String)= safeApiCall(call = {
        executeResponse(RetrofitClient.getService(LoginApi::class.java).setPassword(password))
    })
    /**
     * Takes the same LoginV2DTO type as findPass and also forwards it whole.
     */
    suspend fun verifyLogin(loginV2DTO: LoginV2DTO)= safeApiCall(call = {
        executeResponse(RetrofitClient.getService(LoginApi::class.java).verifyLogin(loginV2DTO))
    })
}
