/*
 * Paged order query: QueryPageInfo supplies the paging and QueryOrder the filter.
 */
package com.dalmevio.tangshan.model.dto

data class QueryOrderListDTO(
    var pageInfo: QueryPageInfo? = null,
    var query: QueryOrder? = null
)
