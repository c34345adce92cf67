/*
 * Binds a third-party account by sending phone, type, Android ID and code via pcUnionBind, then
 * reports the outcome in state.
 */
package app.mine

import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.dto.UnionLoginReqDTO
import app.util.AppHelper
import android.app.Application

/**
 * 第三方绑定
 */
suspend fun PersonalViewModel.ThreeBindingCoroutine(phone: String, type: Int?, privationCode: String) {
    val currentAndroidId = AppHelper.getAndroidId(getApplication())
    val unionLoginReqDTO =
            UnionLoginReqDTO(phone, null, type, currentAndroidId, null, null, null, privationCode, null, null)
    val result = repository.pcUnionBind(unionLoginReqDTO)
    when (result) {
        is BaseResult.Success -> {
            // The success message is the localized mine_binding_succeed string.
            updateState { copy(successMessage = getApplication<Application>().getString(R.string.mine_binding_succeed)) }
        }
        is BaseResult.Error -> {
            // Unlike the other calls here, a failure is surfaced: the result's code goes into
            // errorMessage.
            updateState { copy(errorMessage = result.code) }
        }
    }

}
