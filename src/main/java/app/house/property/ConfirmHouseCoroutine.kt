/*
 * Sends the house confirmation DTO through the view model's repository and reports success back to
 * the view model with the stored text and flag.
 */
package app.house.property

import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.ConfirmHouseDTO

// 确认房源
class ConfirmHouseCoroutine(
    private val viewModel: HousePropertyViewModel,
    private val dto: ConfirmHouseDTO,
    private val text: String,
    private val flag: Boolean
) {
    suspend fun run() {
        // Non-Success results fall to the empty branch, so onConfirmSuccess is skipped silently.
        when (val response: BaseResult<Any> =
            viewModel.repository.confirmHouse(dto)) {
            is BaseResult.Success -> {
                viewModel.onConfirmSuccess(text, flag)
            }
            else -> { }
        }
    }
}
