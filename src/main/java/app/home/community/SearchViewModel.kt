/*
 * Searches communities as the user types. Each change of the text goes through afterTextChanged to
 * search, which updates the clear button, hides the list for blank text, and otherwise runs the
 * request and posts the hits.
 */
package app.home.community

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.house.search.HouseSearchRepository
import com.dalmevio.tangshan.model.vo.SearchVO
import com.galveren.network.client.base.BaseResult

/**
 * Community search by name: the typed text runs a search, whose hits (or the hidden list for an
 * empty text) arrive through searchState. isClearShow drives the clear button.
 */
class SearchViewModel : BaseViewModel() {

    /** searchList: the hits of the last search; showList: whether the result list is shown. */
    data class SearchState(val searchList: MutableList<SearchVO>? = null, val showList: Boolean? = null)

    val text = ObservableField<String>()
    val isClearShow = ObservableField(false)
    val searchState = MutableLiveData<SearchState>()
    private val repository = HouseSearchRepository()

    val afterTextChanged: (String) -> Unit = { keyword -> search(keyword) }

    fun clearText() {
        text.set("")
    }

    private fun search(keyword: String) {
        // Whitespace-only text still shows the clear button, while the blank check below hides the
        // list for it.
        isClearShow.set(keyword.isNotEmpty())
        if (keyword.isBlank()) {
            searchState.value = SearchState(showList = false)
            return
        }
        launch {
            // The keyword is trimmed for the request, but the check below compares the untrimmed
            // keyword with the current text.
            val result = repository.searchCommunityList(keyword.trim())
            // Only the answer to the text still typed is shown.
            if (result is BaseResult.Success && keyword == text.get()) {
                // A failed search posts nothing, and the list keeps its last state.
                searchState.value = SearchState(searchList = result.data?.toMutableList() ?: mutableListOf(), showList = true)
            }
        }
    }
}
