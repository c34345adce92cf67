/*
 * Loads the viewing plan of one deal and publishes loading, then either the plans or an error, as
 * successive State values through one LiveData.
 */
package com.dalmevio.tangshan.controller.mine.contract.deal.look_plan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.deal.lookplan.LookPlanRepository
import com.dalmevio.tangshan.model.vo.LookPlanVO
import com.galveren.network.client.base.BaseResult

/**
 * 带看计划 (LookPlanActivity): the viewing plan of one deal.
 */
class LookPlanViewModel : BaseViewModel() {

    data class State(
        val isLoading: Boolean = false,
        val plans: MutableList<LookPlanVO>? = null,
        val error: String? = null
    )

    private val repository by lazy { LookPlanRepository() }

    private val _state = MutableLiveData<State>()
    val state: LiveData<State>
        get() = _state

    fun loadPlan(dealId: Int) {
        // Emitted on every call, before the request starts.
        _state.value = State(isLoading = true)
        launch {
            // Null data on success becomes an empty list, so an empty plan has a non-null plans
            // field and a null error, which tells it apart from a failure.
            when (val result = repository.lookPlan(dealId)) {
                is BaseResult.Success -> _state.value = State(plans = result.data ?: mutableListOf())
                is BaseResult.Error -> _state.value = State(error = result.exception?.message ?: "")
            }
        }
    }
}
