/*
 * Turns server response wrappers into BaseResult values and shields request blocks from
 * exceptions. ZQVRBaseResponse is judged by its msg text and BaseResponse by its numeric
 * statusCode, and each runs an optional success or error block inside a coroutine scope before
 * building the result. For a failed BaseResponse it also records an expired login and shows a
 * toast unless the code is on a muted list. The safeApiCall pair turn a thrown Exception into a
 * BaseResult.Error or null.
 */
package com.galveren.network.client.base

import android.app.Application
import app.core2.AppHolder
import app.result.ResultCode
import app.android.util.PrefsUtils
import app.android.util.ToastUtils
import app.network.error.ApiErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

open class BaseRepository {

    /**
     * Success requires msg to equal "success" exactly, so any other text, including a different
     * letter case, yields an Error carrying detail and code.
     */
    suspend fun <T : Any> ZQVRExecuteResponse(
        response: ZQVRBaseResponse<T>,
        successBlock: (suspend CoroutineScope.() -> Unit)? = null,
        errorBlock: (suspend CoroutineScope.() -> Unit)? = null
    ): BaseResult<T> {
        // coroutineScope gives the blocks their receiver scope and returns only after any
        // coroutines they launch have finished.
        return coroutineScope {
            if (response.msg == "success") {
                successBlock?.invoke(this)
                BaseResult.Success(response.data)
            } else {
                errorBlock?.invoke(this)
                BaseResult.Error(ApiErrorHandler.ApiException(response.detail), response.code)
            }
        }
    }

    /**
     * 调用网络请求并返回结果
     *
     * @param call 网络请求
     * @return 网络请求的结果
     */
    suspend fun <T : Any> apiCall(call: suspend () -> BaseResponse<T>): BaseResponse<T> {
        return call()
    }


    /**
     * 执行网络请求并返回结果
     *
     * @param response 网络请求的结果
     * @param successBlock 成功回调
     * @param errorBlock 失败回调
     * @return 网络请求的结果
     */
    suspend fun <T : Any> executeResponse(
        response: BaseResponse<T>,
        successBlock: (suspend CoroutineScope.() -> Unit)? = null,
        errorBlock: (suspend CoroutineScope.() -> Unit)? = null
    ): BaseResult<T> {
        return coroutineScope {
            // Only statusCode 1000 counts as success, and the Error built below still carries
            // result, so callers can read a payload on failure.
            if (response.statusCode == 1000) {
                successBlock?.invoke(this)
                BaseResult.Success(response.result)
            } else {
                // Expiry is recorded before errorBlock runs, so that block already sees the login
                // flag as false.
                if (response.statusCode == ResultCode.EXPIRE.code) {
                    // 记录登录失效
                    PrefsUtils.putBoolean2("login", false)
                }
                // 以下错误码不显示 Toast
                when (response.statusCode) {
                    // These codes skip only the toast; errorBlock still runs and an Error is still
                    // returned.
                    410001,
                    410003,
                    410025,
                    410028,
                    410034,
                    410035,
                    410037,
                    410050,
                    410051,
                    410054,
                    410066,
                    410114,
                    410115 -> {
                    }
                    else -> {
                        val application: Application = AppHolder.getAppContext()
                        ToastUtils.showToast(this, application, response.message)
                    }
                }
                errorBlock?.invoke(this)
                BaseResult.Error(
                    ApiErrorHandler.ApiException(response.message),
                    response.statusCode,
                    response.result
                )
            }
        }
    }


    suspend fun <T : Any> safeApiCall(
        call: suspend () -> BaseResult<T>,
        errorMessage: String = ""
    ): BaseResult<T> {
        return try {
            call()
        } catch (e: Exception) {
            // This Error has no status code, unlike the one built from a response.
            BaseResult.Error(ApiErrorHandler.toApiException(e))
        }
    }

    suspend fun <T : Any> safeApiCallNull(
        call: suspend () -> T?,
        errorMessage: String = ""
    ): T? {
        return try {
            call()
        } catch (e: Exception) {
            // A null return can mean either a caught Exception or a call that itself returned
            // null.
            null
        }
    }

    /** The same call for callers that pass the block as a trailing lambda. */
    suspend fun <T : Any> safeApiCall(call: suspend () -> BaseResult<T>): BaseResult<T> =
        safeApiCall(call, "")

    suspend fun <T : Any> safeApiCallNull(call: suspend () -> T?): T? = safeApiCallNull(call, "")
}
