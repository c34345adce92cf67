/*
 * Holds the login screen's state as ObservableField values that data-binding layouts can read and
 * write: the entered phone, password and code, the login-mode, privacy and button flags, and the
 * display texts.
 */
package app.login

import androidx.databinding.ObservableField
import app.core2.AppHolder
import com.dalmevio.tangshan.R

class LoginBindState {
    // Declared first: the title fields below read strings from it during construction
    private val contextLazy by lazy { AppHolder.getApplication() }
    var phone = ObservableField("")
    var passWord = ObservableField("")
    var verifyCode = ObservableField("")
    var isCodeLogin = ObservableField(true)
    var isRegAndPass = ObservableField(false)
    var isCheckPrivacy = ObservableField(false)
    var enableLoginButton = ObservableField(false)
    var typeLineIsShow = ObservableField(false)
    /**
     * The titles start from the code-login strings, which matches isCodeLogin starting as true,
     * and they are read once when this object is built.
     */
    var mTopTitle = ObservableField(contextLazy.getString(R.string.login_for_code_title))
    var mSubTitle = ObservableField(contextLazy.getString(R.string.login_for_code_subtitle))
    var typeOne = ObservableField(contextLazy.getString(R.string.login_account))
    var mCodeClear = ObservableField(false)
    var mIsGetCode = ObservableField(false)
    var typeTwo = ObservableField("")
    var mPhoneClear = ObservableField(false)
}
