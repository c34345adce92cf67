package app.mine.cancelaccount

/**
 * One state of the cancel-account page: the code check (success), the logout answer (response)
 * or an error.
 */
data class CancelAccountUiModel(
    val isLoading: Boolean = false,
    val response: String? = null,
    val errorMessage: String? = null,
    val success: Boolean? = null,
    val toLogout: Boolean? = null,
    val toCheckCode: Boolean = false
)
