package com.dalmevio.tangshan.model.common

import com.dalmevio.tangshan.model.dto.MapDTO

/**
 * Paged body of the map house-list endpoints. No present code builds one, so its shape (paging
 * plus the map filter as query, after QueryPageDTO) is assumed.
 */
data class MapQueryPageDTO(
    var pageInfo: QueryPageDTO.PageInfo? = null,
    var query: MapDTO? = null
)
