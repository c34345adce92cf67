/*
 * Runs QueryOrderDetailWork on the main dispatcher, so its updateState calls happen on the main
 * thread while the caller suspends.
 */
package app.house.list.adapter

import com.dalmevio.tangshan.model.dto.QueryOrderDetailDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//请求订单详情
internal suspend fun QueryOrderDetailScope(
    orderType: String?,
    viewModel: LookOrderDetailsViewModel,
    dto: QueryOrderDetailDTO
) {
    withContext(Dispatchers.Main) {
        QueryOrderDetailWork(orderType, viewModel, dto)
    }
}
