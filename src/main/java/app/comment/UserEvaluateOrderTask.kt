/*
 * Submits an order evaluation through the view model's repository and stores the returned text or
 * the error message as state.
 */
package app.comment

import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.EvaluateOrderDTO

class UserEvaluateOrderTask(
    private val viewModel: CommentViewModel,
    private val dto: EvaluateOrderDTO
) {
    suspend fun run() {
        // An error without an exception yields a null message.
        when (val result = viewModel.repository.userEvaluateOrder(dto)) {
            is BaseResult.Success -> viewModel.updateState(evaluateResult = result.data as String?)
            is BaseResult.Error -> viewModel.updateState(errorMessage = result.exception?.message)
        }
    }
}
