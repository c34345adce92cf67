/*
 * Loan application body carrying houseCode, dealCode and code, all nullable Strings.
 */
package com.dalmevio.tangshan.model.dto

data class ApplyLoanSubmitDTO(
    var houseCode: String? = null,
    var dealCode: String? = null,
    var code: String? = null
)
