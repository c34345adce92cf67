/*
 * Wraps the remote calls for the personal area: linking and unlinking accounts, logout, loading
 * the signed-in user, changing the avatar, and contract checks. Each suspend method gets a
 * Retrofit service from RetrofitClient.getService and calls one endpoint. It then passes that call
 * to executeResponse inside safeApiCall, so callers receive a BaseResult. The class keeps no
 * state, and its calls need no set order. myNeeds is the exception: it returns the service's
 * LiveData directly, without that wrapping.
 */
package app.mine

import androidx.lifecycle.LiveData
import app.api.AgentApi
import app.api.LoginApi
import app.api.MineApi
import app.network.client.RetrofitClient
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResponse
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.AvatarModifyDTO
import com.dalmevio.tangshan.model.dto.PropertyCheckGradeDTO
import com.dalmevio.tangshan.model.dto.UnionLoginReqDTO
import com.dalmevio.tangshan.model.vo.UserNeedResultVO
import com.dalmevio.tangshan.model.vo.UserVo

class PersonalRepository : BaseRepository() {

    /*
    关联账号
     */
    suspend fun pcUnionBind(unionLoginReqDTO: UnionLoginReqDTO): BaseResult<Any> {
        return safeApiCall {
            // The service is requested again on every call rather than kept in a field.
            executeResponse(RetrofitClient.getService(AgentApi::class.java).pcUnionBind(unionLoginReqDTO))
        }
    }

    /*
    关联账号
     */
    suspend fun personalUnionBind(unionLoginReqDTO: UnionLoginReqDTO): BaseResult<Any> {
        return safeApiCall {
            executeResponse(RetrofitClient.getService(AgentApi::class.java).personalUnionBind(unionLoginReqDTO))
        }
    }

    /*
    登出
     */
    suspend fun loginOut(): BaseResult<Any> {
        return safeApiCall {
            executeResponse(RetrofitClient.getService(LoginApi::class.java).loginOut())
        }
    }

    /*
    个人信息
     */
    suspend fun loginUserInfo(): BaseResult<UserVo> {
        return safeApiCall {
            executeResponse(RetrofitClient.getService(AgentApi::class.java).loginUserInfo())
        }
    }

    /*
    解绑信息
     */
    suspend fun unbind(type: Int?): BaseResult<Any> {
        return safeApiCall {
            // A null type goes straight to the endpoint, because this method does not check it.
            executeResponse(RetrofitClient.getService(AgentApi::class.java).unbind(type))
        }
    }

    /*
    modifyAvatar
     */
    suspend fun modifyAvatar(dto: AvatarModifyDTO): BaseResult<Any> {
        return safeApiCall {
            executeResponse(RetrofitClient.getService(AgentApi::class.java).modifyAvatar(dto))
        }
    }

    /*
    userNeedContractCheck
     */
    suspend fun userNeedContractCheck(propertyCheckGradeDTO: PropertyCheckGradeDTO): BaseResult<Boolean> {
        return safeApiCall {
            // userContractWritten takes the same DTO type, so one PropertyCheckGradeDTO can feed
            // both calls.
            executeResponse(RetrofitClient.getService(MineApi::class.java).userNeedContractCheck(propertyCheckGradeDTO))
        }
    }
    /*
    userContractWritten
     */
    suspend fun userContractWritten(propertyCheckGradeDTO: PropertyCheckGradeDTO): BaseResult<String> {
        return safeApiCall {
            executeResponse(RetrofitClient.getService(MineApi::class.java).userContractWritten(propertyCheckGradeDTO))
        }
    }
    /**
     * This method is not suspend and does not go through safeApiCall, so the caller observes the
     * LiveData and handles its BaseResponse itself.
     */
    fun myNeeds(phone: String): LiveData<BaseResponse<List<UserNeedResultVO>>> {
        return RetrofitClient.getService(AgentApi::class.java).myNeeds(phone)
    }

}
