/*
 * Wraps the phone-binding endpoints. Each method gets a Retrofit service from RetrofitClient,
 * calls one endpoint, and passes the response to executeResponse from BaseRepository. The two bind
 * calls run inside safeApiCall, but getVerificationCode does not.
 */
package app.login

import app.api.AgentApi
import app.api.LoginApi
import app.network.client.RetrofitClient
import com.galveren.network.client.base.BaseRepository
import com.dalmevio.tangshan.model.dto.BindingPhoneDTO

class BindingPhoneRepository : BaseRepository() {
    /**
     * 换绑手机号
     */
    suspend fun changeUnionBind(bindingPhoneDTO: BindingPhoneDTO)= safeApiCall {
        val response = RetrofitClient.getService(AgentApi::class.java)
            .changeUnionBind(bindingPhoneDTO)
        // The value of executeResponse is the lambda's result, which safeApiCall receives.
        executeResponse(response)

    }
    /**
     * 发送验证码
     */
    suspend fun getVerificationCode(phone:String?) = executeResponse(RetrofitClient.getService(LoginApi::class.java).getVerificationCode(phone))
    /**
 * 绑定手机号
 */
    suspend fun unionBind(bindingPhoneDTO: BindingPhoneDTO)= safeApiCall {
        val response = RetrofitClient.getService(AgentApi::class.java)
            .unionBind(bindingPhoneDTO)
        executeResponse(response)

    }

}
