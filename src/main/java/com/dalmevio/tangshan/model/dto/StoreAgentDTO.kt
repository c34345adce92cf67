package com.dalmevio.tangshan.model.dto

/**
 * Paged request for a store's agents or main communities.
 */
data class StoreAgentDTO(
    var pageInfo: PageInfoAgent? = null,
    var storeId: Int? = null
)
