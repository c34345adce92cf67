/*
 * Holds the page's UiState in one LiveData and fills it from PersonalRepository.
 * openPropertyContract shows loading, sends dto to userContractWritten, then either starts the
 * sign screen or opens the returned path in a web view. loadPropertyCheckGrade launches the
 * contract check coroutine with dto.
 */
package app.mine

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.contract.sign.startSignContractActivity
import app.endpoint.AppUrls
import com.dalmevio.tangshan.controller.webview.WebViewActivity
import com.dalmevio.tangshan.model.dto.PropertyCheckGradeDTO
import com.galveren.network.client.base.BaseResult
import com.galveren.tim.model.dto.WebViewData

/**
 * 我的需求 (MyNeedsActivity): whether the client's service contract is signed, and opening it.
 */
class MyNeedsViewModel : BaseViewModel() {

    data class UiState(
        val isLoading: Boolean = false,
        val isRefresh: Boolean? = null,
        val showSuccess: Any? = null,
        val showError: String? = null,
        val userContractCheck: Boolean? = null
    )

    val repository: PersonalRepository by lazy { PersonalRepository() }

    private val _uiState = MutableLiveData(UiState())
    val uiState: LiveData<UiState>
        get() = _uiState

    fun updateState(block: UiState.() -> UiState) {
        // Builds on the current state, or on a default one when none is set, so callers change
        // only the fields they name.
        _uiState.value = (_uiState.value ?: UiState()).block()
    }

    fun loadPropertyCheckGrade(dto: PropertyCheckGradeDTO) {
        launch { ContractCheckCoroutine(dto) }
    }

    /**
     * "无" or "可修改" opens the sign screen (filled in or to edit); any other answer is the
     * contract path, shown in the e-sign page.
     */
    fun openPropertyContract(activity: Activity, dto: PropertyCheckGradeDTO, agentPhone: String?, agentId: Int?) {
        _uiState.value = UiState(isLoading = true)
        launch {
            // An error replaces the loading state with its message, or with an empty string when
            // the exception or its message is null.
            when (val result = repository.userContractWritten(dto)) {
                is BaseResult.Success -> {
                    // This replaces the loading state, so isLoading falls back to false before
                    // navigation starts.
                    _uiState.value = UiState(showSuccess = result.data ?: "")
                    // "可修改" opens the sign screen with the second argument true, and "无" with
                    // false.
                    when (result.data) {
                        "无", "可修改" -> startSignContractActivity(
                            dto.houseCode, result.data == "可修改", dto.utype, dto.codeType,
                            "签署合同", dto.contractType, agentPhone, agentId, null
                        )
                        else -> WebViewActivity.startToWebView(activity, WebViewData(AppUrls.getFddUrl() + result.data, "签署合同"))
                    }
                }
                is BaseResult.Error -> _uiState.value = UiState(showError = result.exception?.message ?: "")
            }
        }
    }
}
