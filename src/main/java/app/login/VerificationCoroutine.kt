package app.login

/**
 * 获取验证码
 */
class VerificationCoroutine(private val viewModel: LoginV3ViewModel) {
    /**
     * Picks which repository call sends the code from loginType; setting a password takes the
     * password-reset code, as the submit step sends it to findPass. Any other type gets the plain
     * login code.
     */
    suspend operator fun invoke() {
        val phone = viewModel.bindState.phone.get()
        when (viewModel.loginType) {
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
    }
}
