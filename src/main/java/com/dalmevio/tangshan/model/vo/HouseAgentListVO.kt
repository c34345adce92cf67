package com.dalmevio.tangshan.model.vo

/**
 * An agent the owner can pick when signing the entrust contract. SignContractActivity builds one
 * from an agentId alone to preselect the saved agent, so agentId stays the first parameter.
 */
data class HouseAgentListVO(
    val agentId: String? = null,
    val agentName: String? = null,
    val description: String? = null,
    val avatar: String? = null
)
