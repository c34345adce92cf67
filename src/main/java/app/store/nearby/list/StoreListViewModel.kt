/*
 * Fetches one page of nearby stores and publishes loading, result or error as a StoreListState
 * read through getters. Each state holds only one of the three.
 */
package app.store.nearby.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.StoreListDTO
import com.dalmevio.tangshan.model.vo.StoreListVO

/**
 * Nearby store list: one page of stores around a point per call.
 */
class StoreListViewModel : BaseViewModel() {

    private val repository = StoreListRepository()
    private val state = MutableLiveData<StoreListState>()

    fun stateLiveData(): LiveData<StoreListState> = state

    /** showLoading: the first page shows the loading dialog; later pages load under the footer. */
    fun fetchStores(storeListDTO: StoreListDTO, showLoading: Boolean) {
        // Later pages skip this, so no loading state is published before their result.
        if (showLoading) state.value = StoreListState(loading = true)
        launch {
            // Null data becomes an empty StoreListVO and a null message becomes an empty string,
            // so result() and error() are non-null in those states.
            when (val result = repository.searchStoreList(storeListDTO)) {
                is BaseResult.Success -> state.value = StoreListState(result = result.data ?: StoreListVO())
                is BaseResult.Error -> state.value = StoreListState(error = result.exception?.message ?: "")
            }
        }
    }

    class StoreListState(
        private val loading: Boolean = false,
        private val result: StoreListVO? = null,
        private val error: String? = null
    ) {
        fun isLoading() = loading
        fun result() = result
        fun error() = error
    }
}
