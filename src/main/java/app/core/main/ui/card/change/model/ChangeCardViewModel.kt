/*
 * Loads the house-card dictionary on each call and reports each step through one LiveData of
 * BaseUiModel: first loading, then either the dictionary or the error message.
 */
package app.core.main.ui.card.change.model

import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.card.keys.HouseCardRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.vo.ClientHouseDictVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * View model of the demand-card edit screen: loads the card dictionary (prices, rooms, areas,
 * directions, building ages) and reports it through [uiState].
 */
class ChangeCardViewModel : BaseViewModel() {

    private val mRepository by lazy { HouseCardRepository() }

    private val _uiState = MutableLiveData<BaseUiModel<ClientHouseDictVO>>()

    /**
     * UI 状态
     */
    val uiState: MutableLiveData<BaseUiModel<ClientHouseDictVO>>
        get() = _uiState

    /**
     * 获取找房卡字典
     */
    fun getClientHouseDict() {
        launch {
            // Set before the request, so the screen shows loading while it runs.
            _uiState.value = BaseUiModel(showLoading = true)
            withContext(Dispatchers.Main) {
                // The request and its result are handled on the main dispatcher; an Error whose
                // exception is null reports a null message.
                when (val result = mRepository.clientHouseDict()) {
                    is BaseResult.Success -> _uiState.value = BaseUiModel(showSuccess = result.data)
                    is BaseResult.Error -> _uiState.value = BaseUiModel(showError = result.exception?.message)
                }
            }
        }
    }

    /**
     * Another name for getClientHouseDict, with the same steps.
     */
    fun loadData() = getClientHouseDict()
}
