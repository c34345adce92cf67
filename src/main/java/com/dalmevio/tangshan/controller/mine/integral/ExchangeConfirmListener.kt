/*
 * Confirm listener for the exchange dialog; it only dismisses the dialog, if non-null.
 */
package com.dalmevio.tangshan.controller.mine.integral

import android.app.Dialog
import com.galveren.basic_lib.views.dialog.IOSDialog

class ExchangeConfirmListener : IOSDialog.onConfirmClickListener {
    override fun onClick(dialog: Dialog?) {
        dialog?.dismiss()
    }
}
