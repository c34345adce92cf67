/*
 * Sends the activity's offer DTO through its repository. On success it sets the result to OK and
 * passes the position to bidSucceed; otherwise it only dismisses the dialog.
 */
package com.dalmevio.tangshan.controller.house.house_detail

import android.app.Activity
import com.galveren.network.client.base.BaseResult

class AddOfferPriceTask(
    private val activity: HouseBidActivity,
    private val position: Int
) {
    suspend fun run() {
        when (val result = activity.mRepository.addOfferPrice(activity.mOfferPriceDTO)) {
            is BaseResult.Success -> {
                activity.setResult(Activity.RESULT_OK)
                activity.bidSucceed(position)
            }
            else -> activity.mDialog?.dismiss()
        }
    }
}
