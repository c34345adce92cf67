package com.dalmevio.tangshan.model.common

/**
 * One configured page entry (home banner image).
 */
data class PageFunctionConfigList(
    val imgUrl: String? = null
)
