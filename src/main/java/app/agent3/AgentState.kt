package app.agent3

import com.dalmevio.tangshan.model.vo.mine.ExclusiveAgentVO

/** The exclusive-agent page: the agents, the outcome of the last change, or an error. */
data class AgentState(
    val agentList: MutableList<ExclusiveAgentVO>? = null,
    val isUpdateSuccess: Boolean = false,
    val isBindRegisterAgentSuccess: Boolean = false,
    val isDeleteSuccess: Boolean = false,
    val error: String? = null
)
