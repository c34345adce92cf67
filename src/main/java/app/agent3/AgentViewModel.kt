/*
 * Turns agent intents into repository calls, each launched in the view model's coroutine scope,
 * and folds each Result back into AgentState through updateState. Loading fills agentList. Update,
 * bind and delete each set their own success flag, and any failure stores the exception message in
 * error. settled returns a copy with those three flags and error cleared.
 */
package app.agent3

import androidx.lifecycle.viewModelScope
import com.dalmevio.tangshan.model.dto.AgentDTO
import kotlinx.coroutines.launch

class AgentViewModel :
    BaseViewModel<AgentState,AgentIntent>(AgentState()) {
    /**
     * Created on first use, so constructing the view model does no repository work.
     */
    private val repository by lazy { AgentRepository() }

    override fun handleIntent(intent: AgentIntent) {
        // Each branch launches its own coroutine, so several requests can run at once and change
        // state in whatever order they finish.
        when (intent) {
            is AgentIntent.LoadAgentList -> getList()
            is AgentIntent.DeleteAgent -> deleteAgent(intent.id)
            is AgentIntent.UpdateAgent -> updateAgent(intent.agentDTO)
            is AgentIntent.BindAgent -> bindAgent(intent.agentDTO)
        }

    }

    override fun settled(state: AgentState) =
        state.copy(isUpdateSuccess = false, isBindRegisterAgentSuccess = false, isDeleteSuccess = false, error = null)

    private fun updateAgent(agentDTO: AgentDTO) {
        viewModelScope.launch {
            repository.updateAgent(agentDTO)
                .onSuccess {
                    updateState {
                        copy(isUpdateSuccess = true)
                    }
                }
                .onFailure { error ->
                    updateState {
                        copy(error = error.message)
                    }
                }
        }
    }

    // Binding goes through the same repository call as updating
    private fun bindAgent(agentDTO: AgentDTO) {
        viewModelScope.launch {
            repository.updateAgent(agentDTO)
                .onSuccess {
                    updateState {
                        // Only this flag differs from updateAgent, which lets the screen tell a
                        // bind apart from an edit.
                        copy(isBindRegisterAgentSuccess = true)
                    }
                }
                .onFailure { error ->
                    updateState {
                        copy(error = error.message)
                    }
                }
        }
    }

    private fun deleteAgent(id: Int) {
        viewModelScope.launch {
            repository.deleteAgent(id)
                .onSuccess {
                    updateState {
                        copy(isDeleteSuccess = true)
                    }
                }
                .onFailure { error ->
                    updateState {
                        copy(error = error.message)
                    }
                }
        }
    }

    private fun getList() {
        viewModelScope.launch {
            // On success agentList is replaced as a whole; on failure the previous list stays and
            // only error is set.
            repository.exclusiveAgentList()
                .onSuccess { data ->
                    updateState { copy(agentList = data) }
                }
                .onFailure { error ->
                    updateState { copy(error = error.message) }
                }
        }
    }


}
