package com.dalmevio.tangshan.model.dto

/**
 * orderType is the tab text, e.g. "进行中" or "全部".
 */
data class QueryOrder(
    var orderType: String? = null
)
