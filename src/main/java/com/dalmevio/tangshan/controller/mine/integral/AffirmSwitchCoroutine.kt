/*
 * Sends the switch's checked state to mRepo.setRegisterAffirm as 1 or 0 and reports the result,
 * dismissing mDialog on both success and error.
 */
package com.dalmevio.tangshan.controller.mine.integral

import app.ui.ext.toast
import com.galveren.network.client.base.BaseResult

suspend fun IntegralActivity.affirmSwitchCoroutine(check: Boolean) {
    //提交开关状态
    when (
        val result =
            mRepo.setRegisterAffirm(
                if (check) {
                    1
                } else {
                    0
                }
            )
    ) {
        is BaseResult.Success -> {
            toast("操作成功")
            mDialog?.dismiss()
        }
        is BaseResult.Error -> {
            // An error with no exception or no message shows no toast, but the dialog is still
            // dismissed.
            result.exception?.message?.let { toast(it) }
            mDialog?.dismiss()
        }
    }
}
