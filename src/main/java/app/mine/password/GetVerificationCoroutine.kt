package app.mine.password

import com.galveren.network.client.base.BaseResult

/**
 * The phone value goes to the repository unchecked, so empty input is not rejected here. A refused
 * request shows the server's message.
 */
suspend fun GetVerificationCoroutine(viewModel: ModifyPasswordViewModel) {
    val repository = viewModel.repository
    val result = repository.getPassCheckCode(viewModel.phone.get())
    if (result is BaseResult.Error) viewModel.updateState(errorMessage = result.exception?.message)
}
