/*
 * Searches communities by keyword for one house type. The watcher from textWatcher() updates the
 * clear flag and keyword, then calls search, which posts a loading state and then the repository's
 * list as UiState values on searchResult. houseType is read on each request and mapped to a
 * bookmark type number. The layout reaches the private observable fields through the accessor
 * functions, and hasHistory mirrors each value it receives into the history flag.
 */
package app.map.search

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.map.map_nearby.MAP_FIRST_HOUSE_TYPE
import app.map.map_nearby.MAP_NEW_HOUSE_TYPE
import app.map.map_nearby.MAP_RENT_HOUSE_TYPE
import app.map.map_nearby.MAP_SECOND_HOUSE_TYPE
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.vo.MapSearchVO

/**
 * Map keyword search: the typed text looks up communities of the screen's house type.
 */
class MapSearchViewModel : BaseViewModel() {
    private val mRepository by lazy { MapSearchRepository() }

    /** "second", "new", "rent" or "first". */
    var houseType: String = ""

    private val text = ObservableField<String>("")
    private val clearShow = ObservableField<Boolean>(false)
    private val historyShow = ObservableField<Boolean>(false)

    /** The screen sets this; the layout's history block follows it. */
    val hasHistory = object : MutableLiveData<Boolean>() {
        override fun setValue(value: Boolean?) {
            super.setValue(value)
            historyShow.set(value == true)
        }
    }

    val keyword = MutableLiveData<String>()

    private val _searchResult = MutableLiveData<UiState>()
    val searchResult: LiveData<UiState>
        get() = _searchResult

    private val watcher: (String) -> Unit = { s ->
        clearShow.set(s.isNotEmpty())
        keyword.value = s
        search(s)
    }

    fun searchText() = text

    fun isClearShow() = clearShow

    fun isHistoryShow() = historyShow

    fun textWatcher() = watcher

    fun onClearClick() {
        text.set("")
    }

    fun onClearHistoryClick() {
        _searchResult.value = UiState(isHistoryCleared = true)
    }

    /** The house type as the search endpoint numbers it. */
    private fun bookmarkType(): Int = when (houseType) {
        "second" -> MAP_SECOND_HOUSE_TYPE
        "new" -> MAP_NEW_HOUSE_TYPE
        "rent" -> MAP_RENT_HOUSE_TYPE
        "first" -> MAP_FIRST_HOUSE_TYPE
        else -> 0
    }

    private fun search(keywords: String) {
        if (keywords.isBlank()) {
            // Blank input sends no request and posts isSearching false.
            _searchResult.value = UiState(isSearching = false)
            return
        }
        // The loading state also sets isHistoryOpened before any result arrives.
        _searchResult.value = UiState(loading = true, isHistoryOpened = true)
        launch {
            // bookmarkType() maps an unset or unknown houseType to 0.
            val result = mRepository.mapSearchList(keywords.trim(), bookmarkType())
            if (result is BaseResult.Success) {
                // The new state has loading false, so the loading flag clears without a
                // dismissLoading call.
                _searchResult.value = UiState(list = result.data, isSearching = true)
            } else {
                _searchResult.value = UiState(isSearching = false)
            }
        }
    }

    /**
     * loading is the one mutable field, and dismissLoading changes the state object itself, which
     * may be the value searchResult still holds.
     */
    class UiState(
        val list: List<MapSearchVO>? = null,
        val isSearching: Boolean? = null,
        val isHistoryCleared: Boolean? = null,
        val isHistoryOpened: Boolean? = null,
        private var loading: Boolean = false
    ) {
        fun isLoading() = loading

        /** Marks the loading part of this state as finished. */
        fun dismissLoading() {
            loading = false
        }
    }
}
