/*
 * Each step replaces the whole LookManageUiState: a loading state first, then a state built from
 * defaults with only the result set. Nothing is carried over, so the loaded orderList appears only
 * in the state that delivered it, and a later loading or needRefresh state has a null orderList.
 * confirmFinish and urgeOrder do not query the list again themselves; they only report
 * needRefresh.
 */
package com.dalmevio.tangshan.controller.mine.look_manage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.mine.lookmanage.LookManageRepository
import com.dalmevio.tangshan.model.dto.QueryOrderListDTO
import com.dalmevio.tangshan.model.vo.QueryOrderListVO
import com.galveren.network.client.base.BaseResult

/**
 * 看房管理 (LookManageActivity): the user's viewing orders, page by page, and the two actions on
 * a row (confirm the viewing finished, urge the agent to take the order).
 */
class LookManageViewModel : BaseViewModel() {

    /**
     * needRefresh stays null except after the two actions, where it is true only if the server
     * answered true; false or null from the server gives false.
     */
    data class LookManageUiState(
        val isLoading: Boolean = false,
        val orderList: QueryOrderListVO? = null,
        val needRefresh: Boolean? = null,
        val errorMessage: String? = null
    )

    private val repository by lazy { LookManageRepository() }

    private val _uiState = MutableLiveData<LookManageUiState>()
    val uiState: LiveData<LookManageUiState>
        get() = _uiState

    /** showLoading: whether the loading dialog shows while the page loads. */
    fun queryOrderList(queryOrderListDTO: QueryOrderListDTO?, showLoading: Boolean) {
        // Without showLoading nothing is emitted before the result, so the previous state stays in
        // place until then.
        if (showLoading) _uiState.value = LookManageUiState(isLoading = true)
        launch {
            when (val result = repository.queryOrderList(queryOrderListDTO)) {
                is BaseResult.Success -> _uiState.value = LookManageUiState(orderList = result.data ?: QueryOrderListVO())
                is BaseResult.Error -> _uiState.value = LookManageUiState(errorMessage = result.exception?.message ?: "")
            }
        }
    }

    /** 确认完成: the user confirms the viewing took place; the list reloads on success. */
    fun confirmFinish(orderCode: String?) {
        _uiState.value = LookManageUiState(isLoading = true)
        launch {
            when (val result = repository.userCheckFinish(orderCode)) {
                is BaseResult.Success -> _uiState.value = LookManageUiState(needRefresh = result.data == true)
                is BaseResult.Error -> _uiState.value = LookManageUiState(errorMessage = result.exception?.message ?: "")
            }
        }
    }

    /** 催单: asks for the order to be taken; the list reloads on success. */
    fun urgeOrder(orderCode: String?) {
        _uiState.value = LookManageUiState(isLoading = true)
        launch {
            when (val result = repository.affirmTakeOrder(orderCode)) {
                is BaseResult.Success -> _uiState.value = LookManageUiState(needRefresh = result.data == true)
                is BaseResult.Error -> _uiState.value = LookManageUiState(errorMessage = result.exception?.message ?: "")
            }
        }
    }
}
