/*
 * Holds the nickname field: each edit toggles the clear icon and posts whether saving is allowed,
 * and saveNickName sends the name and posts whether the save succeeded.
 */
package app.repo.setname

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.model.dto.ChangeNickNameDTO

/**
 * Change the nickname: the save menu is enabled while the name is not blank.
 */
class SetNameViewModel : BaseViewModel() {
    private val repository by lazy { SetNameRepository() }
    val niceName = ObservableField("")
    val isClearShow = ObservableField(false)

    private val _uiState = MutableLiveData<SetNameUiModel>()
    val uiState: LiveData<SetNameUiModel>
        get() = _uiState

    /**
     * Spaces alone show the clear icon but keep saving disabled: "  " gives isClearShow true and
     * saveEnabled false.
     */
    val onEditTextChangeListener: (String) -> Unit = { text ->
        isClearShow.set(text.isNotEmpty())
        _uiState.value = SetNameUiModel(saveEnabled = text.isNotBlank())
    }

    fun clearName() {
        niceName.set("")
    }

    fun saveNickName() {
        val name = niceName.get()
        // A blank or null name is never sent, whatever the menu state.
        if (name.isNullOrBlank()) return
        launch {
            // Only the result type matters; any returned data is ignored.
            when (repository.setNickName(ChangeNickNameDTO(name))) {
                is BaseResult.Success -> _uiState.postValue(SetNameUiModel(saveSuccess = true))
                is BaseResult.Error -> _uiState.postValue(SetNameUiModel(saveSuccess = false))
            }
        }
    }

    data class SetNameUiModel(
        val saveEnabled: Boolean? = null,
        val saveSuccess: Boolean? = null
    )
}
