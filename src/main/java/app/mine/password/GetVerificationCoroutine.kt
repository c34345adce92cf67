package app.mine.password

/**
 * The phone value goes to the repository unchecked, so empty input is not rejected here.
 */
suspend fun GetVerificationCoroutine(viewModel: ModifyPasswordViewModel) {
    val repository = viewModel.repository
    repository.getPassCheckCode(viewModel.phone.get())
}
