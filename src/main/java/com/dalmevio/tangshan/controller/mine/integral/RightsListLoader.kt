/*
 * Fetches the integral rights list from the activity's repository and replaces the rights
 * adapter's contents with it. The call suspends, so load must run in a coroutine.
 */
package com.dalmevio.tangshan.controller.mine.integral

import app.ui.ext.toast
import com.galveren.network.client.base.BaseResult

class RightsListLoader(private val activity: IntegralActivity) {
    suspend fun load() {
        when (val res = activity.mRepo.getIntegralRightsList()) {
            is BaseResult.Success -> {
                activity.mDialog?.dismiss()
                // A Success with null data leaves the adapter's current list in place.
                res.data?.let {
                    activity.integralRightsAdapter.setNewInstance(it)
                }
            }
            is BaseResult.Error -> {
                res.exception?.message?.let {
                    activity.toast(it)
                }
                activity.mDialog?.dismiss()
            }
        }
    }
}
