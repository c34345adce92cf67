/*
 * Cancel listener for the topping exchange dialog: it closes the dialog and opens the rent listing
 * when the activity's toppingHouse has utype 出租, otherwise the sale listing, passing its
 * community.
 */
package com.dalmevio.tangshan.controller.mine.integral

import android.app.Dialog
import com.galveren.basic_lib.views.dialog.IOSDialog
import com.dalmevio.tangshan.controller.home_house_rent.HouseRentActivity
import com.dalmevio.tangshan.controller.home_house_sale.HouseSaleActivity

class ExchangeCancelListener(private val activity: IntegralActivity) :
    IOSDialog.onCancelClickListener {
    override fun onClick(dialog: Dialog?) {
        dialog?.dismiss()
        if (activity.toppingHouse?.utype == "出租") {
            HouseRentActivity.startHouseRentActivity(activity.toppingHouse?.community, 0, true, null)
        } else {
            HouseSaleActivity.startHouseSaleActivity(activity.toppingHouse?.community, 0, true, null, null)
        }
    }
}
