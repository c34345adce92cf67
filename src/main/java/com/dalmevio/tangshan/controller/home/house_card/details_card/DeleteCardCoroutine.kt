package com.dalmevio.tangshan.controller.home.house_card.details_card

import androidx.lifecycle.lifecycleScope
import com.galveren.network.client.base.BaseResult
import kotlinx.coroutines.launch

/**
 * On success, getDetailsData(false) is left to close the loading dialog. On Error it is dismissed
 * here.
 */
fun CardDetailsActivity.deleteCardCoroutine() = lifecycleScope.launch {
    when (mRepository.deleteCard(mCardDetailsVO?.id)) {
        is BaseResult.Success -> {
            getDetailsData(false)
        }
        is BaseResult.Error -> {
            mDialog?.dismiss()
        }
    }
}
