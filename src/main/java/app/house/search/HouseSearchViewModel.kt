/*
 * Runs the search screen. textChanged, fed by the binding, updates the clear button and calls
 * search with the current tab. search ignores blank text, otherwise asks the repository for the
 * tab's kind of list in a coroutine and publishes a HouseSearchUiState. Replies whose keyword no
 * longer matches the box are dropped. clearSearch and clearHistory publish their own states
 * directly.
 */
package app.house.search

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import com.dalmevio.tangshan.model.vo.SearchVO
import com.galveren.network.client.base.BaseResult

/**
 * The house / community search screen. houseType is the tab searched ("second", "first", "rent",
 * "new", "community", "deal"); the keyword box is bound two-way as searchText, and every change
 * of it searches again (a blank keyword hides the results).
 */
class HouseSearchViewModel : BaseViewModel() {

    private val repository by lazy(HouseSearchRepositoryFactory)

    /**
     * Read at each text change, so it must be set before the keyword box starts changing; an empty
     * value falls to the default branch of search.
     */
    var houseType: String = ""

    /** The keyword box, bound two-way. */
    val searchText = ObservableField("")

    /** Shows the clear button of the keyword box. */
    val isClearShow = ObservableField(false)

    /** Shows the search history block. */
    val isHistoryShow = ObservableField(false)

    /** True once a keyword came with the intent (the page starts in search mode). */
    val searchVisible = MutableLiveData<Boolean>()

    /**
     * Each value is a full replacement; null fields are the parts this event does not set.
     */
    val uiState = MutableLiveData<HouseSearchUiState>()

    data class HouseSearchUiState(
        val searchResults: MutableList<SearchVO>? = null,
        val listVisible: Boolean? = null,
        val clearHistory: Boolean? = null,
        val showHistory: Boolean? = null
    )

    /** Called by the binding after each change of the keyword box. */
    val textChanged: (String) -> Unit = { text ->
        isClearShow.set(text.isNotEmpty())
        search(text, houseType)
    }

    /**
     * New-house projects are searched by name, communities by community name, and the other
     * types by the communities holding houses of that type. A blank keyword or no hits hide the results
     * and lay out the stored names; hits hide the stored names.
     */
    fun search(keyword: String, type: String) {
        if (keyword.isBlank()) {
            // Returns before launching, so a blank or whitespace-only keyword sends no request.
            uiState.value = HouseSearchUiState(listVisible = false, showHistory = false)
            return
        }
        launch {
            // Requests from fast typing can overlap. For example, typing "a" then "ab" starts two
            // requests, and the check below drops the "a" reply once the box reads "ab".
            val result = when (type) {
                "new" -> repository.searchNewList(keyword)
                "community" -> repository.searchCommunityList(keyword)
                else -> repository.communityList(keyword, type)
            }
            // A keyword changed while the request ran makes this result stale.
            if (keyword != searchText.get()) return@launch
            uiState.value = when (result) {
                is BaseResult.Success -> {
                    // A null data list counts as no hits.
                    val list = result.data?.toMutableList() ?: mutableListOf()
                    // No hits hide the list just as a blank keyword does; hits show the list with
                    // showHistory set to true.
                    if (list.isEmpty()) HouseSearchUiState(listVisible = false, showHistory = false)
                    else HouseSearchUiState(searchResults = list, listVisible = true, showHistory = true)
                }
                is BaseResult.Error -> HouseSearchUiState(listVisible = false)
            }
        }
    }

    fun clearSearch() {
        // Resets the box, the clear button and the list state in one call.
        searchText.set("")
        isClearShow.set(false)
        uiState.value = HouseSearchUiState(listVisible = false, showHistory = false)
    }

    fun clearHistory() {
        // Only signals the screen through the state; no stored history is touched here.
        uiState.value = HouseSearchUiState(clearHistory = true)
    }
}
