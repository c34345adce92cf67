/*
 * Requests the failure cause for the current card and shows it in a confirm dialog, closing the
 * loading dialog first on both outcomes.
 */
package com.dalmevio.tangshan.controller.home.house_card.details_card

import androidx.lifecycle.lifecycleScope
import app.android.util.TextSpanUtils
import app.android.util.createConfirmDialog
import app.ui.ext.getColor2
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.R
import kotlinx.coroutines.launch

fun CardDetailsActivity.houseCardCauseCoroutine() = lifecycleScope.launch {
    // A null mCardDetailsVO sends a null id to the repository.
    when (val result = mRepository.houseCardCause(mCardDetailsVO?.id)) {
        is BaseResult.Success -> {
            mDialog?.dismiss()
            // The result payload is turned into text with toString and passed with color_cm and
            // main_mine_assets_one to build the coloured content.
            createConfirmDialog(
                this@houseCardCauseCoroutine,
                getString(R.string.cause_failure),
                content = TextSpanUtils.colorSpan(
                    getColor2(R.color.color_cm),
                    result.data.toString(),
                    getString(R.string.main_mine_assets_one)
                )
            )
        }
        is BaseResult.Error -> {
            mDialog?.dismiss()
        }
    }
}
