package app.house.property

import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO

/*** 房源头部信息 */

class HeadInfoCoroutine(
    private val flag: Boolean,
    private val viewModel: HousePropertyViewModel,
    private val s: String
) {
    suspend fun run() {
        // A false flag selects the second-hand lookup and a true flag selects the rent lookup,
        // both keyed by the same string.
        when (val response: BaseResult<HeadInfoResultVO> = if (!flag) {
            viewModel.repository.secondHeadInfo(s)
        } else {
            viewModel.repository.rentHeadInfo(s)
        }) {
            is BaseResult.Success -> {
                // Only Success updates the head info; other results keep the previous value.
                viewModel.updateState(headInfo = response.data)
            }
            else -> { }
        }
    }
}
