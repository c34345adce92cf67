/*
 * Loads the regions under one parent district, then builds a fresh multi-select adapter for them.
 * It binds that adapter to the district view's region RecyclerView and sets the adapter's data
 * last. When asked, it first restores the codes already held in addHouseCardDTO.regionId as the
 * selection.
 */
package com.dalmevio.tangshan.controller.home.house_card

import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.vo.HouseDistrictVO
import app.house.filter2.HouseDistrictMultiAdapter

internal class LoadRegionsJob(
    private val activity: HouseCardActivity,
    private val parentId: Int,
    private val keepSelected: Boolean
) {
    suspend fun run() {
        when (val result = activity.mRepository.getHouseRegion(parentId)) {
            is BaseResult.Success -> {
                // For example, three regions from the server give four rows, with "-1" at index 0,
                // while a null or empty result gives no rows and no placeholder.
                val list = arrayListOf<HouseDistrictVO>()

                // Prepend the "no limit" entry only when regions were returned
                if (result.data != null && result.data!!.size != 0) {
                    list.add(HouseDistrictVO("-1", "不限"))
                }
                (result.data as ArrayList<HouseDistrictVO>?)?.let { list.addAll(it) }
                // A new adapter is created on every run, so the selection from the previous parent
                // is dropped unless it is restored below.
                activity.houseRegionAdapter = HouseDistrictMultiAdapter(R.layout.item_house_region)
                activity.houseRegionAdapter?.setLimited(true)

                activity.houseDistrictView?.getRVHouseRegion()?.apply {
                    layoutManager = LinearLayoutManager(activity)
                    adapter = activity.houseRegionAdapter
                }

                // The selection is applied before setNewInstance, so it is already in place when
                // the rows are first bound. The adapter was assigned just above, which is why it
                // is not null here.
                if (activity.addHouseCardDTO.regionId.size != 0 && keepSelected) {
                    activity.houseRegionAdapter!!.setSelectedFromCodes(activity.addHouseCardDTO.regionId)
                }

                activity.houseRegionAdapter?.setNewInstance(list)
            }
            is BaseResult.Error -> {}
        }
    }
}
