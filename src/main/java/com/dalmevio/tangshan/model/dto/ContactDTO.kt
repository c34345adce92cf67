package com.dalmevio.tangshan.model.dto

import com.dalmevio.tangshan.model.common.QueryPageDTO

/**
 * Paged request for the agents the user has contacted.
 */
data class ContactDTO(
    var pageInfo: QueryPageDTO.PageInfo? = null,
    var query: Query? = null
)
