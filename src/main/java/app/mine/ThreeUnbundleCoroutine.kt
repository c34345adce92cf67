/*
 * Unbinds the third-party account of the given type and, on success, puts the localized unbind
 * message into successMessage; errors change nothing.
 */
package app.mine

import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.R
import android.app.Application

/**
 * 第三方解绑
 */
suspend fun PersonalViewModel.ThreeUnbundleCoroutine(type: Int?) {
    val result = repository.unbind(type)
    when (result) {
        is BaseResult.Success -> {
            updateState { copy(successMessage = getApplication<Application>().getString(R.string.mine_unbind_succeed)) }
        }
        is BaseResult.Error -> {
        }
    }
}
