package com.dalmevio.tangshan.model.dto

/** The agent search request: agents whose name or phone contains keyword. */
class AgentSearchDTO(var keyword: String? = null)
