/*
 * Sends order requests to the OrderApi service from RetrofitClient, suspending the caller. Each
 * method runs its call inside safeApiCall and passes the response through executeResponse, so
 * callers get a BaseResult.
 */
package app.mine.lookmanage

import app.api.OrderApi
import app.network.client.RetrofitClient
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.QueryOrderListDTO
import com.dalmevio.tangshan.model.vo.QueryOrderListVO

class LookManageRepository : BaseRepository() {
    suspend fun queryOrderList(queryOrderListDTO: QueryOrderListDTO?): BaseResult<QueryOrderListVO> {
        return safeApiCall {
            val response = RetrofitClient.getService(OrderApi::class.java).queryOrderList(queryOrderListDTO)
            executeResponse(response)
        }
    }

    suspend fun affirmTakeOrder(orderCode: String?): BaseResult<Boolean> {
        return safeApiCall {
            val response = RetrofitClient.getService(OrderApi::class.java).affirmTakeOrder(orderCode)
            executeResponse(response)
        }
    }

    /**
     * The API method called is checkUserFinish, and the nullable order code is passed on
     * unchanged.
     */
    suspend fun userCheckFinish(orderCode: String?): BaseResult<Boolean> {
        return safeApiCall {
            val response = RetrofitClient.getService(OrderApi::class.java).checkUserFinish(orderCode)
            executeResponse(response)
        }
    }
}
