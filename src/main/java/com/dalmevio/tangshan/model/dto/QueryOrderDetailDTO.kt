/*
 * Identifies one order by orderCode and userType; both default to null.
 */
package com.dalmevio.tangshan.model.dto

data class QueryOrderDetailDTO(
    var orderCode: String? = null,
    var userType: String? = null
)
