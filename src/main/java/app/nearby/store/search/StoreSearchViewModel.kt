/*
 * Keeps the search box, searchKey and the search in step. An edit goes through textChangeHandler
 * into searchKey, whose setter writes the box and starts a search, and results come back as a
 * StoreSearchUiState. searchSeq numbers the searches, so only the newest one may publish a result.
 */
package app.nearby.store.search

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.vo.MapStoreSearchVO

/**
 * Store search: the typed text searches stores by keyword; history and clear buttons follow the text.
 */
class StoreSearchViewModel : BaseViewModel() {
    private val mRepository by lazy { StoreSearchRepository() }
    private var searchSeq = 0

    val text = ObservableField<String>("")
    val isClearShow = ObservableField<Boolean>(false)
    val isHistoryShow = ObservableField<Boolean>(false)

    /** The screen sets this; the layout's history block follows it. */
    val historyVisible = object : MutableLiveData<Boolean>() {
        override fun setValue(value: Boolean?) {
            super.setValue(value)
            isHistoryShow.set(value == true)
        }
    }

    /** A key set by the screen is written into the search box, which starts the search. */
    val searchKey = object : MutableLiveData<Any?>() {
        override fun setValue(value: Any?) {
            super.setValue(value)
            // The equality checks here and in textChangeHandler stop the box and searchKey from
            // setting each other in a loop.
            if (text.get() != value) text.set(value as String?)
            search(value as String?)
        }
    }

    val uiState = MutableLiveData<StoreSearchUiState>()

    val textChangeHandler: (String) -> Unit = { s ->
        isClearShow.set(s.isNotEmpty())
        if (searchKey.value != s) searchKey.value = s
    }

    fun onClearClick() {
        // Outdates any search in flight, so its late result is not shown after the box is cleared.
        searchSeq++
        text.set("")
        uiState.value = StoreSearchUiState(showResult = false)
    }

    fun onHistoryClearClick() {
        uiState.value = StoreSearchUiState(clearHistory = true)
    }

    private fun search(keywords: String?) {
        // Blank text also takes a number, so an older search that finishes later is dropped.
        // Example: "caf" gets 1 and "cafe" gets 2; if 1 returns last, 1 != 2 and its result is
        // ignored.
        val seq = ++searchSeq
        if (keywords.isNullOrBlank()) {
            uiState.value = StoreSearchUiState(showResult = false)
            return
        }
        launch {
            val result = mRepository.landmarkSearchStore(keywords)
            // A failure publishes nothing and leaves the previous state.
            if (seq == searchSeq && result is BaseResult.Success) {
                uiState.value = StoreSearchUiState(searchResults = result.data, showResult = true, historyChanged = true)
            }
        }
    }

    class StoreSearchUiState(
        var searchResults: MutableList<MapStoreSearchVO>? = null,
        var showResult: Boolean? = null,
        var clearHistory: Boolean? = null,
        var historyChanged: Boolean? = null
    ) {
        private var consumed = false

        /** Marks the state handled; the result list is not applied again on redelivery. */
        fun consume() {
            // The first call keeps the list and any later call clears it, so an observer that
            // consumes before reading gets the list only once.
            if (consumed) searchResults = null
            consumed = true
        }
    }
}
