/*
 * Loads a house's agent list and emits either the list or the error code, as text, into the view
 * model's UI state.
 */
package app.contract.sign

import com.galveren.network.client.base.BaseResult

suspend fun executeHouseAgentList(viewModel: SignContractViewModel, houseId: String?) {
    val result = getRepository(viewModel).houseAgentList(houseId)
    if (result is BaseResult.Success) {
        viewModel.emitUiState(houseAgentList = result.data)
    } else if (result is BaseResult.Error) {
        viewModel.emitUiState(errorMsg = result.errCode.toString())
    }
}
