package com.dalmevio.tangshan.controller.home.house_card.details_card

import androidx.lifecycle.lifecycleScope
import com.galveren.network.client.base.BaseResult
import kotlinx.coroutines.launch

/**
 * Same flow as deleteCardCoroutine: getDetailsData(false) handles the reload on success, and Error
 * only closes the dialog.
 */
fun CardDetailsActivity.lookingHouseCoroutine() = lifecycleScope.launch {
    when (mRepository.lookingHouse(mCardDetailsVO?.id)) {
        is BaseResult.Success -> {
            getDetailsData(false)
        }
        is BaseResult.Error -> {
            mDialog?.dismiss()
        }
    }
}
