/*
 * Submits a sign-in through mRepo.saveUserRegister with signNum + 1. On success it formats the
 * returned day and score into integral_sign_count, colours two parts of that text, and shows it
 * through AppUpdateChecker.showSignResult, then dismisses mDialog and reloads attendance.
 */
package com.dalmevio.tangshan.controller.mine.integral

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.ui.ext.getColor2
import app.ui.ext.toast
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.R
import app.util.DialogUtils.AppUpdateChecker

suspend fun IntegralActivity.signInCoroutine() {
    //签到
    when (val result = mRepo.saveUserRegister(signNum + 1)) {
        is BaseResult.Success -> {
            result.data?.let { dist ->
                val resources = this
                val string = resources.getString(R.string.integral_sign_count, dist.day, dist.score)
                val spannable = SpannableString(string)
                spannable.setSpan(
                    ForegroundColorSpan(getColor2(resources, R.color.color_cm)),
                    string.indexOf("${dist.day ?: 0}天,"),
                    string.indexOf(","),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
                )

                spannable.setSpan(
                    ForegroundColorSpan(getColor2(resources, R.color.color_cm)),
                    string.indexOf("${dist.score ?: 0}积分"),
                    string.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                AppUpdateChecker.showSignResult(this@signInCoroutine, spannable)
            }

            mDialog?.dismiss()
            // Reloading only on success refreshes the streak and signNum for the next sign-in.
            setDailyAttendanceData()
        }
        is BaseResult.Error -> {
            result.exception?.message?.let { toast(it) }
            mDialog?.dismiss()
        }
    }
}
