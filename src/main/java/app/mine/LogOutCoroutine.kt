/*
 * Calls the repository logout and sets isFinish in PersonalViewModel state only when the result is
 * a success.
 */
package app.mine

import com.galveren.network.client.base.BaseResult

/**
 * 退出登录
 */
suspend fun PersonalViewModel.LogOutCoroutine() {
    when (val result = repository.loginOut()) {
        is BaseResult.Success -> {
            updateState { copy(isFinish = true) }
        }
        is BaseResult.Error -> {

        }
    }
}
