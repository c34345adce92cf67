package app.base.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {

    /** Runs the block in viewModelScope, so it is cancelled when the ViewModel is cleared. */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch { block() }

    /** One UI state for a screen: at most one of the flags is meant to be set at a time. */
    data class BaseUiModel<T>(
        val showLoading: Boolean = false,
        val showError: String? = null,
        val showSuccess: T? = null,
        val showEnd: Boolean = false,
        val isRefresh: Boolean = false
    )
}
