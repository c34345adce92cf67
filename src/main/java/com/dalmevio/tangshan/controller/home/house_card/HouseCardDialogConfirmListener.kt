/*
 * Closes the house card screen when the user confirms the dialog, after showing any message and
 * setting the activity's hint state to 1.
 */
package com.dalmevio.tangshan.controller.home.house_card

import android.app.Dialog
import com.galveren.basic_lib.views.dialog.IOSDialog

internal class HouseCardDialogConfirmListener(
    private val message: String?,
    private val activity: HouseCardActivity
) : IOSDialog.onConfirmClickListener {
    override fun onClick(dialog: Dialog?) {
        // A null message skips the toast but still dismisses and finishes.
        message?.let { activity.showMessage(it) }
        activity.dialogHintState = 1
        dialog?.dismiss()
        activity.finish()
    }
}
