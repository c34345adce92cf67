/*
 * Fetches user info from the repository and stores it in view-model state with the caller's mobile
 * number.
 */
package app.home.no_harassment.revoke

import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.vo.UserVo

private suspend fun NoHarassmentViewModel.getPersonal(mobile: String?) {
    // Non-success results cause no update, so mobile is stored only alongside user info.
    when (val result = repository.loginUserInfo()) {
        is BaseResult.Success -> {
            val userVo: UserVo = result.data
            updateState(
                userVo = userVo,
                phone = mobile,
            )
        }
    }
}
