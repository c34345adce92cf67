/*
 * Keeps a phone-number form's input and button state, and requests phone verification through the
 * repository. The view writes phoneN and calls verifyInput on each change, which sets
 * enableButton. getVerification first checks the number, then calls the repository and reports
 * success or an error message through uiState.
 */
package app.login

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.android.util.isMobileNo
import app.core2.AppHolder
import app.base.ui.BaseViewModel
import app.base.ui.BaseViewModel.BaseUiModel
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.dto.PhoneVerificationDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RegisterViewModel : BaseViewModel() {
  private val mContext: Application by lazy {
    AppHolder.getApplication()
  }
  private val loginRep by lazy { LoginRepository() }

  var phoneN = ObservableField("")
  var enableButton = ObservableField(false)

  // Re-evaluates the button state whenever the phone input changes.
  val verifyInput = { _: String ->
    loginChanged()
  }

  private val _uiState = MutableLiveData<BaseUiModel<Boolean>>()

  val uiState: LiveData<BaseUiModel<Boolean>>
    get() = _uiState

  fun getVerification() {
    // An invalid number skips the network call and posts a localized error instead.
    if (isMobileNo(phoneN.get())) {
      launch {
        withContext(Dispatchers.Main) {
          val dto = PhoneVerificationDTO(phoneN.get() as String, 1)
          val result = loginRep.phoneVerification(dto)
          // Any other result type posts nothing, so uiState keeps its previous value.
          if (result is BaseResult.Success) {
            _uiState.postValue(BaseUiModel(showSuccess = true))
          } else if (result is BaseResult.Error) {
            // The posted message is null when the error carries no exception.
            _uiState.postValue(BaseUiModel(showError = result.exception?.message))
          }
        }
      }
    } else {
      _uiState.postValue(BaseUiModel(showError = mContext.getString(R.string.login_input_correct_phone_number)))
    }
  }

  private fun loginChanged() {
    // A null field counts as empty, so the button is disabled.
    enableButton.set(isInputValid(phoneN.get() ?: ""))
  }

  private fun isInputValid(phone: String) = phone.isNotBlank()
}
