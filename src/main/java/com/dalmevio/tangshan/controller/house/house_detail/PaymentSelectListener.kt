/*
 * Radio callback for the payment options. It copies the id of the tapped option from dictionary
 * entry 0 into the offer DTO. btnInfo is enabled only when moneyReady is already set, so either
 * choice made last unlocks it.
 */
package com.dalmevio.tangshan.controller.house.house_detail

import android.view.View
import android.widget.Button
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.common.RadioAdapter

class PaymentSelectListener(
    private val activity: HouseBidActivity
) : RadioAdapter.CallBack {
    override fun onSelectedListener(view: View, position: Int) {
        if (activity.mPriceOfferDictVO.size > 0) {
            activity.mOfferPriceDTO.payment =
                activity.mPriceOfferDictVO[0].dict?.get(position)?.id
            if (activity.mOfferPriceDTO.moneyReady != null) {
                activity.findViewById<Button>(R.id.btnInfo).isEnabled = true
            }
        }
    }
}
