/*
 * Tracks the two introduction fields and shows each one's length as a counter. Submit is enabled
 * once both fields hold text, and the server's answer is posted as a UiState.
 */
package app.network.owner

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import com.dalmevio.tangshan.model.dto.OwnerRecommendDTO
import com.galveren.network.client.base.BaseResult

/**
 * 房主自荐: the two introductions the owner writes (house features, surroundings), their
 * character counts, and the submit. The binding reads the fields under the names of the
 * activity_owner_recommend expressions (inputText, input2Text, numberText, number2Text,
 * enableButton, inputFocusChanged, input2FocusChanged).
 */
class OwnerRecommendViewModel : BaseViewModel() {

    data class UiState(
        val success: Any? = null,
        val error: String? = null
    )

    private val repository by lazy { OwnerRecommendRepository() }

    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState>
        get() = _uiState

    @get:JvmName("inputText")
    val houseIntroduction = ObservableField("")

    @get:JvmName("input2Text")
    val communityIntroduction = ObservableField("")

    @get:JvmName("numberText")
    val featureNum = ObservableField("0/$MAX_LENGTH")

    @get:JvmName("number2Text")
    val peripheralNum = ObservableField("0/$MAX_LENGTH")

    @get:JvmName("enableButton")
    val enableButton = ObservableField(false)

    /**
     * Counts the characters of the text passed in: 37 characters gives "37/200". MAX_LENGTH only
     * shapes this text and limits nothing here.
     */
    @get:JvmName("inputFocusChanged")
    val onFeatureChanged: (String) -> Unit = {
        featureNum.set("${it.length}/$MAX_LENGTH")
        refreshButton()
    }

    @get:JvmName("input2FocusChanged")
    val onPeripheralChanged: (String) -> Unit = {
        peripheralNum.set("${it.length}/$MAX_LENGTH")
        refreshButton()
    }

    /** The button is enabled once both introductions hold some text. */
    private fun refreshButton() {
        // Reads the bound fields rather than the handler's argument, so the fields must already
        // hold the new text when a handler runs.
        enableButton.set(!houseIntroduction.get().isNullOrBlank() && !communityIntroduction.get().isNullOrBlank())
    }

    fun submitRecommend(dto: OwnerRecommendDTO) {
        launch {
            // A success with null data still sets a non-null success, so the screen can test
            // success alone; an error may carry a null message.
            when (val result = repository.checkRecommends(dto)) {
                is BaseResult.Success -> _uiState.value = UiState(success = result.data ?: Any())
                is BaseResult.Error -> _uiState.value = UiState(error = result.exception?.message)
            }
        }
    }

    companion object {
        const val MAX_LENGTH = 200
    }
}
