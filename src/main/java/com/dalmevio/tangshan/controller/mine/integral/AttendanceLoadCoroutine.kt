/*
 * Loads the attendance record with mRepo.registerQuery and fills the screen from it: streak text,
 * the adapter's day list, the switch, the sign button and the point total. It also stores the
 * streak in signNum, which signInCoroutine later reads to send signNum + 1.
 */
package com.dalmevio.tangshan.controller.mine.integral

import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import app.ui.ext.toast
import com.galveren.network.client.base.BaseResult
import com.common.util.time.TimeUtil
import com.dalmevio.tangshan.R

suspend fun IntegralActivity.attendanceLoadCoroutine() {
    when (val result = mRepo.registerQuery()) {
        is BaseResult.Success -> {
            // A success with null data changes no view but still dismisses the dialog.
            result.data?.let { daily ->
                findViewById<TextView>(R.id.tvSignNum).text =
                    "已连续签到" + (daily.num ?: 0) + "天"
                dailyAttendanceAdapter.setNewInstance(daily.registerDictList)
                // Set before notifyDataSetChanged, so the rebind uses the new streak value.
                dailyAttendanceAdapter.num = daily.num ?: 0
                dailyAttendanceAdapter.notifyDataSetChanged()

                findViewById<Switch>(R.id.btnSwitch).isChecked = daily.isAffirm

                signNum = daily.num ?: 0

                // 今天尚未签到时开放签到按钮
                if (daily.registerDay.isNullOrEmpty() || daily.registerDay == "暂无信息" || TimeUtil.dateToStr(
                        "yyyy-MM-dd"
                    ) != daily.registerDay
                ) {
                    // When registerDay equals today's yyyy-MM-dd string, this branch is skipped
                    // and the button keeps whatever state it already had.
                    findViewById<Button>(R.id.btSign).isEnabled = true
                    findViewById<Button>(R.id.btSign).text = getString(R.string.sign_and_get_points)
                }
                findViewById<TextView>(R.id.tvIntegral).text = "${daily.totalIntegral ?: 0}"
            }
            mDialog?.dismiss()
        }
        is BaseResult.Error -> {
            result.exception?.message?.let { toast(it) }
            mDialog?.dismiss()
        }
    }
}
