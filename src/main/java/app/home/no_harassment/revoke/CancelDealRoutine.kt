/*
 * Cancels the given orders through the repository and writes the outcome into view-model state: a
 * success flag, or the error's exception message.
 */
package app.home.no_harassment.revoke

import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.CancelOrderDTO

private suspend fun RevokeViewModel.CancelDealRoutine(
    cancelOrderDTOs: ArrayList<CancelOrderDTO>
) {

    when (val result = repository.cancelDeal(cancelOrderDTOs)) {
        is BaseResult.Success -> {
            updateState(
                cancelResult = true,
            )
        }

        is BaseResult.Error -> {
            updateState(
                errorMessage = result.exception?.message,
            )
        }
    }
}
