/*
 * Fetches the price-offer dictionary and stores it on the activity. It then turns each option's
 * chose label into MapSchoolVO lists for the payment and money-ready adapters. The loading dialog
 * closes before the result is checked, so it also closes when the call fails. On failure nothing
 * else changes.
 */
package com.dalmevio.tangshan.controller.house.house_detail

import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.vo.MapSchoolVO
import com.dalmevio.tangshan.model.vo.PriceOfferDictVO

class LoadPriceOfferDictTask(
    private val activity: HouseBidActivity
) {
    suspend fun run() {
        val result = activity.mRepository.priceOfferDict()
        activity.mDialog?.dismiss()
        if (result is BaseResult.Success) {
            if (result.data != null) {
                // The select listeners read this stored list to map a tapped row position back to
                // an option id.
                activity.mPriceOfferDictVO =
                    result.data as java.util.ArrayList<PriceOfferDictVO>
            }
            val adapterFirst = ArrayList<MapSchoolVO>()
            val adapterSecond = ArrayList<MapSchoolVO>()
            // When data is null this falls back to an empty list, like the guarded assignment above.
            val list = result.data as java.util.ArrayList<PriceOfferDictVO>? ?: java.util.ArrayList()
            // Entry 0 holds the payment options, entry 1 the money-ready options
            if (list.size > 0) {
                for (item in list[0].dict!!) {
                    adapterFirst.add(MapSchoolVO(item.chose))
                }
                for (item in list[1].dict!!) {
                    adapterSecond.add(MapSchoolVO(item.chose))
                }
            }
            (activity.valuePayType)?.setNewInstance(adapterFirst)
            (activity.valueOnePay)?.setNewInstance(adapterSecond)
        }
    }
}
