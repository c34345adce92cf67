/*
 * search posts a loading state, then posts one state with either the list or the error message
 * from a coroutine. focusSearch, clearText and clearHistory post states that ask the screen for
 * the cursor, the history or clearing. Each UiState is built fresh with only its own fields set,
 * so every other field returns to its default and the observer reacts only to what the latest one
 * sets. The bound fields isClearShow, searchMode and isHistoryShow are held apart from UiState.
 */
package app.agentsearch

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import com.dalmevio.tangshan.model.dto.AgentSearchDTO
import com.dalmevio.tangshan.model.vo.Data
import com.galveren.network.client.base.BaseResult

/**
 * The agent search screen: the keyword box (two-way bound as text), the clear buttons and the
 * history block (bound), and one UiState per step of a search.
 */
class AgentSearchViewModel : BaseViewModel() {

    private val repository by lazy { AgentSearchRepository() }

    /** The keyword box, bound two-way. */
    val text = ObservableField<String>()

    /** Shows the clear button of the keyword box. */
    val isClearShow = ObservableField(false)

    /** Shows the search history block. */
    val isHistoryShow = ObservableField(false)

    /** True while the keyword box is being edited (no result shown). */
    val searchMode = ObservableField(true)

    /** Called by the binding after each change of the keyword box. */
    val textWatch: (String) -> Unit = { str -> isClearShow.set(str.isNotEmpty()) }

    /**
     * Holds only the latest state; a null in one of its Boolean fields means no request, not
     * false.
     */
    val uiState = MutableLiveData<UiState>()

    data class UiState(
        val isLoading: Boolean = false,
        val list: MutableList<Data>? = null,
        val errorMessage: String? = null,
        val showCursor: Boolean? = null,
        val clearHistory: Boolean? = null,
        val showHistory: Boolean? = null
    )

    /** Searches agents by name or phone. */
    fun search(keyword: String) {
        // Set before the request so the screen shows loading at once; the later result replaces it
        // wholesale, which clears isLoading.
        uiState.value = UiState(isLoading = true)
        launch {
            // A success without data yields an empty list, never null; an error without an
            // exception message yields an empty errorMessage.
            when (val result = repository.agentInfoList(AgentSearchDTO(keyword))) {
                is BaseResult.Success -> uiState.value = UiState(list = result.data?.data?.toMutableList() ?: mutableListOf())
                is BaseResult.Error -> uiState.value = UiState(errorMessage = result.exception?.message ?: "")
            }
        }
    }

    /** The keyword box got the focus: back to editing, with the cursor and the history. */
    fun focusSearch() {
        searchMode.set(true)
        uiState.value = UiState(showCursor = true, showHistory = true)
    }

    fun clearText() {
        // Clears the text and hides the clear button directly, then re-enters editing through
        // focusSearch.
        text.set("")
        isClearShow.set(false)
        focusSearch()
    }

    fun clearHistory() {
        // Only asks the screen to clear; no history is held here.
        uiState.value = UiState(clearHistory = true)
    }
}
