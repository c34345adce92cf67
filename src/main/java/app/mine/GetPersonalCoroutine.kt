/*
 * Loads logged-in user info via the repository into PersonalViewModel state on success; errors
 * leave state unchanged.
 */
package app.mine

import com.galveren.network.client.base.BaseResult

/**
 * 获取个人中心的
 * 用户信息
 */
suspend fun PersonalViewModel.GetPersonalCoroutine() {
    when (val result = repository.loginUserInfo()) {
        is BaseResult.Success -> {
            updateState { copy(loginUserInfo = result.data) }
        }
        is BaseResult.Error -> {
        }
    }
}
