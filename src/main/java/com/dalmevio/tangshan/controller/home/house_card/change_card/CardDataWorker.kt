/*
 * Loads card details for the activity's isClient and houseType, then fills the screen; on error it
 * only dismisses the dialog and leaves mCardDetailsVO unchanged.
 */
package com.dalmevio.tangshan.controller.home.house_card.change_card

import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.DetailsDataDTO

class CardDataWorker(private val activity: ChangeCardActivity) {

    suspend fun run() {
        when (val res =
            activity.mRepository.getDetailsData(
                DetailsDataDTO(
                    activity.isClient,
                    activity.houseType
                )
            )) {
            is BaseResult.Success -> {
                // Stored before the calls below, since HouseDistrictWorker dereferences
                // mCardDetailsVO.houseCardPara with !! when matching the current district.
                activity.mCardDetailsVO = res.data
                activity.mViewModel.loadData()
                activity.getHouseDistrict()
                activity.setUiData()
            }
            is BaseResult.Error -> {
                activity.dialog?.dismiss()
            }
        }
    }
}
