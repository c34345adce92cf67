package com.galveren.network.client.base

import java.io.Serializable

/**
 * The server's envelope: statusCode 1000 means success (see BaseRepository.executeResponse).
 */
data class BaseResponse<T>(val statusCode: Int, val message: String?, val result: T?) : Serializable
