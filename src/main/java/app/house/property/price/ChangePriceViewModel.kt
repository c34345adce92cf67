/*
 * Holds the state of a price-change form: edits to nicePrice go through priceInput to update the
 * button and clear-icon flags. modifyPrice sends a PropertyPriceDTO through ChangePriceRepository
 * and reports the outcome as a ModelUiState on uiState. The application and the repository are
 * each created on first use.
 */
package app.house.property.price

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.core2.AppHolder
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.PropertyPriceDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangePriceViewModel : BaseViewModel() {

    private val mContext: Application by lazy { AppHolder.getApplication() }

    private val mRepository by lazy { ChangePriceRepository() }

    /**
     * showSuccess stays null until a request finishes, then true or false.
     */
    data class ModelUiState(
        val showLoading: Boolean,
        val showSuccess: Boolean?,
        val showError: String?
    )

    private val _uiState = MutableLiveData<ModelUiState>()

    /**
     * UI 状态
     */
    val uiState: MutableLiveData<ModelUiState>
        get() = _uiState

    val nicePrice = ObservableField("")

    var enableButton: ObservableField<Boolean> = ObservableField(false)

    var isClearShow: ObservableField<Boolean> = ObservableField(false)

    val priceInput: (String) -> Unit = {
        priceChanged()
    }

    private fun priceChanged() {
        // isNotBlank treats whitespace-only text such as "  " as empty, so both flags turn off for
        // it.
        enableButton.set(nicePrice.get()?.isNotBlank())
        isClearShow.set(nicePrice.get()?.isNotBlank())
    }

    fun clearPrice() {
        nicePrice.set("")
    }

    private fun emitUiState(
        showLoading: Boolean = false,
        showSuccess: Boolean? = null,
        showError: String? = null
    ) {
        val updatedState = ModelUiState(showLoading, showSuccess, showError)
        // Assigning value must happen on the main thread, which is why modifyPrice handles the
        // result inside Dispatchers.Main.
        _uiState.value = updatedState
    }


    fun modifyPrice(propertyPriceDTO: PropertyPriceDTO?) {
        launch {
            withContext(Dispatchers.Main) {
                // A Success result emits showSuccess true and an Error result emits false; both
                // clear showLoading.
                when (val result = mRepository.modifyPrice(propertyPriceDTO)) {
                    is BaseResult.Success -> {
                        emitUiState(
                            showLoading = false,
                            showSuccess = true,
                        )
                    }
                    is BaseResult.Error -> {
                        emitUiState(
                            showLoading = false,
                            showSuccess = false,
                        )
                    }
                }
            }
        }
    }

}
