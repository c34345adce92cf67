/*
 * Runs the deal revocation screen through one state LiveData, each step emitting a fresh UiState
 * with only its own values. notifyRevoke masks the phone and loads the deals; sendCode, gated by
 * canSendCode, asks for the SMS code; validCode checks it; cancelOrder sends the chosen deals.
 * Each change of the reason box sets enableButton and emits a report carrying the text.
 */
package app.home.no_harassment.revoke

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import com.dalmevio.tangshan.model.dto.CancelOrderDTO
import com.dalmevio.tangshan.model.vo.DealListVO
import com.galveren.network.client.base.BaseResult

/**
 * Revoking deals (RevokeActivity): the user's revocable deals, the reason box (bound as text), the SMS
 * code that confirms the revocation (type "3"), and the revocation itself. One UiState per step.
 */
class RevokeViewModel : BaseViewModel() {

    private val repository by lazy(RevokeRepositoryFactory)

    /** The reason box, bound two-way. */
    val text = ObservableField<String>()

    /** Enables the confirm button once a reason is typed. */
    val enableButton = ObservableField(false)

    /** Shows the bottom bar while at least one deal is selected. */
    val bottomVisible = ObservableField(false)

    /** The masked phone the revocation is sent with. */
    val desensitizationPhone = ObservableField<String>()

    /** Called by the binding after each change of the reason box. */
    val textChanged: (String) -> Unit = { str ->
        enableButton.set(str.isNotBlank())
        state.value = UiState(number = str)
    }

    /**
     * Starts true, so the first code request goes out; canSendCode closes and reopens it.
     */
    private var codeAllowed = true

    val state = MutableLiveData<UiState>()

    data class UiState(
        val isLoading: Boolean = false,
        val revokeList: MutableList<DealListVO>? = null,
        val toast: String? = null,
        val number: String? = null,
        val isCodeSend: Boolean = false,
        val isCodeCorrect: Boolean? = null,
        val isRevokeSend: Boolean? = null
    )

    /** Loads the deals of this phone that can still be revoked. */
    fun notifyRevoke(phone: String) {
        // Only an 11-character phone is masked, with characters 3 to 6 replaced: "12345678901"
        // becomes "123****8901"; a phone of any other length is shown as given.
        desensitizationPhone.set(if (phone.length == 11) phone.replaceRange(3, 7, "****") else phone)
        launch {
            // On success a null deal list still reports an empty list, so revokeList is never null
            // then; an error without a message reports an empty toast.
            when (val result = repository.queryUserDealList(phone)) {
                is BaseResult.Success -> state.value = UiState(revokeList = result.data?.toMutableList() ?: mutableListOf())
                is BaseResult.Error -> state.value = UiState(toast = result.exception?.message ?: "")
            }
        }
    }

    /** Whether a new code may be requested (false while the resend countdown runs). */
    fun canSendCode(allowed: Boolean) {
        codeAllowed = allowed
    }

    fun sendCode(phone: String) {
        // Requests made while the gate is closed are dropped without a report.
        if (!codeAllowed) return
        launch {
            when (val result = repository.getHarassCode(phone, "3")) {
                is BaseResult.Success -> state.value = UiState(isCodeSend = true)
                is BaseResult.Error -> state.value = UiState(toast = result.exception?.message ?: "")
            }
        }
    }

    fun validCode(phone: String, code: String?) {
        launch {
            // The check reports only true or false; an error's message is not passed on.
            when (repository.verificationCode(phone, code, "3")) {
                is BaseResult.Success -> state.value = UiState(isCodeCorrect = true)
                is BaseResult.Error -> state.value = UiState(isCodeCorrect = false)
            }
        }
    }

    fun cancelOrder(cancelOrders: MutableList<CancelOrderDTO>) {
        // Shown before the request; the next report, success or error, carries isLoading false by
        // default.
        state.value = UiState(isLoading = true)
        launch {
            when (val result = repository.cancelDeal(cancelOrders)) {
                is BaseResult.Success -> state.value = UiState(isRevokeSend = true)
                is BaseResult.Error -> state.value = UiState(toast = result.exception?.message ?: "")
            }
        }
    }
}
