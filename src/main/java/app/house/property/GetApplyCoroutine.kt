/*
 * Fetches the apply list for the given DTO and stores it in the view model's state when the call
 * succeeds.
 */
package app.house.property

import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.PropertyApplyDTO

// 获取申请列表
class GetApplyCoroutine(
    private val viewModel: HousePropertyViewModel,
    private val dto: PropertyApplyDTO
) {
    suspend fun run() {
        // Other results are dropped without any state update.
        when (val response = viewModel.repository.getApply(dto)) {
            is BaseResult.Success -> {
                viewModel.updateState(applyList = response.data)
            }
            else -> { }
        }
    }
}
