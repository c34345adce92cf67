/*
 * Holds the order-detail screen's state in one LiveData and replaces it whole on each change. Each
 * action first publishes a loading-only state, then launches its request object with this view
 * model so the result can come back through updateState. updateState builds a fresh state from its
 * arguments alone, so any part not passed is null in the new state. The screen therefore sees only
 * the latest result, never a merge with earlier ones.
 */
package app.house.list.adapter

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.core2.AppHolder
import com.dalmevio.tangshan.model.dto.PropertyCheckGradeDTO
import com.dalmevio.tangshan.model.dto.QueryOrderDetailDTO
import com.dalmevio.tangshan.model.vo.NewOrderDetailVO
import com.dalmevio.tangshan.model.vo.RentOrderDetailVO
import com.dalmevio.tangshan.model.vo.SaleOrderDetailVO

/**
 * 看房订单详情 (LookOrderDetailsActivity): loads the order by its house type and runs the order
 * actions (confirm finished, remind the agent, sign the contract). The requests run in the
 * coroutine files of this package (QueryOrderDetailScope, UserCheckFinishCoroutine,
 * AffirmTakeOrderCoroutine, UserContractWrittenCoroutine), which report through updateState.
 */
class LookOrderDetailsViewModel : BaseViewModel() {

    /** One state per update; the screen reads it through the functions below. */
    class LookOrderDetailsUiState(
        private val loading: Boolean = false,
        private val saleDetailEntity: SaleOrderDetailVO? = null,
        private val rentDetailEntity: RentOrderDetailVO? = null,
        private val newDetailEntity: NewOrderDetailVO? = null,
        private val error: String? = null,
        private val userCheckFinishData: Boolean? = null,
        private val userContractWritten: String? = null
    ) {
        /**
         * Plain readers of the constructor values; errorMessage and loadError both return the same
         * error text.
         */
        fun isLoading() = loading
        fun saleDetail() = saleDetailEntity
        fun rentDetail() = rentDetailEntity
        fun newDetail() = newDetailEntity
        /** The result of confirming the viewing finished: true reloads the order. */
        fun refreshNeeded() = userCheckFinishData
        fun errorMessage() = error
        fun loadError() = error
        fun contractState() = userContractWritten
    }

    /**
     * Created on first use, so building the view model creates no repository.
     */
    internal val repository by lazy { DefaultRepositoryProviderImpl().getRepository() }

    /**
     * Read anew from AppHolder on every access, so no context is stored in the view model.
     */
    val mContext: Context
        get() = AppHolder.getAppContext()

    private val _uiState = MutableLiveData<LookOrderDetailsUiState>()
    val uiState: LiveData<LookOrderDetailsUiState>
        get() = _uiState

    fun updateState(
        saleDetailEntity: SaleOrderDetailVO? = null,
        rentDetailEntity: RentOrderDetailVO? = null,
        newDetailEntity: NewOrderDetailVO? = null,
        error: String? = null,
        userCheckFinishData: Boolean? = null,
        userContractWritten: String? = null
    ) {
        // Always clears loading, so every reported result or error also ends the loading state the
        // action started.
        _uiState.value = LookOrderDetailsUiState(
            false, saleDetailEntity, rentDetailEntity, newDetailEntity, error,
            userCheckFinishData, userContractWritten
        )
    }

    /** uType: "出售", "出租" or "新房"; picks the detail request. */
    fun loadOrderDetail(uType: String?, dto: QueryOrderDetailDTO) {
        // The loading state replaces any earlier detail until the request reports again.
        _uiState.value = LookOrderDetailsUiState(loading = true)
        launch { QueryOrderDetailScope(uType, this@LookOrderDetailsViewModel, dto) }
    }

    fun finishOrder(orderCode: String?) {
        _uiState.value = LookOrderDetailsUiState(loading = true)
        // orderCode.toString() turns a null code into the text "null" rather than throwing.
        launch { UserCheckFinishCoroutine(this@LookOrderDetailsViewModel, orderCode.toString()) }
    }

    fun remindOrder(orderCode: String?) {
        _uiState.value = LookOrderDetailsUiState(loading = true)
        // Same pattern as finishOrder, with the remind request and the same null-to-"null"
        // conversion.
        launch { AffirmTakeOrderCoroutine(this@LookOrderDetailsViewModel, orderCode.toString()) }
    }

    fun createContract(activity: Activity, dto: PropertyCheckGradeDTO, agentPhone: String?, agentId: Int?) {
        _uiState.value = LookOrderDetailsUiState(loading = true)
        launch {
            // The activity is handed to the request together with the form, the agent's phone
            // (null becomes "null") and the agent id.
            UserContractWrittenCoroutine(this@LookOrderDetailsViewModel, dto, agentPhone.toString(), agentId, activity)
        }
    }
}
