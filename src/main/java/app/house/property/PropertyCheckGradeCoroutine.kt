/*
 * Queries the property grade for the DTO and writes either the grade or an error string into the
 * view model state.
 */
package app.house.property

import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.PropertyCheckGradeDTO
import com.dalmevio.tangshan.model.vo.PropertyCheckGradeVO

/***
 * 查询房源评分
 */
class PropertyCheckGradeCoroutine(
    private val viewModel: HousePropertyViewModel,
    private val dto: PropertyCheckGradeDTO
) {
    suspend fun run() {
        // Unlike the other coroutines here, this one also handles Error, storing the exception's
        // toString text; any other result is ignored.
        when (val response: BaseResult<PropertyCheckGradeVO> = viewModel.repository.propertyCheckGrade(dto)) {
            is BaseResult.Success -> {
                viewModel.updateState(propertyCheckGradeInfo = response.data)
            }
            is BaseResult.Error -> {
                // 异常仅填充 error 字段
                viewModel.updateState(error = response.exception.toString())
            }
            else -> { }
        }
    }
}
