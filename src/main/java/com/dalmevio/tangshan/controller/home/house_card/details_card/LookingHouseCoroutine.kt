package com.dalmevio.tangshan.controller.home.house_card.details_card

import androidx.lifecycle.lifecycleScope
import com.galveren.network.client.base.BaseResult
import kotlinx.coroutines.launch

/**
 * Same flow as deleteCardCoroutine: refreshDetails(false) handles the reload on success, and Error
 * only closes the dialog.
 */
fun CardDetailsActivity.lookingHouseCoroutine() = lifecycleScope.launch {
    when (getRepository().lookingHouse(cardDetails?.id)) {
        is BaseResult.Success -> {
            refreshDetails(false)
        }
        is BaseResult.Error -> {
            loadingDialog?.dismiss()
        }
    }
}
