/*
 * Queries the user's house from the activity's repository, then branches on the result. A non-null
 * house opens the activity's topping-house dialog for that house and this IntegralRightsVO. Null
 * data shows a two-button prompt wired to EntrustConfirmListener and EntrustCancelListener. load
 * suspends, so it must run in a coroutine.
 */
package com.dalmevio.tangshan.controller.mine.integral

import app.android.util.createButtonDialog
import app.ui.ext.toast
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.vo.mine.integral.IntegralRightsVO

class RightsViewLoader(
    private val activity: IntegralActivity,
    private val vo: IntegralRightsVO
) {
    suspend fun load() {
        when (val response = activity.mRepo.queryUserHouse()) {
            is BaseResult.Success -> {
                // The loading dialog is dismissed before either follow-up dialog is shown, and the
                // Error branch dismisses it too.
                activity.mDialog?.dismiss()
                val data = response.data
                data?.let {
                    activity.setToppingHouseDialog(it, vo)
                } ?: run {
                    createButtonDialog(
                        activity,
                        "",
                        "未查询到您的房源，请先进行委托操作",
                        "去委托",
                        "以后再说",
                        EntrustConfirmListener(activity), EntrustCancelListener()
                    )
                }
            }

            is BaseResult.Error -> {
                response.exception?.message?.let {
                    activity.toast(it)
                }
                activity.mDialog?.dismiss()
            }
        }
    }
}
