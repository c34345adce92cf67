/*
 * Submits the activity's addHouseCardDTO through its repository and dismisses the progress dialog
 * whatever the outcome; only on success does it report RESULT_OK and finish the activity.
 */
package com.dalmevio.tangshan.controller.home.house_card.change_card

import android.app.Activity
import com.galveren.network.client.base.BaseResult

class AddHouseCardWorker(private val activity: ChangeCardActivity) {

    suspend fun run() {
        when (val res = activity.mRepository.addHouseCard(activity.addHouseCardDTO)) {
            is BaseResult.Success -> {
                activity.dialog?.dismiss()
                // The result data is the activity's own intent with the two client flags added, so
                // the caller also gets back any extras it originally sent.
                activity.setResult(
                    Activity.RESULT_OK,
                    activity.intent.putExtra("isSaleClient", activity.isSaleClient)
                        .putExtra("isRentClient", activity.isRentClient)
                )
                activity.finish()
            }
            is BaseResult.Error -> {
                activity.dialog?.dismiss()
            }
        }
    }
}
