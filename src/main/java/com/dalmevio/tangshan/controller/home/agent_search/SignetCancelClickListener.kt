/*
 * Dialog cancel handler that only dismisses the dialog it receives, if any.
 */
package com.dalmevio.tangshan.controller.home.agent_search

import android.app.Dialog
import com.galveren.basic_lib.views.dialog.IOSDialog

class SignetCancelClickListener:IOSDialog.onCancelClickListener{
    override fun onClick(dialog: Dialog?) {dialog?.dismiss()}
}
