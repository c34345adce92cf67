package com.dalmevio.tangshan.model.vo

/**
 * Request body that asks the store manager to step in when no agent can sign a contract
 * (SignContractActivity, error 410051). It lives in the vo package although it is sent, not read.
 */
data class ManagerDingDTO(
    val houseCodeType: String? = null,
    val houseCode: String? = null,
    val agentPhone: String? = null
)
