/*
 * Runs the account-cancellation requests on viewModelScope and reports each outcome through the
 * single uiState LiveData. Each public method awaits one repository call, matches Success or
 * Error, and posts a newly built CancelAccountUiModel, so observers see only the latest event.
 * Sending the code sets toCheckCode, checking it sets success, and logout sets response or
 * errorMessage.
 */
package app.mine.cancelaccount

import android.app.Application
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core2.AppHolder
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.LogoutDTO
import kotlinx.coroutines.launch

@Keep
class CancelAccountViewModel : ViewModel() {

    private val application: Application by lazy { AppHolder.getApplication() }
    private val repository: CancelAccountRepository by lazy { CancelAccountRepository() }

    val uiState = MutableLiveData<CancelAccountUiModel>()

    fun verificationCode(phone: String, code: String) {
        viewModelScope.launch {
            // Passes the same "5" argument that getLogoutCode sends with the phone.
            val result = repository.verificationCode(phone, code, "5")
            when (result) {
                is BaseResult.Success -> {
                    emitUiState(success = true)
                }
                is BaseResult.Error -> {
                    // The error's message is dropped here, so observers only see success = false.
                    emitUiState(success = false)
                }
            }
        }
    }

    /** Sends the SMS code that cancelling the account asks for; on success the page asks for it (toCheckCode). */
    fun getLogoutCode(phone: String) {
        viewModelScope.launch {
            when (val result = repository.getLogoutCode(phone, "5")) {
                is BaseResult.Success -> emitUiState(toCheckCode = true)
                is BaseResult.Error -> emitUiState(errorMessage = result.exception?.message)
            }
        }
    }

    fun logout(dto: LogoutDTO) {
        viewModelScope.launch {
            val result = repository.logout(dto)
            when (result) {
                is BaseResult.Success -> {
                    // The response field carries the text of result.data's toString, not the
                    // object itself.
                    emitUiState(response = result.data.toString())
                }
                is BaseResult.Error -> {
                    emitUiState(errorMessage = result.exception?.message)
                }
            }
        }
    }

    // Every call replaces the whole state; fields not passed fall back to their defaults.
    private fun emitUiState(
        isLoading: Boolean = false,
        response: String? = null,
        errorMessage: String? = null,
        success: Boolean? = null,
        toLogout: Boolean? = null,
        toCheckCode: Boolean = false
    ) {
        // Setting value directly is valid because viewModelScope launches on the main dispatcher.
        uiState.value = CancelAccountUiModel(isLoading, response, errorMessage, success, toLogout, toCheckCode)
    }
}
