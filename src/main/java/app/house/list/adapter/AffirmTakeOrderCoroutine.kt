/*
 * Asks the repository to remind the agent to accept order orderId. On success it shows a success
 * toast, and in both outcomes it passes an empty error string to updateState.
 */
package app.house.list.adapter

import app.ui.ext.toast
import com.galveren.network.client.base.BaseResult
import com.galveren.tim.R

//提醒经纪人接单
internal suspend fun AffirmTakeOrderCoroutine(viewModel: LookOrderDetailsViewModel, orderId: String){
    when (val result = viewModel.repository.affirmTakeOrder(orderId)) {
        is BaseResult.Success -> {
            viewModel.mContext.toast("已提醒经纪人接单", iconRes = R.drawable.ic_toast_succeed)
            viewModel.updateState(error = "")
        }
        is BaseResult.Error -> {
            viewModel.updateState(error = "")
        }

    }
}
