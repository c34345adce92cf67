/*
 * Exposes contact-list and exclusive-agent operations to the UI through a single LiveData stream.
 * Each public method launches a coroutine that calls the lazily created repository, then turns its
 * Success or Error result into a new UiState through updateState. Every post replaces the previous
 * state completely, so any field that outcome does not set reads null or false.
 */
package app.contact2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import com.galveren.basic_lib.model.PageResultVO
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.AgentDTO
import com.dalmevio.tangshan.model.dto.ContactDTO
import com.dalmevio.tangshan.model.vo.ContactListVO

class ContactViewModel : BaseViewModel() {

    /**
     * Written only by updateState, and through postValue, so the suspend helpers may post from any
     * thread.
     */
    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState>
        get() = _uiState

    /** One outcome of a request: a page of contacts, an error, or a changed exclusive agent. */
    data class UiState(
        val pageResult: PageResultVO<MutableList<ContactListVO>>? = null,
        val error: String? = null,
        val cancelSucceeded: Boolean? = null,
        val changeSucceeded: Boolean? = null,
        val settingSucceeded: Boolean? = null
    )

    fun loadContacts(contactDTO: ContactDTO) {
        launch { getListCoroutine(contactDTO) }
    }

    fun cancelExclusive(agentId: Int) {
        launch { deleteAgentCoroutine(agentId) }
    }

    fun changeAgent(agentDTO: AgentDTO) {
        launch { updateAgentCoroutine(agentDTO) }
    }

    fun setExclusive(agentDTO: AgentDTO) {
        launch { bindAgentCoroutine(agentDTO) }
    }

    /**
     * Created on the first request from any of the four public methods.
     */
    private val repository: ContactRepository by lazy { ContactRepository() }

    /**
     * 获取联系人列表
     */
    private suspend fun getListCoroutine(contactDTO: ContactDTO) {

        when (val result = repository.getRecordList(contactDTO)) {
            is BaseResult.Success -> {
                updateState(isSuccess = result.data)
            }
            is BaseResult.Error -> {
                // Only the exception's message travels to the UI, so a null exception or message
                // posts a state with error null and no success flag.
                updateState(errorMsg = result.exception?.message)
            }
        }
    }

    private suspend fun updateAgentCoroutine(agentDTO: AgentDTO) {
        when (val result = repository.updateAgent(agentDTO)) {
            is BaseResult.Success -> {
                updateState(updateSuccess = true)
            }
            is BaseResult.Error -> {
                updateState(errorMsg = result.exception?.message)
            }
        }
    }

    private suspend fun deleteAgentCoroutine(id: Int) {
        when (val result = repository.deleteAgent(id)) {
            is BaseResult.Success -> {
                updateState(deleteSuccess = true)
            }
            is BaseResult.Error -> {
                updateState(errorMsg = result.exception?.message)
            }
        }
    }

    // Binding goes through the same repository call as updating an agent
    private suspend fun bindAgentCoroutine(agentDTO: AgentDTO) {
        when (val result = repository.updateAgent(agentDTO)) {
            is BaseResult.Success -> {
                // This differs from updateAgentCoroutine only in which flag it sets, which lets
                // observers tell a setting apart from a change.
                updateState(bindSuccess = true)
            }
            is BaseResult.Error -> {
                updateState(errorMsg = result.exception?.message)
            }
        }
    }

    /**
     * The Boolean parameters default to false, so posted states never carry null flags, even
     * though UiState defaults them to null; a failed delete posts error=message and
     * cancelSucceeded=false.
     */
    private fun updateState(
        isLoading: Boolean = false, errorMsg: String? = null,
        isSuccess: PageResultVO<MutableList<ContactListVO>>? = null, deleteSuccess: Boolean = false,
        updateSuccess: Boolean = false, bindSuccess: Boolean = false
    ) {
        // If several results post before the main thread dispatches, LiveData delivers only the
        // latest.
        _uiState.postValue(
            UiState(
                pageResult = isSuccess,
                error = errorMsg,
                cancelSucceeded = deleteSuccess,
                changeSucceeded = updateSuccess,
                settingSucceeded = bindSuccess
            )
        )
    }
}
