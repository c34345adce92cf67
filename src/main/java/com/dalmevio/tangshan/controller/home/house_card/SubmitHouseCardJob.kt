/*
 * Submits addHouseCardDTO through the repository. Both outcomes dismiss the progress dialog, and
 * only success returns a result and passes the response on.
 */
package com.dalmevio.tangshan.controller.home.house_card

import android.app.Activity
import com.galveren.network.client.base.BaseResult

internal class SubmitHouseCardJob(private val activity: HouseCardActivity) {
    suspend fun run() {
        when (val result = activity.mRepository.addHouseCard(activity.addHouseCardDTO)) {
            is BaseResult.Success -> {
                activity.mDialog?.dismiss()
                // The result is set before handleAddResult, so it is already attached whenever the
                // activity finishes. It reuses the activity's intent and adds the sale and rent
                // client flags.
                activity.setResult(Activity.RESULT_OK, activity.intent
                    .putExtra("isSaleClient", activity.isSaleClient)
                    .putExtra("isRentClient", activity.isRentClient))
                activity.handleAddResult(result.data as String)
            }
            is BaseResult.Error -> {
                activity.mDialog?.dismiss()
            }
        }
    }
}
