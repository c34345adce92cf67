/*
 * Fetches districts, puts a "-1" no-limit entry first, gives the list to houseDistrictAdapter,
 * then sets activity.index to the position matching the card's districtId; errors are ignored.
 */
package com.dalmevio.tangshan.controller.home.house_card.change_card

import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.vo.HouseDistrictVO

class HouseDistrictWorker(private val activity: ChangeCardActivity) {

    suspend fun run() {
        when (val res = activity.mRepository.getHouseDistrict()) {
            is BaseResult.Success -> {
                val districtList = ArrayList<HouseDistrictVO>()
                // "-1" is the "no limit" entry shown first
                districtList.add(HouseDistrictVO("-1", "不限"))
                val districts = res.data
                if (districts != null) {
                    districtList.addAll(districts)
                }
                activity.houseDistrictAdapter?.setNewInstance(districtList)

                // districtId is compared as a string, so districtId 5 against ids ["-1", "3", "5"]
                // gives index 2; duplicates leave the last match, and no match keeps the old
                // index.
                for (i in districtList.indices) {
                    // Throws if mCardDetailsVO or its houseCardPara is null.
                    if (activity.mCardDetailsVO?.houseCardPara!!.districtId.toString() == districtList[i].id) {
                        activity.index = i
                    }
                }
            }
            is BaseResult.Error -> {

            }
        }
    }
}
