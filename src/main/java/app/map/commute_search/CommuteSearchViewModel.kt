/*
 * Turns typed text into place searches. textChangeHandler updates the clear icon and searchKey,
 * then calls search, which posts a loading state and then the repository's matches as
 * CommuteSearchUiState events on uiState. Each event is a new object, so any field not passed
 * falls back to null or false.
 */
package app.map.commute_search

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.commute.hint.CommuteRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.commute.CommuteSearchDTO
import com.dalmevio.tangshan.model.vo.commute.CommuteSearchVO

/**
 * Commute address search: each change of the typed text queries the places matching it.
 */
class CommuteSearchViewModel : BaseViewModel() {
    private val mRepository by lazy { CommuteRepository() }

    val text = ObservableField<String>("")
    val searchKey = ObservableField<String>("")
    val isClearShow = ObservableField<Boolean>(false)
    val isShowHistory = ObservableField<Boolean>(false)

    /** The layout's name for the history flag. */
    val isHistoryShow: ObservableField<Boolean>
        get() = isShowHistory

    val uiState = MutableLiveData<CommuteSearchUiState>()

    /**
     * Runs on every change, so each non-blank edit starts its own request.
     */
    val textChangeHandler: (String) -> Unit = { s ->
        isClearShow.set(s.isNotEmpty())
        searchKey.set(s)
        search(s)
    }

    fun clearText() {
        text.set("")
    }

    fun clearHistory() {
        uiState.value = CommuteSearchUiState(isClearHistory = true)
    }

    private fun search(keyword: String) {
        // A blank or whitespace-only keyword sends no request and posts a state with isSearchEmpty
        // false and no list.
        if (keyword.isBlank()) {
            uiState.value = CommuteSearchUiState(isSearchEmpty = false)
            return
        }
        uiState.value = CommuteSearchUiState(isLoading = true, isSearching = true)
        launch {
            // The keyword is trimmed only for the request; searchKey keeps the text as typed.
            val result = mRepository.routeKeywordQuery(CommuteSearchDTO(keyword = keyword.trim()))
            if (result is BaseResult.Success) {
                uiState.value = CommuteSearchUiState(searchList = result.data, isSearchEmpty = true)
            } else {
                // On failure the state carries isSearching false and no list, and isLoading falls
                // back to false.
                uiState.value = CommuteSearchUiState(isSearching = false)
            }
        }
    }

    class CommuteSearchUiState(
        val searchList: MutableList<CommuteSearchVO>? = null,
        val isLoading: Boolean = false,
        val isSearchEmpty: Boolean? = null,
        val isClearHistory: Boolean? = null,
        val isSearching: Boolean? = null
    )
}
