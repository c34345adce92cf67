/*
 * Checks the code entered for the phone through the repository and sets the harassment code result
 * to true on success.
 */
package app.home.no_harassment.revoke

import com.galveren.network.client.base.BaseResult

private suspend fun RevokeViewModel.VerificationCodeRoutine(
    phone: String,
    code: String
) {

    when (val result = repository.verificationCode(phone, code, "3")) {
        is BaseResult.Success -> {
            updateState(
                harassCodeResult = true,
            )
        }

        is BaseResult.Error -> {
            // An error only sets the result to false, and no error message is stored.
            updateState(
                harassCodeResult = false,
            )
        }
    }
}
