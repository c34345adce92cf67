/*
 * Asks the repository to close a community and records success in view-model state.
 */
package app.home.no_harassment.revoke

import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.harass.HarassDTO

private suspend fun NoHarassmentViewModel.closeCommunity(communityId: String) {
    when (repository.community(
        harassDTO = HarassDTO(
            communityId = communityId,
            type = true
        )
    )) {
        is BaseResult.Success -> updateState(isCloseSuccess = true)
    }
}
