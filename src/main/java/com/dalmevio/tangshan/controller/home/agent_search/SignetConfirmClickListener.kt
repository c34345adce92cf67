/*
 * Confirm handler for a button dialog: it shows a toast when no phone is known, and otherwise
 * passes the phone and property id to TelephoneDialer to place a call.
 */
package com.dalmevio.tangshan.controller.home.agent_search

import android.app.Dialog
import app.ui.ext.toastRes
import com.galveren.basic_lib.views.dialog.IOSDialog
import app.util.TelephoneDialer
import com.dalmevio.tangshan.R
import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO

class SignetConfirmClickListener(
    private val phone: String?,
    private val activity: AgentSearchActivity,
    private val propertyId: Int?
) :
    IOSDialog.onConfirmClickListener {
    override fun onClick(dialog: Dialog?) {
        // A null or blank phone stops here, so dial never gets an empty number.
        if (phone.isNullOrBlank()) activity.toastRes(R.string.agent_no_phone)
        else
            TelephoneDialer.dial(
                AgentStatDTO().apply {
                    agentPhone = phone
                    this.propertyId = this@SignetConfirmClickListener.propertyId
                    // Every dial from this listener carries the same fixed source type.
                    sourceType = 8
                },
                activity
            )
    }
}
