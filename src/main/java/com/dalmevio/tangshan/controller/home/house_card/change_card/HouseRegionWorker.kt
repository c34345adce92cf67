/*
 * Fetches the regions under regionId and installs a fresh limited HouseDistrictMultiAdapter on the
 * district view's region RecyclerView. The list gets a "-1" no-limit entry first only when regions
 * exist. When checkSelected is true, region ids already held in addHouseCardDTO are marked
 * selected before the list is supplied. Errors leave the current adapter in place.
 */
package com.dalmevio.tangshan.controller.home.house_card.change_card

import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.vo.HouseDistrictVO
import app.house.filter2.HouseDistrictMultiAdapter

class HouseRegionWorker(
    private val activity: ChangeCardActivity,
    private val regionId: Int,
    private val checkSelected: Boolean
) {

    suspend fun run() {
        when (val res = activity.mRepository.getHouseRegion(regionId)) {
            is BaseResult.Success -> {
                // A null or empty response leaves this list empty, so the new adapter shows no
                // rows and offers no no-limit entry.
                val list = ArrayList<HouseDistrictVO>()
                // the "no limit" entry is only offered when there are regions
                if (res.data != null && res.data!!.size != 0)
                    list.add(HouseDistrictVO("-1", "不限"))
                res.data?.let {
                    list.addAll(it)
                }

                // Each run replaces the previous adapter, so any selection it held is lost unless
                // it is restored from the DTO below.
                activity.houseRegionAdapter = HouseDistrictMultiAdapter(R.layout.item_house_region)
                activity.houseRegionAdapter?.setLimited(true)

                activity.houseDistrictView?.rvHouseRegion?.layoutManager =
                    LinearLayoutManager(activity)
                activity.houseDistrictView?.rvHouseRegion?.adapter = activity.houseRegionAdapter

                if (activity.addHouseCardDTO.regionId.size != 0 && checkSelected) {
                    activity.houseRegionAdapter!!.setSelectedFromCodes(activity.addHouseCardDTO.regionId)
                }
                activity.houseRegionAdapter?.setNewInstance(list)
            }
            is BaseResult.Error -> {

            }
        }
    }
}
