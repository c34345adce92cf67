package app.login

/**
 * 获取验证码
 */
class VerificationCoroutine(private val viewModel: LoginV3ViewModel) {
    /**
     * Picks which repository call sends the code from loginType; any type other than register or
     * password reset gets the plain login code.
     */
    suspend operator fun invoke() {
        val phone = viewModel.bindState.phone.get()
        when (viewModel.loginType) {
            "activity_register" -> {
                viewModel.repository.getRegisterCheckCode(phone)
            }
            "activity_pass" -> {
                viewModel.repository.getPassCheckCode(phone)
            }
            else -> {
                viewModel.repository.getVerificationCode(phone)
            }
        }
    }
}
