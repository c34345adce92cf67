/*
 * Asks the repository to confirm that the user finished order orderId.
 */
package app.house.list.adapter

import com.galveren.network.client.base.BaseResult

//用户确认完成
internal suspend fun UserCheckFinishCoroutine(viewModel: LookOrderDetailsViewModel, orderId: String){
    when (val result = viewModel.repository.userCheckFinish(orderId)) {
        is BaseResult.Success -> {
            // The returned data goes to updateState unchanged as userContractWritten's sibling
            // field userCheckFinishData.
            viewModel.updateState(userCheckFinishData = result.data)
        }

        is BaseResult.Error -> {
            // The failure detail is dropped and only an empty error string is sent.
            viewModel.updateState(error = "")
        }
    }
}
