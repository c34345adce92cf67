/*
 * Queries property information for a grade-check request and emits it on success; errors leave UI
 * state untouched.
 */
package app.contract.sign

import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.PropertyCheckGradeDTO

suspend fun executeQueryPropertyInfo(viewModel: SignContractViewModel, dto: PropertyCheckGradeDTO?) {
    val result = getRepository(viewModel).queryPropertyInfo(dto)
    if (result is BaseResult.Success) {
        viewModel.emitUiState(propertyInfo = result.data)
    }
}
