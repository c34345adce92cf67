/*
 * Paging pair of page and size for QueryOrderListDTO; both default to null.
 */
package com.dalmevio.tangshan.model.dto

data class QueryPageInfo(
    var page: Int? = null,
    var size: Int? = null
)
