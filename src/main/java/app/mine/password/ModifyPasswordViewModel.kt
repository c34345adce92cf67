/*
 * Backs the change-password form with two-way bound fields and flags derived from them. The text
 * and focus handlers recompute the clear icon and the submit button, the buttons start coroutines,
 * and those report back through updateState, which posts a State for the screen.
 */
package app.mine.password

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.android.util.isMobileNo
import app.base.ui.BaseViewModel
import app.ui.ext.toast

/**
 * Change password: phone (given), SMS code and the new password.
 */
class ModifyPasswordViewModel : BaseViewModel() {
    val repository: SettingPasswordRepository = RepositoryProvider()
    val phone = ObservableField("")
    val code = ObservableField("")
    val password = ObservableField("")
    val isGetCodeEnabled = ObservableField(true)
    val isCodeClearVisible = ObservableField(false)
    val isLoginEnabled = ObservableField(false)

    private var passwordVisible = false
    private val _state = MutableLiveData<State>()
    val state: LiveData<State>
        get() = _state

    val textChangeHandler: (String) -> Unit = { refresh() }
    val focusChangeHandler: (Boolean) -> Unit = { hasFocus ->
        isCodeClearVisible.set(hasFocus && !code.get().isNullOrEmpty())
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T = ApplicationProvider() as T

    /**
     * An invalid phone does nothing; otherwise the button is disabled and the countdown state is
     * set before the request starts.
     */
    fun onGetCodeClick() {
        if (!isMobileNo(phone.get())) return
        isGetCodeEnabled.set(false)
        _state.value = State(isCountingDown = true)
        launch { GetVerificationCoroutine(this@ModifyPasswordViewModel) }
    }

    fun onClearCodeClick() {
        code.set("")
        refresh()
    }

    fun onEyeClick() {
        passwordVisible = !passwordVisible
        // Each State carries one change: only the visibility is set here and the other fields keep
        // their defaults.
        _state.value = State(isPasswordVisible = passwordVisible)
    }

    fun onLoginClick() {
        launch { GoLoginCoroutine(this@ModifyPasswordViewModel) }
    }

    fun updateState(
        isLoading: Boolean = false,
        isSuccess: Boolean? = null,
        errorMessage: String? = null,
        data: Any? = null
    ) {
        errorMessage?.let { toast(ApplicationProvider(), it) }
        // postValue lets the coroutines call this off the main thread. dismissEvent is null while
        // loading, else the error, else data, else Unit: updateState(isSuccess = true) gives Unit,
        // and updateState(errorMessage = "x") gives "x" after the toast.
        _state.postValue(
            State(
                isLoading = isLoading,
                isSuccess = isSuccess,
                dismissEvent = if (isLoading) null else (errorMessage ?: data ?: Unit)
            )
        )
    }

    private fun refresh() {
        isCodeClearVisible.set(!code.get().isNullOrEmpty())
        // The clear icon needs any code, even a space, while submit needs both the code and the
        // password non-blank.
        isLoginEnabled.set(!code.get().isNullOrBlank() && !password.get().isNullOrBlank())
    }

    data class State(
        val isLoading: Boolean = false,
        val isPasswordVisible: Boolean? = null,
        val isCountingDown: Boolean = false,
        val isSuccess: Boolean? = null,
        val dismissEvent: Any? = null
    )
}
