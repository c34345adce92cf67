/*
 * Loads the existing offer for the activity's houseCode and keeps it on the activity. It fills the
 * bid price, payment, money-ready and deposit views, then hands the offer list to the details
 * adapter. The dialog closes before the result is checked.
 */
package com.dalmevio.tangshan.controller.house.house_detail

import android.widget.TextView
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.R

class OfferPriceInfoLoader(
    private val activity: HouseBidActivity
) {
    suspend fun run() {
        val result = activity.mRepository.offerPriceInfo(houseCode = activity.houseCode)
        activity.mDialog?.dismiss()
        if (result is BaseResult.Success) {
            val data = result.data
            activity.mOfferPriceInfoVO = data
            activity.findViewById<TextView>(R.id.tvBidPrice).text = data?.offerPrice + "万"
            activity.findViewById<TextView>(R.id.tvPay).text = data?.payment
            activity.findViewById<TextView>(R.id.tvArrivePrice).text = data?.moneyReady
            activity.findViewById<TextView>(R.id.tvDepositPrice).text =
                if (data?.estimateDeposit.isNullOrEmpty()) {
                    "暂不确定"
                } else {
                    data?.estimateDeposit + "万"
                }
            activity.mHouseBidDetailsAdapter.setNewInstance(data?.offerPriceInfoList)
        }
    }
}
