/*
 * Radio callback for the money-ready options. It stores the id of the tapped option from
 * dictionary entry 1 in the offer DTO. It enables btnInfo only once a payment has also been
 * chosen.
 */
package com.dalmevio.tangshan.controller.house.house_detail

import android.view.View
import android.widget.Button
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.common.RadioAdapter

class MoneyReadySelectListener(
    private val activity: HouseBidActivity
) : RadioAdapter.CallBack {
    override fun onSelectedListener(view: View, position: Int) {
        if (activity.mPriceOfferDictVO.size > 0) {
            activity.mOfferPriceDTO.moneyReady =
                activity.mPriceOfferDictVO[1].dict?.get(position)?.id
            if (activity.mOfferPriceDTO.payment != null) {
                activity.findViewById<Button>(R.id.btnInfo).isEnabled = true
            }
        }
    }
}
