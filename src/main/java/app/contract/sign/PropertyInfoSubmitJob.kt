/*
 * Submits property information and emits the returned submission result into the view model's UI
 * state.
 */
package app.contract.sign

import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.common.PropertyInfo

suspend fun executePropertyInfoSubmit(viewModel: SignContractViewModel, info: PropertyInfo?) {
    val result = getRepository(viewModel).propertyInfoSubmit(info)
    if (result is BaseResult.Success) {
        viewModel.emitUiState(propertySubmitVO = result.data)
    } else if (result is BaseResult.Error) {
        // Unlike the sibling jobs, this error path reports the exception's text rather than the
        // error code.
        viewModel.emitUiState(errorMsg = result.exception.toString())
    }
}
