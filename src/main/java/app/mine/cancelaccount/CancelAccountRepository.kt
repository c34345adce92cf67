/*
 * Sends the three network requests behind account cancellation: requesting a code, checking that
 * code, and logging out. Each method gets a Retrofit service and passes its response through
 * executeResponse inside safeApiCall. The result is a BaseResult<Any>. Code requests and checks
 * use AgentApi, while logout uses LoginApi.
 */
package app.mine.cancelaccount

import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.LogoutDTO

import app.api.AgentApi
import app.api.LoginApi
import app.network.client.RetrofitClient

class CancelAccountRepository : BaseRepository() {
    suspend fun getLogoutCode(phone: String?, type: String?): BaseResult<Any> {
        // phone and type are forwarded unchanged, even when they are null.
        return safeApiCall {
            executeResponse(
                RetrofitClient.getService(
                    AgentApi::class.java
                ).getLogoutCode(phone, type)
            )
        }
    }

    //注销账户
    suspend fun logout(
        logoutDTO: LogoutDTO
    ): BaseResult<Any> {
        // logoutDTO is passed as it stands.
        return safeApiCall {
            executeResponse(
                RetrofitClient.getService(
                    LoginApi::class.java
                ).logout(logoutDTO)
            )
        }
    }

    //注销账户 验证码
    suspend fun verificationCode(phone: String?, code: String?, type: String?): BaseResult<Any> {
        // phone, code and type go to AgentApi.verificationCode unchanged.
        return safeApiCall {
            executeResponse(
                RetrofitClient.getService(
                    AgentApi::class.java
                ).verificationCode(phone, code, type)
            )
        }
    }
}
