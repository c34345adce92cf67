package com.dalmevio.tangshan.controller.home.house_card.details_card

import androidx.lifecycle.lifecycleScope
import com.galveren.network.client.base.BaseResult
import kotlinx.coroutines.launch

/**
 * On success, refreshDetails(false) is left to close the loading dialog. On Error it is dismissed
 * here.
 */
fun CardDetailsActivity.deleteCardCoroutine() = lifecycleScope.launch {
    when (getRepository().deleteCard(cardDetails?.id)) {
        is BaseResult.Success -> {
            refreshDetails(false)
        }
        is BaseResult.Error -> {
            loadingDialog?.dismiss()
        }
    }
}
