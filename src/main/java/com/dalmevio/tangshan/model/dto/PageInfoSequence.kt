/*
 * Paging pair named page and size, used by StoreListDTO; both default to null.
 */
package com.dalmevio.tangshan.model.dto

data class PageInfoSequence(
    var page: Int? = null,
    var size: Int? = null
)
