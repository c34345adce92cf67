package com.dalmevio.tangshan.model.common

/**
 * One row of home-page icons. The home page splits a row whose sequence is 9 into two, giving
 * the second part sequence -1.
 */
data class IconListVO(
    val pageFunctionConfigList: List<PageFunctionConfigList>? = null,
    val sequence: Int? = null
)
