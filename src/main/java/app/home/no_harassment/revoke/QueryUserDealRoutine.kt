/*
 * Looks up the deals for a phone number and stores the returned data as the cancel result count,
 * or the error message on failure.
 */
package app.home.no_harassment.revoke

import com.galveren.network.client.base.BaseResult

private suspend fun RevokeViewModel.QueryUserDealRoutine(
    phone: String
) {

    when (val result = repository.queryUserDeal(phone)) {
        is BaseResult.Success -> {
            updateState(
                cancelResultCount = result.data,
            )
        }

        is BaseResult.Error -> {
            updateState(
                errorMessage = result.exception?.message,
            )
        }
    }
}
