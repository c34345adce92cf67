/*
 * Confirm-button handler for an IOSDialog: dismisses the dialog, then starts EntrustHouseActivity
 * from the held IntegralActivity, passing the int 1003 under the extra key houseTypeCode.
 */
package com.dalmevio.tangshan.controller.mine.integral

import android.app.Dialog
import android.content.Intent
import com.galveren.basic_lib.views.dialog.IOSDialog
import com.dalmevio.tangshan.controller.mine.entrust.EntrustHouseActivity

class EntrustConfirmListener(activity: IntegralActivity) : IOSDialog.onConfirmClickListener {

    private val mActivity: IntegralActivity = activity

    override fun onClick(dialog: Dialog?) {
        dialog?.dismiss()
        val intent = Intent(mActivity, EntrustHouseActivity::class.java)
        intent.putExtra("houseTypeCode", 1003)
        mActivity.startActivity(intent)
    }
}
