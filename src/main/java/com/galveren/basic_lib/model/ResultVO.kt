package com.galveren.basic_lib.model

import java.io.Serializable

/** The server's envelope for the RxJava APIs; statusCode 1000 is success (see ApiClient.checkResult). */
class ResultVO<T>(
    var statusCode: Int? = null,
    var message: String? = null,
    var result: T? = null
) : Serializable
