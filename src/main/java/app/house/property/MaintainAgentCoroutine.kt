/*
 * Calls maintainAgent with the text and a nullable flag, and on Success stores the returned
 * MaintainAgentResultVO as the view model's housePropertyInfo.
 */
package app.house.property

import com.galveren.network.client.base.BaseResult
import com.tencent.qcloud.tim.uikit.modules.message.MaintainAgentResultVO

// 维护经纪人
class MaintainAgentCoroutine(
    private val viewModel: HousePropertyViewModel,
    private val text: String,
    private val flag: Boolean?
) {
    suspend fun run() {
        // The flag is passed on as is, null included; non-Success results change nothing.
        when (val response: BaseResult<MaintainAgentResultVO> = viewModel.repository.maintainAgent(text, flag)) {
            is BaseResult.Success -> {
                viewModel.updateState(housePropertyInfo = response.data)
            }
            else -> { }
        }
    }
}
