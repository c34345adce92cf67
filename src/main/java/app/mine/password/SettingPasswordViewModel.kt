/*
 * Lets a signed-in user set a password. Each edit reports whether the text has reached six
 * characters, the eye toggles visibility, and submit sends the password and posts isSuccess when
 * the call succeeds.
 */
package app.mine.password

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import app.ui.ext.toast
import com.galveren.network.client.base.BaseResult

/**
 * Set a password for an account that has none (the user is logged in).
 */
class SettingPasswordViewModel : BaseViewModel() {
    private val repository: SettingPasswordRepository = RepositoryProvider()
    val passWord = ObservableField("")

    private var passwordVisible = false
    private val _state = MutableLiveData<State>()
    val state: LiveData<State>
        get() = _state

    /**
     * Six characters is the minimum: "12345" gives isEnabled false, "123456" gives true.
     */
    val afterTextChanged: (String) -> Unit = { text ->
        _state.value = State(isEnabled = text.length >= 6)
    }

    fun onEyeClick() {
        passwordVisible = !passwordVisible
        _state.value = State(isPasswordVisible = passwordVisible)
    }

    fun submit() {
        val pass = passWord.get().orEmpty()
        // Checked again here, so a short password is never sent, whatever the button state.
        if (pass.length < 6) return
        launch {
            // A failure only shows a toast, and only when the exception has a message; no State is
            // posted.
            when (val result = repository.setPassword(pass)) {
                is BaseResult.Success -> _state.postValue(State(isSuccess = true))
                is BaseResult.Error -> result.exception?.message?.let { toast(ApplicationProvider(), it) }
            }
        }
    }

    data class State(
        val isPasswordVisible: Boolean? = null,
        val isEnabled: Boolean? = null,
        val isSuccess: Boolean? = null
    )
}
