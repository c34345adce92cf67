/*
 * Runs a user-need contract check through the repository and stores the returned data in
 * MyNeedsViewModel state on success.
 */
package app.mine

import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.PropertyCheckGradeDTO

/**
 * 用户需求合同检查
 */
suspend fun MyNeedsViewModel.ContractCheckCoroutine(propertyCheckGradeDTO: PropertyCheckGradeDTO) {
    // An error result changes nothing.
    when (val result = repository.userNeedContractCheck(propertyCheckGradeDTO)) {
        is BaseResult.Success -> {
            updateState { copy(userContractCheck = result.data) }
        }
        is BaseResult.Error -> {
        }
    }
}
