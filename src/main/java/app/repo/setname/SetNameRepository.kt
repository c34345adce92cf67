/*
 * Sends a nickname change through the LoginApi service obtained from RetrofitClient. safeApiCall
 * from BaseRepository wraps the request, and executeResponse converts the raw response into the
 * BaseResult handed back to callers.
 */
package app.repo.setname

import app.api.LoginApi
import app.network.client.RetrofitClient
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.ChangeNickNameDTO

/**
 * 设置昵称Repository
 */
class SetNameRepository : BaseRepository() {

    suspend fun setNickName(changeNickNameDTO: ChangeNickNameDTO?): BaseResult<Any> {
        return safeApiCall {
            val mineService = RetrofitClient.getService(LoginApi::class.java)

            val signResponse = mineService.setNickName(changeNickNameDTO)
            executeResponse(signResponse)
        }
    }
}
