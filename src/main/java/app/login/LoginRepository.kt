/*
 * Wraps each login and account endpoint of LoginApi as a suspend call that returns a BaseResult.
 * Every method follows one path: it gets the LoginApi service from RetrofitClient and calls one
 * endpoint with its argument unchanged. It then passes the response to executeResponse, inside a
 * block run by safeApiCall; both are inherited from BaseRepository. The class keeps no fields of
 * its own, so its methods do not depend on one another or on call order.
 */
package app.login

import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResponse
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.AgentDTO
import com.dalmevio.tangshan.model.dto.LoginV2DTO
import com.dalmevio.tangshan.model.dto.OneClickLoginDTO
import com.dalmevio.tangshan.model.dto.PhoneVerificationDTO
import com.dalmevio.tangshan.model.vo.LoginVo
import com.dalmevio.tangshan.model.vo.OneClickLoginVO
import com.dalmevio.tangshan.model.vo.UserVo
import app.api.LoginApi
import app.network.client.RetrofitClient

class LoginRepository : BaseRepository() {

    /**
     * The phone may be null and is forwarded to the endpoint as given, with no null or format
     * check here; the result carries an Int.
     */
    suspend fun checkAgent(phone:String?): BaseResult<Int> {
        return safeApiCall(call = {
            executeResponse(RetrofitClient.getService(LoginApi::class.java).checkAgent(phone))
        })
    }

    /**
     * Returns BaseResult<Any>, so callers get no typed payload from this call.
     */
    suspend fun exclusive(agentDTO: AgentDTO?): BaseResult<Any> {
        return safeApiCall(call = {
            executeResponse(RetrofitClient.getService(LoginApi::class.java).exclusive(agentDTO))
        })
    }

    /**
     * Sends the same LoginV2DTO type as passLogin, register and verifyLogin, but to
     * findPass, and like those calls it is typed to return a LoginVo.
     */
    suspend fun findPass( loginV2DTO: LoginV2DTO): BaseResult<LoginVo> {
        return safeApiCall(call = {
            executeResponse(RetrofitClient.getService(LoginApi::class.java).findPass(loginV2DTO))
        })
    }
    /**
     * Calls passCheckCode, a different endpoint from getRegisterCheckCode and
     * getVerificationCode, though all three take only a phone number.
     */
    suspend fun getPassCheckCode(phone:String?): BaseResult<Any> {
        // The cast to BaseResponse<Any> makes the endpoint's response fit this method's
        // BaseResult<Any> return type.
        return safeApiCall(call = {
            executeResponse(RetrofitClient.getService(LoginApi::class.java).passCheckCode(phone) as BaseResponse<Any>)
        })
    }
    /**
     * Handles the phone and the cast the same way as getPassCheckCode, but calls
     * registerCheckCode.
     */
    suspend fun getRegisterCheckCode(phone:String?): BaseResult<Any> {
        return safeApiCall(call = {
            executeResponse(RetrofitClient.getService(LoginApi::class.java).registerCheckCode(phone) as BaseResponse<Any>)
        })
    }
    /**
     * Takes no argument, so this method passes nothing that identifies the user.
     */
    suspend fun getUserInfo():BaseResult<UserVo>{
        return safeApiCall(call = {
            executeResponse(RetrofitClient.getService(LoginApi::class.java).userInfo())
        })
    }
    suspend fun getVerificationCode(phone: String?): BaseResult<Any> {
        return safeApiCall(call = {
            executeResponse(RetrofitClient.getService(LoginApi::class.java).getVerificationCode(phone))
        })
    }

    /**
     * Unlike passLogin, register and verifyLogin, the result is typed OneClickLoginVO rather than
     * LoginVo.
     */
    suspend fun oneClickLogin(oneClickLoginDTO: OneClickLoginDTO?): BaseResult<OneClickLoginVO> {
        return safeApiCall(call = {
            executeResponse(RetrofitClient.getService(LoginApi::class.java).oneClickLogin(oneClickLoginDTO))
        })
    }

    suspend fun passLogin(loginV2DTO: LoginV2DTO ): BaseResult<LoginVo> {
        return safeApiCall(call = {
            executeResponse(RetrofitClient.getService(LoginApi::class.java).passLogin(loginV2DTO))
        })
    }

    /**
     * The DTO may be null and is passed through unchecked.
     */
    suspend fun phoneVerification(verDTO: PhoneVerificationDTO?): BaseResult<Any> {
        return safeApiCall(call = {
            executeResponse(RetrofitClient.getService(LoginApi::class.java).phoneVerification(verDTO))
        })
    }

    suspend fun register(loginV2DTO: LoginV2DTO): BaseResult<LoginVo> {
        return safeApiCall(call = {
            executeResponse(RetrofitClient.getService(LoginApi::class.java).register(loginV2DTO))
        })
    }

    suspend fun verifyLogin(loginV2DTO: LoginV2DTO): BaseResult<LoginVo> {
        return safeApiCall(call = {
            executeResponse(RetrofitClient.getService(LoginApi::class.java).verifyLogin(loginV2DTO))
        })
    }

}
