/*
 * Rebinds the account to a new phone number: builds a UnionLoginReqDTO with the device's Android
 * ID, posts it through personalUnionBind, then sets a localized success message.
 */
package app.mine

import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.dto.UnionLoginReqDTO
import app.util.AppHelper
import android.app.Application

/**
 * 替换绑定
 */
suspend fun PersonalViewModel.ReplaceBindingCoroutine(phone: String, type: Int?, newPhone: String) {

    val currentAndroidId = AppHelper.getAndroidId(getApplication())
    // newPhone takes the eighth constructor slot, and the unused fields stay null.
    val unionLoginReqDTO =
        UnionLoginReqDTO(phone, null, type, currentAndroidId, null, null, null, newPhone, null, null)
    val result = repository.personalUnionBind(unionLoginReqDTO)
    when (result) {
        is BaseResult.Success -> {
            updateState { copy(successMessage = getApplication<Application>().getString(R.string.mine_binding_succeed)) }
        }
        is BaseResult.Error -> {

        }
    }

}
