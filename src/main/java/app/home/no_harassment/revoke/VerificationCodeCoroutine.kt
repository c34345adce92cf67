/*
 * Checks a phone verification code through the repository and records the outcome as a boolean.
 */
package app.home.no_harassment.revoke

import com.galveren.network.client.base.BaseResult

private suspend fun NoHarassmentViewModel.verificationCode(phone: String, code: String) {
    when (val result = repository.verificationCode(
        phone = phone,
        code = code,
        type = "4"
    )) {
        is BaseResult.Success -> updateState(isVerificationCode = true)
        is BaseResult.Error -> updateState(isVerificationCode = false)
    }
}
