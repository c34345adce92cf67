package com.dalmevio.tangshan.model.dto

/**
 * Binds or changes the user's exclusive agent. Java callers pass all four arguments.
 */
data class AgentDTO(
    var agentId: Int? = null,
    var virtualPhone: String? = null,
    var userPhone: String? = null,
    var type: Int? = null
)
