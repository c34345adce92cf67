package app.util

/**
 * Outcome of [getUserInfo]: isLoading is true once the user is logged in, message carries the
 * error text otherwise.
 */
data class UserFeedBack(
    val isLoading: Boolean = false,
    val message: String? = null
)
