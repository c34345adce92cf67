package app.house.property

import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO

/*** 房源头部信息 */

class HeadInfoCoroutine(
    private val rent: Boolean,
    private val viewModel: HousePropertyViewModel,
    private val houseCode: String
) {
    suspend fun run() {
        // A false rent selects the second-hand lookup and a true rent selects the rent lookup,
        // both keyed by the same house code.
        when (val response: BaseResult<HeadInfoResultVO> = if (!rent) {
            viewModel.repository.secondHeadInfo(houseCode)
        } else {
            viewModel.repository.rentHeadInfo(houseCode)
        }) {
            is BaseResult.Success -> {
                // Only Success updates the head info; other results keep the previous value.
                viewModel.updateState(headInfo = response.data)
            }
            else -> { }
        }
    }
}
