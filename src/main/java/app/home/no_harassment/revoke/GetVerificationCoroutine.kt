/*
 * Requests a verification code for a phone and discards the result.
 */
package app.home.no_harassment.revoke

/** 获取验证码 */
private suspend fun NoHarassmentViewModel.getVerification(phone: String) {
    repository.getHarassCode(phone, "4")
}
