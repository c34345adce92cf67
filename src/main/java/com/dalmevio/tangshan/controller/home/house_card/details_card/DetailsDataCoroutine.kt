/*
 * Fetches the card details for the current houseType, stores them, and switches the screen between
 * its card and empty layouts. A non-null result also selects the sale or rent condition block and
 * runs initUi. The loading dialog is closed on both outcomes.
 */
package com.dalmevio.tangshan.controller.home.house_card.details_card

import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.ui.ext2.setGoneOrVisible
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.dto.DetailsDataDTO
import kotlinx.coroutines.launch

/**
 * The result is stored in mCardDetailsVO before any view is touched, because bindDetails and the
 * later card actions read it.
 */
fun CardDetailsActivity.detailsDataCoroutine() = lifecycleScope.launch {
    // House type 1001 loads by buyCardId, any other type by rentCardId
    when (val result = mRepository.getDetailsData(
        DetailsDataDTO(if (houseType == 1001) isSaleClient else isRentClient, houseType)
    )) {
        is BaseResult.Success -> {
            mCardDetailsVO = result.data
            // A null payload still counts as success; it only flips the card and empty layouts,
            // with the opposite flags to the non-null branch.
            when (result.data) {
                null -> {
                    findViewById<LinearLayout>(R.id.llCard).setGoneOrVisible(true)
                    findViewById<LinearLayout>(R.id.llEmpty).setGoneOrVisible(false)
                }
                else -> {
                    // Only 1001 and 1002 change the condition blocks, and they pass opposite
                    // flags; any other houseType leaves both as they were.
                    when (houseType) {
                        1001 -> {
                            findViewById<ConstraintLayout>(R.id.clSaleCondition).setGoneOrVisible(false)
                            findViewById<LinearLayout>(R.id.llRentCondition).setGoneOrVisible(true)
                        }
                        1002 -> {
                            findViewById<ConstraintLayout>(R.id.clSaleCondition).setGoneOrVisible(
                                true
                            )
                            findViewById<LinearLayout>(R.id.llRentCondition).setGoneOrVisible(false)
                        }
                    }
                    findViewById<LinearLayout>(R.id.llCard).setGoneOrVisible(false)
                    findViewById<LinearLayout>(R.id.llEmpty).setGoneOrVisible(true)
                    // initUi runs after the layouts are set, so it sees mCardDetailsVO already
                    // filled.
                    initUi()
                }
            }
            // The dialog is dismissed only after initUi returns.
            mDialog?.dismiss()
        }

        is BaseResult.Error -> {
            mDialog?.dismiss()
        }
    }
}
