/*
 * Loads the parts of a store detail screen through StoreDetailRepository and publishes each result
 * as a ModelUiState on one LiveData. Each public method starts its own coroutine, awaits one
 * repository call in the main context, and on success emits a state holding only that part's data.
 * Every emission builds a fresh state, so an observer receives the parts as separate events rather
 * than as one accumulated screen.
 */
package app.store.detail

import androidx.lifecycle.MutableLiveData
import app.core2.AppHolder
import app.base.ui.BaseViewModel
import com.galveren.basic_lib.model.PageResultVO
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.common.QueryPageDTO
import com.dalmevio.tangshan.model.dto.StoreAgentDTO
import com.dalmevio.tangshan.model.vo.RentHouseVO
import com.dalmevio.tangshan.model.vo.SecondHouseVO
import com.dalmevio.tangshan.model.vo.ServerInfoVO
import com.dalmevio.tangshan.model.vo.StoreAgentVO
import com.dalmevio.tangshan.model.vo.StoreCommunityVO
import com.dalmevio.tangshan.model.vo.StoreDetailTopVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StoreDetailViewModel : BaseViewModel() {
    private val mContext by lazy { AppHolder.getApplication() }
    /**
     * Created on first use, so the repository is only built once a load method runs.
     */
    private val mRepository: StoreDetailRepository by lazy {
        StoreDetailRepository()
    }

    /**
     * Holds only the latest emission; earlier results are not kept here.
     */
    private val _uiState = MutableLiveData<ModelUiState>()
    val uiState: MutableLiveData<ModelUiState>
        get() = _uiState

    /**
     * Every parameter that is not passed falls back to false or null, so each call wipes the
     * fields of the previous state; after agent data arrives, for example, topSuccess reads null.
     */
    private fun emitUiState(
        showLoading: Boolean = false,
        topSuccess: StoreDetailTopVO? = null,
        agentSuccess: StoreAgentVO? = null,
        mainPlotSuccess: StoreCommunityVO? = null,
        serverInfoSuccess: ServerInfoVO? = null,
        secondHouseSuccess: PageResultVO<MutableList<SecondHouseVO>>? = null,
        rentHouseSuccess: PageResultVO<MutableList<RentHouseVO>>? = null,
        showError: String? = null,
    ) {
        // Assigning value is LiveData's main-thread setter, which is why every load below runs
        // inside the Main context.
        _uiState.value = ModelUiState(
            showLoading = showLoading,
            topSuccess = topSuccess,
            agentSuccess = agentSuccess,
            mainPlotSuccess = mainPlotSuccess,
            serverInfoSuccess = serverInfoSuccess,
            secondHouseSuccess = secondHouseSuccess,
            rentHouseSuccess = rentHouseSuccess,
            showError = showError,
        )
    }

    fun mainPlot(storeAgentDTO: StoreAgentDTO) {
        launch {
            withContext(Dispatchers.Main) {
                val result = mRepository.mainPlot(storeAgentDTO)
                // Any result other than Success is dropped with no state emitted, and the other
                // load methods below do the same.
                if (result is BaseResult.Success) {
                    emitUiState(mainPlotSuccess = result.data)
                }
            }
        }
    }

    fun rentHouse(queryPageDTO: QueryPageDTO<Any>) {
        launch {
            withContext(Dispatchers.Main) {
                val result = mRepository.rentHouse(queryPageDTO)
                if (result is BaseResult.Success) {
                    emitUiState(rentHouseSuccess = result.data)
                }
            }
        }
    }

    fun secondHouse(queryPageDTO: QueryPageDTO<Any>) {
        launch {
            withContext(Dispatchers.Main) {
                val result = mRepository.secondHouse(queryPageDTO)
                if (result is BaseResult.Success) {
                    emitUiState(secondHouseSuccess = result.data)
                }
            }
        }
    }

    fun serverInfo(storeId: Int?) {
        launch {
            withContext(Dispatchers.Main) {
                val result = mRepository.serverInfo(storeId)
                if (result is BaseResult.Success) {
                    emitUiState(serverInfoSuccess = result.data)
                }
            }
        }
    }

    fun storeAgent(storeAgentDTO: StoreAgentDTO) {
        launch {
            withContext(Dispatchers.Main) {
                val result = mRepository.storeAgent(storeAgentDTO)
                if (result is BaseResult.Success) {
                    emitUiState(agentSuccess = result.data)
                }
            }
        }
    }

    fun storeDetailTop(storeId: Int) {
        // Emitted synchronously before the coroutine starts, so this method must be called on the
        // main thread; the next state clears the flag because showLoading defaults to false.
        emitUiState(showLoading = true)
        launch {
            withContext(Dispatchers.Main) {
                val result = mRepository.storeDetailTop(storeId)
                if (result is BaseResult.Success) {
                    emitUiState(topSuccess = result.data)
                } else if (result is BaseResult.Error) {
                    // If the exception or its message is null, the emitted state has every field
                    // null or false and only clears loading.
                    emitUiState(showError = result.exception?.message)
                }
            }
        }
    }

    /**
     * In any state these methods emit, at most one of the data or error fields is non-null.
     */
    data class ModelUiState(
        val showLoading: Boolean,
        val topSuccess: StoreDetailTopVO?,
        val agentSuccess: StoreAgentVO?,
        val mainPlotSuccess: StoreCommunityVO?,
        val serverInfoSuccess: ServerInfoVO?,
        val secondHouseSuccess: PageResultVO<MutableList<SecondHouseVO>>?,
        val rentHouseSuccess: PageResultVO<MutableList<RentHouseVO>>?,
        val showError: String?,
    )
}
