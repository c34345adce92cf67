/*
 * Paged store query joining PageInfoSequence paging with a QueryPoint location.
 */
package com.dalmevio.tangshan.model.dto

data class StoreListDTO(
    var pageInfo: PageInfoSequence? = null,
    var query: QueryPoint? = null
)
