/*
 * Keeps exactly one building age: each selection clears buildAge and adds the
 * clientHouseDictVO.buildingAge entry at the tapped position, throwing if buildingAge is null.
 */
package com.dalmevio.tangshan.controller.home.house_card.change_card

import android.view.View
import com.dalmevio.tangshan.common.RadioAdapter

class AgeSource(private val activity: ChangeCardActivity) : RadioAdapter.CallBack {

    override fun onSelectedListener(view: View, position: Int) {
        activity.addHouseCardDTO.buildAge.clear()
        activity.addHouseCardDTO.buildAge.add(activity.clientHouseDictVO.buildingAge?.get(position)!!)
    }
}
