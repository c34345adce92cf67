/*
 * Queries owner recommendation details for the DTO and, on Success, stores the OwnerRecommendVO in
 * the view model state as ownerRecommendInfo.
 */
package app.house.property

import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.QueryOwnerRecommendsDTO
import com.dalmevio.tangshan.model.vo.OwnerRecommendVO

/***
 * 业主推荐
 */
class OwnerRecommendsCoroutine(
    private val viewModel: HousePropertyViewModel,
    private val dto: QueryOwnerRecommendsDTO
) {
    suspend fun run() {
        // Non-Success results hit the empty branch and leave the existing state as it was.
        when (val response: BaseResult<OwnerRecommendVO> = viewModel.repository.ownerRecommendsDetails(dto)) {
            is BaseResult.Success -> {
                viewModel.updateState(ownerRecommendInfo = response.data)
            }
            else -> { }
        }
    }
}
