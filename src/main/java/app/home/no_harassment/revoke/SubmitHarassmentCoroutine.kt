/*
 * Submits a harassment DTO through the repository and reports success or the error message to
 * state.
 */
package app.home.no_harassment.revoke

import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.harass.HarassDTO

private suspend fun NoHarassmentViewModel.submitHarassment(dto: HarassDTO) {
    when (val result = repository.community(dto)) {
        is BaseResult.Success -> updateState(isSuccess = true)
        is BaseResult.Error -> updateState(
            error = result.exception?.message
        )
    }
}
