/*
 * Fetches an order's detail and submits a user's evaluation of an order, each through the OrderApi
 * service from RetrofitClient and wrapped in a BaseResult.
 */
package app.comment

import app.api.OrderApi
import app.network.client.RetrofitClient
import com.galveren.network.client.base.BaseRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.EvaluateOrderDTO
import com.dalmevio.tangshan.model.dto.QueryOrderDetailDTO
import com.dalmevio.tangshan.model.vo.OrderDetailVO

class CommentRepository : BaseRepository() {
    /**
     * The nullable DTO is passed to the API call unchanged; safeApiCall wraps the call, and
     * executeResponse turns the response into the returned result.
     */
    suspend fun orderDetailVO(queryOrderDetailDTO: QueryOrderDetailDTO?): BaseResult<OrderDetailVO> {
        return safeApiCall {
            executeResponse(
                RetrofitClient.getService(OrderApi::class.java).getOrderDetail(queryOrderDetailDTO)
            )
        }
    }

    /**
     * Uses the same wrapping as orderDetailVO, but the evaluation result comes back as a plain
     * String.
     */
    suspend fun userEvaluateOrder(evaluateOrderDTO: EvaluateOrderDTO?): BaseResult<String> {
        return safeApiCall {
            executeResponse(
                RetrofitClient.getService(OrderApi::class.java).evaluateOrder(evaluateOrderDTO)
            )
        }
    }
}
