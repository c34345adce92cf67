/*
 * Runs the submit step of the login screen: it checks the phone number, reads phone, code,
 * password and device id from the view model, then picks a repository call by loginType.
 * Registration, password reset, code login and password login each send a LoginV2DTO with
 * different fields, and all but reset add the stored channel. handleBaseResult turns the reply
 * into view-model state, fetching user info on success. All feedback reaches the screen only
 * through viewModel.updateState.
 */
package app.login

import app.android.util.PrefsUtils
import app.android.util.isMobileNo
import app.util.AppHelper
import app.util.getUserInfo
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.dto.LoginV2DTO
import com.dalmevio.tangshan.model.vo.LoginVo

class LoginCoroutine(private val viewModel: LoginV3ViewModel) {
    suspend operator fun invoke() {
        // An invalid number returns before the loading flag is set, so no request is sent.
        if (!isMobileNo(viewModel.bindState.phone.get())) {
            viewModel.updateState(
                isEnable = null,
                errorTip = viewModel.context.getString(R.string.login_input_correct_phone_number)
            )
            return
        }
        viewModel.updateState(isLoading = true)
        val phone = viewModel.bindState.phone.get()
        // 验证码为空白时使用 0
        val verifyCode = if (viewModel.bindState.verifyCode.get()?.isNotBlank()!!) {
            viewModel.bindState.verifyCode.get()?.toIntOrNull()
        } else {
            0
        }
        val pass = viewModel.bindState.passWord.get()
        val androidId = AppHelper.getAndroidId(viewModel.context)
        // Both "activity_set" and "activity_pass" go to findPass; any other loginType is treated
        // as a login.
        when (viewModel.loginType) {
            "activity_register" -> {
                handleBaseResult(
                    result = viewModel.repository.register(
                        LoginV2DTO(
                            phone = phone,
                            verify_code = verifyCode,
                            password = pass,
                            deviceId = androidId,
                            channel = PrefsUtils.getString2("channel")
                        )
                    )
                )
            }
            "activity_set", "activity_pass" -> {
                handleBaseResult(
                    result = viewModel.repository.findPass(
                        LoginV2DTO(
                            phone = phone,
                            verify_code = verifyCode,
                            password = pass,
                            deviceId = androidId
                        )
                    )
                )
            }
            else -> {
                // True selects code login, false password login; only these two login paths pass
                // withErrCode, so only they report the server's error code.
                if (viewModel.bindState.typeLineIsShow.get()!!) {
                    //验证登录
                    handleBaseResult(
                        result = viewModel.repository.verifyLogin(
                            LoginV2DTO(
                                phone = phone, verify_code = verifyCode,
                                deviceId = androidId,
                                channel = PrefsUtils.getString2("channel")
                            )
                        ),
                        withErrCode = true
                    )
                } else {
                    //密码登录
                    handleBaseResult(
                        result = viewModel.repository.passLogin(
                            LoginV2DTO(
                                phone = phone,
                                password = pass,
                                deviceId = androidId,
                                channel = PrefsUtils.getString2("channel")
                            )
                        ),
                        withErrCode = true
                    )
                }
            }
        }
    }

    private suspend fun handleBaseResult(result: BaseResult<LoginVo>, withErrCode: Boolean = false) {
        when (result) {
            is BaseResult.Success -> {
                val resultState = getUserInfo(token = result.data?.token, isNewUser = result.data?.newUser)
                // The isLoading value from getUserInfo is handed on as isSuccess, and its message
                // as the error tip.
                viewModel.updateState(
                    isSuccess = resultState.isLoading,
                    errorTip = resultState.message
                )
            }
            is BaseResult.Error -> {
                // Without withErrCode, as for register and reset, only the exception message is
                // passed and no errorCode is given.
                if (withErrCode) {
                    viewModel.updateState(
                        errorTip = result.exception?.message,
                        errorCode = result.code
                    )
                } else {
                    viewModel.updateState(
                        errorTip = result.exception?.message
                    )
                }
            }
        }
    }
}
