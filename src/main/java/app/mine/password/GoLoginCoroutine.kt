/*
 * Checks the phone number, builds a LoginV2DTO from the view model's phone, code and password plus
 * the Android id, sends it through the repository's findPass, and reports the outcome through
 * updateState.
 */
package app.mine.password

import android.app.Application
import app.android.util.PrefsUtils
import app.android.util.isMobileNo
import app.util.AppHelper
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.dto.LoginV2DTO

suspend fun GoLoginCoroutine(viewModel: ModifyPasswordViewModel) {
    // An invalid number returns before loading is set, so no request is sent.
    if (!isMobileNo(viewModel.phone.get())) {
        viewModel.updateState(
            errorMessage = viewModel.getApplication<Application>()
                .getString(R.string.please_enter_phone_number),
            data = null
        )
        return
    }
    viewModel.updateState(isLoading = true)
    // A missing or non-numeric cityId stays null.
    val cityId = viewModel.code.get()?.toIntOrNull()
    val dto = LoginV2DTO(
        viewModel.phone.get(), verify_code = cityId, password = viewModel.password.get(),
        deviceId = AppHelper.getAndroidId(viewModel.getApplication())
    )
    when (val result = viewModel.repository.findPass(dto)) {
        is BaseResult.Success -> {
            viewModel.updateState(isSuccess = true)
            // The token is stored only on success, and result.data may be null here.
            PrefsUtils.putString2("token", result.data?.token)
        }

        is BaseResult.Error -> {
            viewModel.updateState(errorMessage = result.exception?.message)
        }
    }
}
