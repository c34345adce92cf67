/*
 * Publishes every result as a new DealUiState through one LiveData. Each emission carries only the
 * field of the request that produced it, and the other fields go back to their defaults.
 */
package com.dalmevio.tangshan.controller.mine.contract.deal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.deal.DealRepository
import com.dalmevio.tangshan.model.vo.ApplyForLoanVO
import com.dalmevio.tangshan.model.vo.MyDealListVO
import com.galveren.network.client.base.BaseResult

/**
 * 我的交易: pages of the user's deals and the loan-application choices for the loan sheet.
 */
class DealViewModel : BaseViewModel() {

    /**
     * Only one field is set per emission, so a null field means "not part of this update" rather
     * than "empty".
     */
    data class DealUiState(
        val isLoading: Boolean = false,
        val myDealList: MyDealListVO? = null,
        val applyForLoanList: ArrayList<ApplyForLoanVO>? = null,
        val error: String? = null
    )

    private val repository by lazy { DealRepository() }

    private val _uiState = MutableLiveData<DealUiState>()
    val uiState: LiveData<DealUiState>
        get() = _uiState

    /** Loads one page of deals; showLoading first emits a loading state. */
    fun getDealList(page: Int, size: Int, showLoading: Boolean) {
        // The loading state is emitted only when the caller asks for it; without it, the previous
        // state stays until the reply arrives.
        if (showLoading) _uiState.value = DealUiState(isLoading = true)
        launch {
            // Null data on success becomes an empty MyDealListVO, and a null error message becomes
            // "", so a success never arrives as a null list and an error always has a non-null
            // message.
            when (val result = repository.myTradeList(page, size)) {
                is BaseResult.Success -> _uiState.value = DealUiState(myDealList = result.data ?: MyDealListVO())
                is BaseResult.Error -> _uiState.value = DealUiState(error = result.exception?.message ?: "")
            }
        }
    }

    /** Loads the loan-application districts and their choices. */
    fun loadDefault() {
        launch {
            val result = repository.applyForLoan()
            // A failure emits nothing; a success replaces the state with one whose myDealList is
            // null.
            if (result is BaseResult.Success) _uiState.value = DealUiState(applyForLoanList = result.data ?: arrayListOf())
        }
    }
}
