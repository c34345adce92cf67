/*
 * Fetches a house-viewing token. getValvaNiaToken gets the Retrofit service, calls its token
 * endpoint with the DTO and wraps the reply with ZQVRExecuteResponse, all inside the block given
 * to safeApiCall.
 */
package app.valvania.repository

import app.network.client.RetrofitClient
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.zqvr.ValvaNiaTokenDTO
import com.dalmevio.tangshan.model.vo.zqvr.ValvaNiaTokenVO

/**
 * 看房令牌
 */
class ValvaNiaRepository :BaseRepository() {

	/**
	 * 看房令牌
	 */
	suspend fun getValvaNiaToken(valvaNiaTokenDTO: ValvaNiaTokenDTO): BaseResult<ValvaNiaTokenVO> {
		return safeApiCall({
			// The service is looked up on every call and is not kept in the repository.
			val api = RetrofitClient.getService(ValvaNiaService::class.java)
			val response = api.getValvaNiaToken(valvaNiaTokenDTO)
			// The raw response is converted to a BaseResult of ValvaNiaTokenVO here.
			ZQVRExecuteResponse<ValvaNiaTokenVO>(response)
		})
	}

}
