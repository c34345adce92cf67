package app.login

import com.galveren.network.client.base.BaseResult

/**
 * 获取验证码
 */
class VerificationCoroutine(private val viewModel: LoginV3ViewModel) {
    /**
     * Picks which repository call sends the code from loginType; setting a password takes the
     * password-reset code, as the submit step sends it to findPass. Any other type gets the plain
     * login code. A refused request shows the server's message.
     */
    suspend operator fun invoke() {
        val phone = viewModel.bindState.phone.get()
        val result = when (viewModel.loginType) {
            "activity_register" -> {
                viewModel.repository.getRegisterCheckCode(phone)
            }
            "activity_set", "activity_pass" -> {
                viewModel.repository.getPassCheckCode(phone)
            }
            else -> {
                viewModel.repository.getVerificationCode(phone)
            }
        }
        if (result is BaseResult.Error) viewModel.updateState(errorTip = result.exception?.message)
    }
}
