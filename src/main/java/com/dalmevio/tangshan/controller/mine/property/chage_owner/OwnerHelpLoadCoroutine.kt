/*
 * Runs two view-model requests at the same time, then on the main thread picks one of three
 * outcomes: a single-button alert titled with the count, closing the activity, or opening
 * OwnerIDActivity and returning its upload flag as this activity's result.
 */
package com.dalmevio.tangshan.controller.mine.property.chage_owner

import android.app.Activity
import android.content.Intent
import com.dalmevio.tangshan.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.OwnerHelpLoadCoroutine(activity: OwnerHelpTransActivity) {
    // Both requests start at once; availabilityResult holds the Boolean from requestApplyState,
    // and communicateResult holds the object with available and count.
    val availabilityResult = async { activity.mViewModel.requestApplyState() }
    val communicateResult = async { activity.mViewModel.requestApplyAvailability() }
    withContext(Dispatchers.Main) {
        val owner = availabilityResult.await()
        val applyResult = communicateResult.await()
        // With the flag true, an unavailable result shows the alert and the screen stays open; an
        // available one just closes it.
        if (owner) {
            if (!applyResult.available) {
                singleAlertDialog {
                    context(activity)
                    title = applyResult.count.toString()
                    message = activity.getString(R.string.submit_max_message)
                    positive_str = activity.getString(R.string.established)
                }
            } else activity.finish()
        } else {
            // With the flag false, an available result closes at once; otherwise the ID screen
            // decides the result.
            if (applyResult.available) activity.finish()
            else activity.startForResult<OwnerIDActivity> { data ->
                val isUploadSuccess =
                    data?.getBooleanExtra(OwnerIDActivity.OWNER_HELP_B, false) ?: false
                // A missing result intent or extra gives false, which is still sent back with
                // RESULT_OK before finishing.
                activity.setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra(OwnerIDActivity.OWNER_HELP_B, isUploadSuccess)
                ).run { activity.finish() }
            }
        }
    }
}
