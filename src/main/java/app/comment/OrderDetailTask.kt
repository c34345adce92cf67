/*
 * Fetches an order's details through the view model's repository and stores either the detail or
 * the error message in the view model's state.
 */
package app.comment

import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.QueryOrderDetailDTO
import com.dalmevio.tangshan.model.vo.OrderDetailVO

class OrderDetailTask(
    private val viewModel: CommentViewModel,
    private val dto: QueryOrderDetailDTO
) {
    suspend fun run() {
        // A null data value passes through the nullable cast unchanged.
        when (val result = viewModel.repository.orderDetailVO(dto)) {
            is BaseResult.Success -> viewModel.updateState(orderDetail = result.data as OrderDetailVO?)
            is BaseResult.Error -> viewModel.updateState(errorMessage = result.exception?.message)
        }
    }
}
