/*
 * Fetches the district list from the activity's repository and loads it into the district adapter
 * on success.
 */
package com.dalmevio.tangshan.controller.home.house_card

import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.vo.HouseDistrictVO

internal class LoadDistrictsJob(private val activity: HouseCardActivity) {
    suspend fun run() {
        // On an error result the district adapter keeps whatever data it already had.
        when (val result = activity.mRepository.getHouseDistrict()) {
            is BaseResult.Success -> {
                activity.houseDistrictAdapter?.setNewInstance(result.data as MutableList<HouseDistrictVO>?)
            }
            is BaseResult.Error -> {}
        }
    }
}
