/*
 * Loads one page of a store's agents. fetchStoreAgents asks StoreDetailRepository and publishes
 * the outcome as an AgentsUiState on agentsLiveData.
 */
package com.dalmevio.tangshan.controller.house.store_detail.store_detail_agent_list

import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.store.detail.StoreDetailRepository
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.StoreAgentDTO
import com.dalmevio.tangshan.model.vo.StoreAgentVO

/**
 * The agents of one store, a page per call.
 */
class AgentListViewModel : BaseViewModel() {
    private val mRepository by lazy { StoreDetailRepository() }

    /**
     * Each call replaces the previous state; pages are not merged here.
     */
    val agentsLiveData = MutableLiveData<AgentsUiState>()

    fun fetchStoreAgents(storeAgentDTO: StoreAgentDTO) {
        launch {
            // Success fills only storeAgentVO and Error fills only showError. An Error without an
            // exception yields a state with both fields null.
            when (val result = mRepository.storeAgent(storeAgentDTO)) {
                is BaseResult.Success -> agentsLiveData.value = AgentsUiState(storeAgentVO = result.data)
                is BaseResult.Error -> agentsLiveData.value = AgentsUiState(showError = result.exception?.message)
            }
        }
    }

    /**
     * Observers tell success from failure by which of the two fields is non-null.
     */
    class AgentsUiState(
        val storeAgentVO: StoreAgentVO? = null,
        val showError: String? = null
    )
}
