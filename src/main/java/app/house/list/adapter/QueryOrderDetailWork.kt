/*
 * Picks the detail request by orderType and sends it dto. Each branch calls one repository method
 * and passes either the typed detail or the error message to the view model's updateState.
 */
package app.house.list.adapter

import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.QueryOrderDetailDTO
import com.dalmevio.tangshan.model.vo.NewOrderDetailVO
import com.dalmevio.tangshan.model.vo.RentOrderDetailVO
import com.dalmevio.tangshan.model.vo.SaleOrderDetailVO

//请求订单详情
internal suspend fun QueryOrderDetailWork(
    orderType: String?,
    viewModel: LookOrderDetailsViewModel,
    dto: QueryOrderDetailDTO
) {
    // A null orderType returns before any request is made, and a value matching none of the three
    // branches also does nothing.
    when (orderType ?: return) {
        "出售" -> {
            when (val result = viewModel.repository.saleOrderDetail(dto)) {
                is BaseResult.Success -> {
                    // result.data is cast to the sale type, so only saleDetailEntity is set by
                    // this update.
                    viewModel.updateState(
                        saleDetailEntity = result.data as SaleOrderDetailVO
                    )
                }

                is BaseResult.Error -> {
                    // The message is null when the error carries no exception, so updateState may
                    // receive a null error.
                    viewModel.updateState(
                        error = result.exception?.message
                    )
                }

            }
        }

        "出租" -> {
            // Same flow as the sale branch, but it sets rentDetailEntity.
            when (val result = viewModel.repository.rentOrderDetail(dto)) {
                is BaseResult.Success -> {
                    viewModel.updateState(
                        rentDetailEntity = result.data as RentOrderDetailVO
                    )
                }

                is BaseResult.Error -> {
                    viewModel.updateState(
                        error = result.exception?.message
                    )
                }

            }
        }

        "新房" -> {
            // Same flow again, for new-home orders, setting newDetailEntity.
            when (val result = viewModel.repository.newOrderDetail(dto)) {
                is BaseResult.Success -> {
                    viewModel.updateState(
                        newDetailEntity = result.data as NewOrderDetailVO
                    )
                }

                is BaseResult.Error -> {
                    viewModel.updateState(
                        error = result.exception?.message
                    )
                }

            }
        }
    }
}
