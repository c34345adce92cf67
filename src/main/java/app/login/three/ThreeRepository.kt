/*
 * Sends a WxQqLoginDTO to AgentApi through RetrofitClient and returns a BaseResult<NewLoginVO>
 * built by the inherited safeApiCall and executeResponse helpers.
 */
package app.login.three

import app.api.AgentApi
import app.network.client.RetrofitClient
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.WxQqLoginDTO
import com.dalmevio.tangshan.model.vo.NewLoginVO

class ThreeRepository: BaseRepository() {
    /**
     * Suspending function, so callers must invoke it from a coroutine or another suspend function.
     */
    suspend fun wxQqLogin(wxQqLoginDTO: WxQqLoginDTO): BaseResult<NewLoginVO> {
        return safeApiCall {
            val vo = RetrofitClient.getService(AgentApi::class.java).wxQqLogin(wxQqLoginDTO)
            executeResponse(vo)
        }
    }
}
