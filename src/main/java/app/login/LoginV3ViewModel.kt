/*
 * Drives the login, register and password pages from one set of bound fields. The click and
 * listener handlers write into mLoginPart, and nearly every change ends in refreshInput, which
 * recomputes the clear icons, the get-code button and the submit button from the current fields
 * and mode. The mode flags typeLineIsShow, isCodeLogin and isRegAndPass are set by startLogin or
 * setPageType and decide which inputs isInputComplete demands. One-shot events reach the page as
 * fresh LoginUiState objects on uiState: click handlers set them directly, and updateState posts
 * them so it can be called from any thread.
 */
package app.login

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.android.util.isMobileNo
import app.base.ui.BaseViewModel
import com.dalmevio.tangshan.R

/**
 * Login / register / set-password page. The form fields live in [mLoginPart] (bound by the
 * layouts), the one-shot UI events in [uiState]. The page mode is [loginType] (ACTIVITY_TYPE_*).
 */
class LoginV3ViewModel : BaseViewModel() {
    val context: Application = ApplicationFactory()
    val repository: LoginRepository = LoginRepositoryFactory()
    val mLoginPart: LoginBindState = LoginPartBindViewFactory()
    val bindState: LoginBindState
        get() = mLoginPart
    /**
     * Written only by startLogin and setPageType; null until one of them runs.
     */
    var loginType: String? = null
        private set

    /**
     * Gate for code requests: onGetCodeClick closes it before sending, and only setCanGetCode
     * opens it again; while it is closed the get-code button stays disabled.
     */
    private var canGetCode = true
    private var passwordVisible = false

    private val _uiState = MutableLiveData<LoginUiState>()
    val uiState: LiveData<LoginUiState>
        get() = _uiState

    /** Re-evaluates the clear icons and the buttons whenever a field changes. */
    val textChangeListener: (String) -> Unit = { refreshInput() }
    /**
     * Shows the phone clear icon only while the field has focus and holds text; refreshInput sets
     * the same flag without regard to focus.
     */
    val phoneFocusChangedListener: (Boolean) -> Unit = { hasFocus ->
        mLoginPart.mPhoneClear.set(hasFocus && !mLoginPart.phone.get().isNullOrEmpty())
    }
    val codeFocusChangedListener: (Boolean) -> Unit = { hasFocus ->
        mLoginPart.mCodeClear.set(hasFocus && !mLoginPart.verifyCode.get().isNullOrEmpty())
    }

    /** Login modes: code login (typeLineIsShow) or password login. */
    fun startLogin(type: String?) {
        // Any type other than ACTIVITY_TYPE_LOGIN_PASS, null included, opens the code-login form.
        loginType = type
        switchLoginWay(type != ACTIVITY_TYPE_LOGIN_PASS)
    }

    /** Register, find-password and set-password modes: phone + code + new password. */
    fun setPageType(type: String?) {
        loginType = type
        // With all three flags on, isInputComplete requires phone, code and password, and
        // isAgreementChecked skips the privacy box.
        mLoginPart.isRegAndPass.set(true)
        mLoginPart.typeLineIsShow.set(true)
        mLoginPart.isCodeLogin.set(true)
        // Find-password reuses the set-password subtitle; any other type, null included, gets the
        // set-password titles.
        when (type) {
            ACTIVITY_TYPE_REGISTER -> setTitles(R.string.login_register_title, R.string.login_register_subtitle)
            ACTIVITY_TYPE_FIND_PASS -> setTitles(R.string.login_find_pass_title, R.string.login_set_pass_subtitle)
            else -> setTitles(R.string.login_set_pass_title, R.string.login_set_pass_subtitle)
        }
        refreshInput()
    }

    fun setPhoneNum(phone: String?) {
        mLoginPart.phone.set(phone ?: "")
        refreshInput()
    }

    fun setCanGetCode(can: Boolean) {
        // Opening the gate re-enables get-code only if the phone in the field is still a valid
        // mobile number.
        canGetCode = can
        refreshInput()
    }

    /** The agreement is ticked (or not needed) and the inputs are complete. */
    fun isAgreementChecked(): Boolean {
        // Register and password modes need no privacy tick. For example, password login with phone
        // and password filled but the box unticked gives false, so the submit button stays off.
        val agreed = mLoginPart.isCheckPrivacy.get() == true || mLoginPart.isRegAndPass.get() == true
        return agreed && isInputComplete()
    }

    fun onTypeOneClick() {
        // In every register mode typeLineIsShow is true, so a tap from there lands on password
        // login and clears isRegAndPass.
        switchLoginWay(mLoginPart.typeLineIsShow.get() != true)
    }

    fun onLoginClick() {
        launch { LoginCoroutine(this@LoginV3ViewModel)() }
    }

    fun onGetCodeClick() {
        if (!canGetCode) return
        // An invalid number reports a tip through updateState and leaves the gate open, so the
        // user can correct it and tap again.
        if (!isMobileNo(mLoginPart.phone.get())) {
            updateState(errorTip = context.getString(R.string.login_input_correct_phone_number))
            return
        }
        // The gate closes and the button is disabled before the request starts, so a second tap
        // during the request returns at the first check.
        canGetCode = false
        mLoginPart.mIsGetCode.set(false)
        _uiState.value = LoginUiState(countingDown = true)
        launch { VerificationCoroutine(this@LoginV3ViewModel)() }
    }

    fun onPhoneClearClick() {
        mLoginPart.phone.set("")
        refreshInput()
    }

    fun onCodeClearClick() {
        mLoginPart.verifyCode.set("")
        refreshInput()
    }

    fun onEyeClick() {
        // The first tap makes the password visible, so that event carries hidePassword false.
        passwordVisible = !passwordVisible
        // passwordVisible() answers "hide the text": true shows the closed eye.
        _uiState.value = LoginUiState(hidePassword = !passwordVisible)
    }

    fun onWxLoginClick() {
        _uiState.value = LoginUiState(platform = 1)
    }

    fun onQQLoginClick() {
        _uiState.value = LoginUiState(platform = 2)
    }

    /**
     * Posts the result of a request: isLoading shows the loading dialog, isSuccess closes the page,
     * errorTip / errorCode report a failure; isEnable (when given) sets the submit button.
     */
    fun updateState(
        isLoading: Boolean = false,
        isEnable: Boolean? = null,
        errorTip: String? = null,
        errorCode: Int? = null,
        isSuccess: Boolean = false
    ) {
        // A null isEnable leaves the submit button as refreshInput last set it.
        isEnable?.let { mLoginPart.enableLoginButton.set(it) }
        // Success is set only when isSuccess is true and errorTip is null. So updateState(errorTip
        // = "x", isSuccess = true) reports the error without closing the page.
        _uiState.postValue(
            LoginUiState(
                loading = isLoading,
                success = if (isSuccess && errorTip == null) true else null,
                error = errorTip,
                code = errorCode
            )
        )
    }

    private fun switchLoginWay(codeLogin: Boolean) {
        mLoginPart.typeLineIsShow.set(codeLogin)
        mLoginPart.isCodeLogin.set(codeLogin)
        // Clearing isRegAndPass makes the password requirement depend only on code versus password
        // mode, and brings the privacy tick back into isAgreementChecked.
        mLoginPart.isRegAndPass.set(false)
        if (codeLogin) {
            setTitles(R.string.login_for_code_title, R.string.login_for_code_subtitle)
            mLoginPart.typeOne.set(context.getString(R.string.login_account))
            // tvTypeTwo (忘记密码) shows with typeLineIsShow, which is set on the code page
            mLoginPart.typeTwo.set(context.getString(R.string.login_forget_pass))
        } else {
            setTitles(R.string.login_for_pass_title, R.string.login_for_pass_subtitle)
            // On the password page the first switch label names code login, the way back.
            mLoginPart.typeOne.set(context.getString(R.string.login_for_code_title))
            mLoginPart.typeTwo.set(context.getString(R.string.login_forget_pass))
        }
        refreshInput()
    }

    private fun setTitles(title: Int, subTitle: Int) {
        mLoginPart.mTopTitle.set(context.getString(title))
        mLoginPart.mSubTitle.set(context.getString(subTitle))
    }

    private fun isInputComplete(): Boolean {
        val phone = mLoginPart.phone.get().orEmpty()
        val code = mLoginPart.verifyCode.get().orEmpty()
        val pass = mLoginPart.passWord.get().orEmpty()
        // In code login the check needs phone and code. In password login (typeLineIsShow false)
        // it needs phone and password, and register modes set both flags and need all three.
        // isNotBlank treats whitespace-only input as empty.
        val codeNeeded = mLoginPart.typeLineIsShow.get() == true
        val passNeeded = mLoginPart.isRegAndPass.get() == true || !codeNeeded
        return phone.isNotBlank() && (!codeNeeded || code.isNotBlank()) && (!passNeeded || pass.isNotBlank())
    }

    private fun refreshInput() {
        mLoginPart.mPhoneClear.set(!mLoginPart.phone.get().isNullOrEmpty())
        mLoginPart.mCodeClear.set(!mLoginPart.verifyCode.get().isNullOrEmpty())
        // Get-code is offered only while the gate is open and the phone passes isMobileNo.
        mLoginPart.mIsGetCode.set(canGetCode && isMobileNo(mLoginPart.phone.get()))
        mLoginPart.enableLoginButton.set(isAgreementChecked())
    }

    /** One event for the login page; the page reads it through the accessors. */
    class LoginUiState(
        private val loading: Boolean = false,
        private val hidePassword: Boolean? = null,
        private val countingDown: Boolean = false,
        private val success: Boolean? = null,
        private val error: String? = null,
        private val code: Int? = null,
        private val platform: Int? = null
    ) {
        fun isLoading() = loading
        /**
         * Null on every event except the eye click's, so other events say nothing about the
         * password field.
         */
        fun passwordVisible() = hidePassword
        fun isCountingDown() = countingDown
        fun isLoginSuccess() = success
        fun errorMessage() = error
        fun errorCode() = code
        /**
         * 1 for the WeChat button and 2 for the QQ button; null on every other event.
         */
        fun platform() = platform
    }
}
