/*
 * The screen observes viewState() and reads whichever field a state carries. submitOrder drives
 * the state; closeHarassment is a separate call whose result is never posted.
 */
package app.house.detail.waiting_look

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.HouseDetailApi2
import app.base.ui.BaseViewModel
import app.network.client.RetrofitClient
import com.dalmevio.tangshan.model.dto.LookOrderAddDTO
import com.dalmevio.tangshan.model.dto.harass.HarassDTO
import com.galveren.network.client.base.BaseResult

/**
 * 预约带看：提交预约单，并在用户开着免打扰时提示关闭。
 *
 * Each submit posts a loading state, then one result state: the order code as a plain
 * subscribe result, or as a share result when the user's anti-harassment protection is on (the
 * screen then offers to close it), or a done message when the order failed.
 */
class WaitingLookViewModel : BaseViewModel() {

    private val repository = WaitingLookRepository()
    private val state = MutableLiveData<ViewState>()

    fun viewState(): LiveData<ViewState> = state

    fun submitOrder(lookOrderAddDTO: LookOrderAddDTO) {
        // Loading is posted before the request starts, so the screen can show progress at once.
        state.value = ViewState(loading = true)
        launch {
            // On error the message falls back to "预约失败" when the exception or its message is null.
            when (val result = repository.addVisitOrder(lookOrderAddDTO)) {
                is BaseResult.Success -> {
                    // The anti-harassment check runs only after a successful order. Any exception
                    // from it counts as protection off, which gives the plain subscribe result.
                    val antiHarass = try {
                        RetrofitClient.getService(HouseDetailApi2::class.java).isAntiHarass().result == true
                    } catch (e: Exception) {
                        false
                    }
                    // A null order code becomes an empty string, so the share or subscribe field
                    // is non-null either way.
                    state.value = if (antiHarass) ViewState(shareOrderCode = result.data ?: "")
                    else ViewState(subscribeOrderCode = result.data ?: "")
                }
                is BaseResult.Error -> state.value = ViewState(doneMessage = result.exception?.message ?: "预约失败")
            }
        }
    }

    /** Turns the user's anti-harassment protection off, so the agent can call back. */
    fun closeHarassment(phone: String) {
        launch {
            repository.community(HarassDTO(phone = phone, type = true))
        }
    }

    /**
     * Each state is a new object with one field set and the rest at defaults, so a state never
     * mixes loading with a result.
     */
    class ViewState(
        private val loading: Boolean = false,
        private val subscribeOrderCode: String? = null,
        private val shareOrderCode: String? = null,
        private val doneMessage: String? = null
    ) {
        fun isLoading() = loading
        fun subscribeOrderCode() = subscribeOrderCode
        fun shareOrderCode() = shareOrderCode
        fun doneMessage() = doneMessage
    }
}
