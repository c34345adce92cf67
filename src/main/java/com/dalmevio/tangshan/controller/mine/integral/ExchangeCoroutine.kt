/*
 * Submits a rights exchange through mRepo.integralExchange and, on success, shows a result dialog,
 * then reloads rights and attendance via setRightsData and setDailyAttendanceData. When topping is
 * true the dialog has two buttons wired to ExchangeConfirmListener and ExchangeCancelListener;
 * otherwise it is a plain confirm dialog.
 */
package com.dalmevio.tangshan.controller.mine.integral

import app.android.util.createButtonDialog
import app.android.util.createConfirmDialog
import app.ui.ext.toast
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.dto.mine.RightsExchangeDTO

suspend fun IntegralActivity.exchangeCoroutine(dto: RightsExchangeDTO, topping: Boolean) {
    val ret = mRepo.integralExchange(dto)

    when (ret) {
        is BaseResult.Success -> {
            // Dismissed before the result dialog is created, on both branches.
            mDialog?.dismiss()
            if (topping) {
                createButtonDialog(
                    this,
                    getString(R.string.integral_exchange_success),
                    getString(R.string.integral_exchange_topping),
                    "知道了",
                    "去查看",
                    ExchangeConfirmListener(),
                    ExchangeCancelListener(this)
                )
            } else {
                createConfirmDialog(
                    this,
                    getString(R.string.integral_exchange_success),
                    content = getString(R.string.integral_exchange_success_tips)
                )
            }

            setRightsData()
            setDailyAttendanceData()
        }
        is BaseResult.Error -> {
            // On error nothing is reloaded.
            ret.exception?.message?.let { toast(it) }
            mDialog?.dismiss()
        }
    }
}
