/*
 * Requests a harassment code for the phone and ignores the repository's result.
 */
package app.home.no_harassment.revoke

private suspend fun RevokeViewModel.GetVerificationRoutine(
    phone:String
) {


    repository.getHarassCode(
        phone,
        "3"
    )

}
