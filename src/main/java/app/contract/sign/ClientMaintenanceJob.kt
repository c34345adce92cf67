/*
 * Fetches client maintenance data for an agent and pushes the outcome into the view model's UI
 * state.
 */
package app.contract.sign

import com.galveren.network.client.base.BaseResult

suspend fun executeClientMaintenance(viewModel: SignContractViewModel, agentId: Int?) {
    val result = getRepository(viewModel).clientMaintenance(agentId)
    if (result is BaseResult.Success) {
        viewModel.emitUiState(clientMaintenance = result.data)
    } else if (result is BaseResult.Error) {
        viewModel.emitUiState(errorMsg = result.errCode.toString())
    }
}
