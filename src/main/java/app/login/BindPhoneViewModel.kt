/*
 * Runs the phone-binding form. The bound fields feed refresh, which recomputes the button states
 * from the phone check, the code flag and the typed code. sendVerifyCode locks the get-code button
 * and requests an SMS code. bind builds a BindingPhoneDTO from the form and the account data the
 * page set, then calls unionBind or changeUnionBind. Each outcome reaches the page as one
 * BindState through bindState.
 */
package app.login

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.android.util.isMobileNo
import app.base.ui.BaseViewModel
import app.util.AppHelper
import app.util.getUserInfo
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.dto.BindingPhoneDTO
import com.dalmevio.tangshan.model.vo.NewLoginVO
import com.galveren.network.client.base.BaseResult

/**
 * Binds a phone to a third-party (WeChat = 1, QQ = 2) account after its sign-in: phone + SMS code,
 * then unionBind; when the server answers 410034 (the phone already belongs to an account) the page
 * asks and [confirmBind] sends changeUnionBind. The form fields are bound by activity_binding_phone.
 */
class BindPhoneViewModel : BaseViewModel() {
    private val context: Application = ApplicationFactory()
    private val repository = BindingPhoneRepository()

    val phone = ObservableField("")
    /** The typed SMS code. */
    val verificationCode = ObservableField("")
    /** The text of the get-code button. */
    val verifyCode = ObservableField(context.getString(R.string.login_get_code))
    val enableBindingButton = ObservableField(false)
    val enableTvGetCode = ObservableField(false)
    val verifyCodeColor = ObservableField(false)
    @get:JvmName("getIsClearShow")
    val isClearShow = ObservableField(false)

    /**
     * Both ignore the passed text and recompute the button states from the fields.
     */
    val phoneTextChanged: (String) -> Unit = { refresh() }
    val textChanged: (String) -> Unit = { refresh() }
    /**
     * Shows the clear button only while this field has focus and the phone is not empty.
     */
    val etAuthCodeFocusChanged: (Boolean) -> Unit = { hasFocus ->
        isClearShow.set(hasFocus && !phone.get().isNullOrEmpty())
    }

    private var type = 0
    private var openId: String? = null
    private var accessToken: String? = null
    /**
     * Starts true; sendVerifyCode sets it false, and only setCodeEnabled turns it back on.
     */
    private var codeEnabled = true

    private val state = MutableLiveData<BindState>()
    fun bindState(): LiveData<BindState> = state

    fun setType(type: Int) {
        this.type = type
    }

    fun setOpenId(openId: String) {
        this.openId = openId
    }

    fun setAccessToken(accessToken: String) {
        this.accessToken = accessToken
    }

    fun setCodeEnabled(enabled: Boolean) {
        codeEnabled = enabled
        refresh()
    }

    fun clearPhone() {
        phone.set("")
        refresh()
    }

    fun sendVerifyCode() {
        // Does nothing while the button is locked or the phone fails isMobileNo, so repeated taps
        // send a single request.
        if (!codeEnabled || !isMobileNo(phone.get())) return
        codeEnabled = false
        refresh()
        // The countdown event is sent before the request, so it starts even if the request later
        // fails.
        state.value = BindState(countingDown = true)
        launch {
            // Only a thrown failure is reported, with its message as the error; the call's return
            // value is not read.
            runCatching { repository.getVerificationCode(phone.get()) }
                .onFailure { state.value = BindState(error = it.message) }
        }
    }

    fun bindPhone() = bind(change = false)

    fun confirmBind() = bind(change = true)

    private fun bind(change: Boolean) {
        // The SMS code is not checked here; refresh only enables the bind button once the code is
        // non-blank.
        if (!isMobileNo(phone.get())) {
            state.value = BindState(error = context.getString(R.string.login_input_correct_phone_number))
            return
        }
        state.value = BindState(loading = true)
        val dto = BindingPhoneDTO(
            phone = phone.get(),
            verifyCode = verificationCode.get(),
            type = type,
            openId = openId,
            accessToken = accessToken,
            deviceId = AppHelper.getAndroidId(context)
        )
        launch {
            // change selects the request for a phone that already belongs to an account, after the
            // page has asked.
            val result = if (change) repository.changeUnionBind(dto) else repository.unionBind(dto)
            // An error keeps the server code next to the message, so the page can tell a phone
            // already in use from other failures.
            state.value = when (result) {
                is BaseResult.Success<NewLoginVO> -> {
                    // A successful bind is then passed through getUserInfo with the new token and
                    // the new-user flag.
                    val feedBack = getUserInfo(token = result.data?.token, isNewUser = result.data?.newUser)
                    // Success is reported only when that feedback's isLoading is true; a missing
                    // data object becomes an empty NewLoginVO.
                    if (feedBack.isLoading) BindState(success = result.data ?: NewLoginVO())
                    else BindState(error = feedBack.message)
                }
                is BaseResult.Error -> BindState(error = result.exception?.message, code = result.code)
            }
        }
    }

    private fun refresh() {
        val phoneOk = isMobileNo(phone.get())
        isClearShow.set(!phone.get().isNullOrEmpty())
        // Get-code needs both an unlocked button and a valid phone, and the colour flag follows
        // the same rule.
        enableTvGetCode.set(codeEnabled && phoneOk)
        verifyCodeColor.set(codeEnabled && phoneOk)
        // Binding needs a valid phone and a non-blank code, whatever the lock state.
        enableBindingButton.set(phoneOk && !verificationCode.get().isNullOrBlank())
    }

    /** One event of the binding page. */
    class BindState(
        private val loading: Boolean = false,
        private val countingDown: Boolean = false,
        private val success: NewLoginVO? = null,
        private val error: String? = null,
        private val code: Int? = null
    ) {
        /**
         * Each event sets one part; the others stay at their defaults, false or null.
         */
        fun isLoading() = loading
        fun isCountingDown() = countingDown
        fun bindSuccess() = success
        fun bindError() = error
        fun errorCode() = code
    }
}
