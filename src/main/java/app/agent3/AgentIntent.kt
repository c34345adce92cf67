/*
 * Each subclass is one action: LoadAgentList carries nothing, DeleteAgent carries the id, and the
 * update and bind actions carry the agent DTO to send.
 */
package app.agent3

import com.dalmevio.tangshan.model.dto.AgentDTO

/** What the exclusive-agent page asks of [AgentViewModel]. */
sealed class AgentIntent {
    object LoadAgentList : AgentIntent()
    data class DeleteAgent(val id: Int) : AgentIntent()
    data class UpdateAgent(val agentDTO: AgentDTO) : AgentIntent()
    data class BindAgent(val agentDTO: AgentDTO) : AgentIntent()
}
