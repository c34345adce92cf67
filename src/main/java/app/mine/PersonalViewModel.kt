/*
 * Keeps one PersonalState as the current page state. Every change, from the row click handlers or
 * the coroutines, goes through updateState, which copies user info into the observable fields the
 * layout shows and then publishes the state. The bind, replace and unbind requests each run in one
 * launch block followed by GetPersonalCoroutine. Bind and replace take relevancyPhone, the
 * unmasked phone, as their phone argument.
 */
package app.mine

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import com.dalmevio.tangshan.model.vo.UserVo

/**
 * Personal data page: the shown fields, the page state the coroutines update (user info, avatar,
 * finished after logout, messages) and the row clicks, passed on as [PersonalState.click].
 */
class PersonalViewModel : BaseViewModel() {
    val repository: PersonalRepository = RepositoryProvider()

    val phone = ObservableField("")
    val nickName = ObservableField("")
    val password = ObservableField("")
    val relevancyPhone = ObservableField("")
    val weChat = ObservableField("")
    val qq = ObservableField("")

    /**
     * The state the next updateState builds on; it keeps loginUserInfo, avatar and isFinish but
     * not the one-shot fields.
     */
    private var current = PersonalState()
    private val _state = MutableLiveData<PersonalState>()
    val state: LiveData<PersonalState>
        get() = _state

    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T = ApplicationProvider() as T

    /**
     * Applies a change to the page state and sets it at once (all callers are on the main thread),
     * so a load finishing just after a tap can't replace the click; a click is not repeated.
     */
    fun updateState(change: PersonalState.() -> PersonalState) {
        current = current.change()
        // Because loginUserInfo persists in current, any update refreshes the shown rows, even one
        // that changed only a click.
        current.loginUserInfo?.let { showUser(it) }
        _state.value = current
        // The observer sees click, successMessage and errorMessage in one published state only;
        // later states keep loginUserInfo, avatar and isFinish.
        current = current.copy(click = null, successMessage = null, errorMessage = null)
    }

    fun loadUserInfo() {
        launch { GetPersonalCoroutine() }
    }

    fun logout() {
        launch { LogOutCoroutine() }
    }

    /** Binds the account the sign-in returned (its code, [code]) to the user, then reloads the rows. */
    fun bind(type: Int, code: String) {
        // A null relevancyPhone is sent as an empty string. The reload comes after the bind call
        // in the same coroutine.
        launch { ThreeBindingCoroutine(relevancyPhone.get() ?: "", type, code); GetPersonalCoroutine() }
    }

    /** Takes the account over from the user who holds it (confirmed after bind's 410034). */
    fun replaceBind(type: Int, code: String) {
        launch { ReplaceBindingCoroutine(relevancyPhone.get() ?: "", type, code); GetPersonalCoroutine() }
    }

    fun unbind(type: Int) {
        launch { ThreeUnbundleCoroutine(type); GetPersonalCoroutine() }
    }

    fun modifyAvatar(avatar: String) {
        launch { ModifyAvatarCoroutine(avatar) }
    }

    fun onNameClick() = updateState { copy(click = CLICK_NAME) }
    fun onPasswordClick() = updateState { copy(click = CLICK_PASSWORD) }
    fun onPhoneClick() = updateState { copy(click = CLICK_PHONE) }
    fun onWeChatClick() = updateState { copy(click = CLICK_WECHAT) }
    fun onQqClick() = updateState { copy(click = CLICK_QQ) }
    fun onCancelAccountClick() = updateState { copy(click = CLICK_CANCEL_ACCOUNT) }

    private fun showUser(user: UserVo) {
        // The row shows desensitizationPhone when present and otherwise userPhone, while
        // relevancyPhone always takes userPhone.
        phone.set(user.desensitizationPhone ?: user.userPhone ?: "")
        nickName.set(user.nickName ?: "")
        relevancyPhone.set(user.userPhone ?: "")
        weChat.set(user.weChat ?: "")
        qq.set(user.qq ?: "")
    }

    data class PersonalState(
        val loginUserInfo: UserVo? = null,
        val avatar: String? = null,
        val isFinish: Boolean = false,
        val successMessage: String? = null,
        val errorMessage: Int? = null,
        val click: Int? = null
    )

    companion object {
        /**
         * Values of PersonalState.click, matched in PersonalActivity's observer.
         */
        const val CLICK_NAME = 1
        const val CLICK_PASSWORD = 2
        const val CLICK_PHONE = 3
        const val CLICK_WECHAT = 4
        const val CLICK_QQ = 5
        const val CLICK_CANCEL_ACCOUNT = 6
    }
}
