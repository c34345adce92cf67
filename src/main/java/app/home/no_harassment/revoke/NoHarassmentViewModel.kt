/*
 * Runs the anti-harassment settings screen through one uiState LiveData. Each tap or request emits
 * a fresh UiState holding only that step's values, so unset fields are null and the screen applies
 * each report as it arrives. The four time-slot toggles keep their own flags here, and the custom
 * hours and days are mirrored into bound fields. Opening protection takes requestCode, verifyCode
 * and then save, while revoke closes it; refreshState loads the user's settings on creation and
 * after each save.
 */
package app.home.no_harassment.revoke

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import com.dalmevio.tangshan.model.dto.harass.HarassDTO
import com.dalmevio.tangshan.model.vo.UserVo
import com.galveren.network.client.base.BaseResult

/**
 * The anti-harassment screen (NoHarassmentActivity): the mode (free time / recent days) and time slots
 * the user taps, the custom hours and days, the reason box (bound), the SMS code that confirms opening
 * protection (type "4"), saving the settings and closing protection. One UiState per step.
 */
class NoHarassmentViewModel : BaseViewModel() {

    private val repository by lazy(RepositorySupplier)

    /** The reason box, bound two-way. */
    val text = ObservableField<String>()

    /** The reason as last typed; sent with the settings. */
    val reason = MutableLiveData<String>()

    /** Called by the binding after each change of the reason box. */
    val afterTextChanged: (String) -> Unit = { str ->
        reason.value = str
        uiState.value = UiState(reason = str)
    }

    /** Enables the open button. */
    val enableButton = ObservableField(false)

    /** The custom hours as shown (bound) and as picked. */
    val leftTime = ObservableField<Int>()
    val rightTime = ObservableField<Int>()
    /**
     * Setting startHour, directly or through postValue (which ends in setValue on the main
     * thread), also updates leftTime, so the bound hour view follows the picked value.
     */
    val startHour: MutableLiveData<Int> = object : MutableLiveData<Int>() {
        override fun setValue(value: Int?) {
            super.setValue(value)
            leftTime.set(value)
        }
    }
    /**
     * The same mirroring for the end hour into rightTime.
     */
    val endHour: MutableLiveData<Int> = object : MutableLiveData<Int>() {
        override fun setValue(value: Int?) {
            super.setValue(value)
            rightTime.set(value)
        }
    }

    /** The custom days as shown (bound) and as picked. */
    val weeks = ObservableField<String>()
    /**
     * The same mirroring for the picked days into weeks.
     */
    val weekStr: MutableLiveData<String> = object : MutableLiveData<String>() {
        override fun setValue(value: String?) {
            super.setValue(value)
            weeks.set(value)
        }
    }

    /**
     * Each step emits a new object; the private flags below, not this state, keep the time-slot
     * choices between taps.
     */
    val uiState = MutableLiveData<UiState>()

    data class UiState(
        val open: Boolean? = null,
        val free: Boolean? = null,
        val recent: Boolean? = null,
        val forenoon: Boolean? = null,
        val noon: Boolean? = null,
        val afternoon: Boolean? = null,
        val night: Boolean? = null,
        val reason: String? = null,
        val protect: Boolean? = null,
        val countdown: Boolean = false,
        val submitted: Boolean? = null,
        val userVo: UserVo? = null,
        val toastMsg: String? = null,
        val showTimePicker: Boolean? = null,
        val showWeekPicker: Boolean? = null
    )

    /** On open the screen shows the user's current settings (or the form when protection is off). */
    init {
        // refreshState reads none of the fields declared below this block, which are set only
        // after it runs.
        refreshState()
    }

    private var forenoon = false
    private var noon = false
    private var afternoon = false
    private var night = false
    /**
     * Starts true, so the first code request is allowed; setCountdown switches it.
     */
    private var canCountdown = true

    fun selectFree() {
        // Free time and recent days exclude each other, so both flags go in one report.
        uiState.value = UiState(free = true, recent = false)
    }

    fun selectRecent() {
        uiState.value = UiState(free = false, recent = true)
    }

    fun selectForenoon() {
        // Each tap flips the slot's flag and the report carries only that slot; for example, a
        // second tap on forenoon reports forenoon = false.
        forenoon = !forenoon
        uiState.value = UiState(forenoon = forenoon)
    }

    fun selectNoon() {
        noon = !noon
        uiState.value = UiState(noon = noon)
    }

    fun selectAfternoon() {
        afternoon = !afternoon
        uiState.value = UiState(afternoon = afternoon)
    }

    fun selectNight() {
        night = !night
        uiState.value = UiState(night = night)
    }

    fun pickTimeInterval() {
        uiState.value = UiState(showTimePicker = true)
    }

    fun pickWeeks() {
        uiState.value = UiState(showWeekPicker = true)
    }

    /** Shows a tip (a toast); null shows nothing. */
    fun setTipText(tip: String?) {
        // A null tip emits nothing, so the last state stays as it was.
        if (tip != null) uiState.value = UiState(toastMsg = tip)
    }

    /** Whether a new code may be requested (false while the resend countdown runs). */
    fun setCountdown(allowed: Boolean) {
        canCountdown = allowed
    }

    fun requestCode(phone: String) {
        // Requests made while the gate is closed are dropped without a report.
        if (!canCountdown) return
        launch {
            when (val result = repository.getHarassCode(phone, "4")) {
                is BaseResult.Success -> uiState.value = UiState(countdown = true)
                is BaseResult.Error -> uiState.value = UiState(toastMsg = result.exception?.message)
            }
        }
    }

    /** Checks the SMS code; submitted true lets the screen save its settings. */
    fun verifyCode(phone: String, code: String?) {
        launch {
            // Any failure reports submitted = false, whatever its cause; the error message is not
            // shown.
            when (repository.verificationCode(phone, code, "4")) {
                is BaseResult.Success -> uiState.value = UiState(submitted = true)
                is BaseResult.Error -> uiState.value = UiState(submitted = false)
            }
        }
    }

    /** Saves the settings (protection on), then reloads the user's state. */
    fun save(dto: HarassDTO) {
        launch {
            when (val result = repository.community(dto)) {
                is BaseResult.Success -> {
                    // open is reported first; the user data from refreshState follows as a
                    // separate report.
                    uiState.value = UiState(open = true)
                    refreshState()
                }
                is BaseResult.Error -> uiState.value = UiState(toastMsg = result.exception?.message)
            }
        }
    }

    /** Closes protection for the user (type true). */
    fun revoke(phone: String) {
        launch {
            when (val result = repository.community(HarassDTO(phone = phone, type = true))) {
                is BaseResult.Success -> uiState.value = UiState(protect = true)
                is BaseResult.Error -> uiState.value = UiState(toastMsg = result.exception?.message)
            }
        }
    }

    /** Reloads the user (with the anti-harassment settings and whether there are deals to revoke). */
    fun refreshState() {
        launch {
            when (val result = repository.loginUserInfo()) {
                is BaseResult.Success -> uiState.value = UiState(userVo = result.data)
                is BaseResult.Error -> uiState.value = UiState(toastMsg = result.exception?.message)
            }
        }
    }

    /** The recent-days mode was chosen: the current settings are loaded again. */
    fun loadHarassData() {
        // The same request as refreshState.
        refreshState()
    }
}
