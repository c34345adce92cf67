/*
 * Paging pair of pageNum and pageSize; both default to null.
 */
package com.dalmevio.tangshan.model.dto

data class PageInfoAgent(
    var pageNum: Int? = null,
    var pageSize: Int? = null
)
