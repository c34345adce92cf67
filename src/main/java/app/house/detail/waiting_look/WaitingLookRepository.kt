/*
 * Runs the viewing-appointment network requests: each suspend method gets a Retrofit service,
 * wraps the call in the base repository's safeApiCall and executeResponse, and returns the
 * resulting BaseResult.
 */
package app.house.detail.waiting_look

import app.api.AgentApi
import app.api.OrderApi
import app.network.client.RetrofitClient
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.LookOrderAddDTO
import com.dalmevio.tangshan.model.dto.harass.HarassDTO

class WaitingLookRepository : BaseRepository() {

  //预约带看
  suspend fun addVisitOrder(lookOrderAddDTO: LookOrderAddDTO?): BaseResult<String> =
      safeApiCall { executeResponse(RetrofitClient.getService(OrderApi::class.java).addVisitOrder(lookOrderAddDTO)) }

  /**
   * The result payload is typed Any, so callers must interpret it themselves.
   */
  suspend fun community(harassDTO: HarassDTO): BaseResult<Any> =
      safeApiCall { executeResponse(RetrofitClient.getService(AgentApi::class.java).community(harassDTO)) }
}
