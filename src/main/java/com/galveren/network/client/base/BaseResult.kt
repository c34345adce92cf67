/*
 * Error extends BaseResult<Nothing>, so it fits a BaseResult of any payload type. Success may hold
 * null, and Error's code defaults to -1.
 */
package com.galveren.network.client.base

import app.network.error.ApiErrorHandler

/**
 * Outcome of a repository call: Success carries the payload, Error the mapped exception, the
 * server's status code and any payload sent with the failure.
 */
sealed class BaseResult<out T : Any> {
    data class Success<out T : Any>(val data: T?) : BaseResult<T>()
    data class Error(
        val exception: ApiErrorHandler.ApiException?,
        val code: Int = -1,
        val data: Any? = null
    ) : BaseResult<Nothing>() {
        /** The server's status code under the name some callers read. */
        val errCode: Int
            get() = code
    }
}
