/*
 * Cancel-button handler for an IOSDialog that only dismisses the dialog, ignoring a null one.
 */
package com.dalmevio.tangshan.controller.mine.integral

import android.app.Dialog
import com.galveren.basic_lib.views.dialog.IOSDialog

class EntrustCancelListener : IOSDialog.onCancelClickListener {
    override fun onClick(dialog: Dialog?) {
        dialog?.dismiss()
    }
}
