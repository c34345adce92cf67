/*
 * Drives the contract-signing and property-check screen through one LiveData of SignUIState. Each
 * request method starts an execute* job in launch and passes it this view model; the job reports
 * back through emitUiState. Every report builds a fresh SignUIState, so a value that report does
 * not carry reads as null or false, and the screen must act on each report as it comes rather than
 * read a running total. The two certificate tab handlers emit through the same LiveData.
 */
package app.contract.sign

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import com.dalmevio.tangshan.controller.mine.property.sign_contract.SignContractRepository
import com.dalmevio.tangshan.model.common.PropertyInfo
import com.dalmevio.tangshan.model.dto.OcrCardDTO
import com.dalmevio.tangshan.model.dto.PropertyCheckGradeDTO
import com.dalmevio.tangshan.model.vo.HouseAgentListVO
import com.dalmevio.tangshan.model.vo.ManagerDingDTO
import com.dalmevio.tangshan.model.vo.NeedAgentVO
import com.dalmevio.tangshan.model.vo.OcrCardVO
import com.dalmevio.tangshan.model.vo.PropertyInfoSubmitVO

/**
 * 签署合同 / 产权校验 (SignContractActivity): the requests run in the execute* jobs of this
 * package and report through emitUiState; the certificate tabs (tvHouseCertificate,
 * tvAllHouseCertificate) switch the layout through the same state.
 */
class SignContractViewModel : BaseViewModel() {

    /**
     * Created on first use; getRepository below exposes it within the module.
     */
    val repository: SignContractRepository by lazy { RepositoryProvider() }

    /** One report to the screen; each accessor is null (or false) unless this report carries it. */
    class SignUIState(
        private val loading: Boolean = false,
        private val agentList: MutableList<HouseAgentListVO>? = null,
        private val needAgent: NeedAgentVO? = null,
        private val propertyInfo: PropertyInfo? = null,
        private val propertyInfoSubmit: PropertyInfoSubmitVO? = null,
        private val ocrResult: OcrCardVO? = null,
        private val errorCode: String? = null,
        private val showAllCertificate: Boolean = false,
        private val showHouseCertificate: Boolean = false
    ) {
        fun isLoading() = loading
        fun agentList() = agentList
        fun needAgent() = needAgent
        fun propertyInfo() = propertyInfo
        fun propertyInfoSubmit() = propertyInfoSubmit
        fun ocrResult() = ocrResult
        fun errorCode() = errorCode
        fun showAllCertificate() = showAllCertificate
        fun showHouseCertificate() = showHouseCertificate
    }

    /**
     * Starts without a value, so observers get nothing until the first report.
     */
    private val state = MutableLiveData<SignUIState>()

    fun uiState(): LiveData<SignUIState> = state

    /**
     * loading is never set here, so any report also ends the loading shown by submitProperty.
     * Example: emitUiState(errorMsg = "e") gives a state whose errorCode is "e" and whose other
     * accessors return null or false.
     */
    fun emitUiState(
        clientMaintenance: NeedAgentVO? = null,
        houseAgentList: MutableList<HouseAgentListVO>? = null,
        ocrFrontResult: OcrCardVO? = null,
        propertySubmitVO: PropertyInfoSubmitVO? = null,
        propertyInfo: PropertyInfo? = null,
        errorMsg: String? = null
    ) {
        state.value = SignUIState(
            agentList = houseAgentList,
            needAgent = clientMaintenance,
            propertyInfo = propertyInfo,
            propertyInfoSubmit = propertySubmitVO,
            ocrResult = ocrFrontResult,
            errorCode = errorMsg
        )
    }

    fun submitProperty(info: PropertyInfo?) {
        // Only this request shows a loading state; the other requests below report without one.
        state.value = SignUIState(loading = true)
        launch { executePropertyInfoSubmit(this@SignContractViewModel, info) }
    }

    fun checkPropertyGrade(dto: PropertyCheckGradeDTO?) {
        launch { executeQueryPropertyInfo(this@SignContractViewModel, dto) }
    }

    fun loadAgentsByHouse(houseCode: String?) {
        launch { executeHouseAgentList(this@SignContractViewModel, houseCode) }
    }

    fun loadAgentsById(agentId: Int?) {
        launch { executeClientMaintenance(this@SignContractViewModel, agentId) }
    }

    fun notifyManager(dto: ManagerDingDTO?) {
        launch { executeInformManager(this@SignContractViewModel, dto) }
    }

    fun recognizeCard(dto: OcrCardDTO?) {
        launch { executeOcrCard(this@SignContractViewModel, dto) }
    }

    /** 房屋所有权证 tab (tvHouseCertificate). */
    fun onCertificateClick(view: View?) {
        // Both tab handlers ignore the view and leave every other field of the new state empty,
        // including any property data an earlier report carried.
        state.value = SignUIState(showAllCertificate = true)
    }

    /** 不动产权证 tab (tvAllHouseCertificate). */
    fun onAllCertificateClick(view: View?) {
        state.value = SignUIState(showHouseCertificate = true)
    }

    /**
     * Wrappers that take a TextView and forward to the handlers above.
     */
    fun selectHouseCertificate(view: TextView) = onCertificateClick(view)

    fun selectAllCertificate(view: TextView) = onAllCertificateClick(view)
}

/**
 * Module-internal access to the lazily created repository.
 */
internal fun getRepository(viewModel: SignContractViewModel): SignContractRepository = viewModel.repository

/**
 * The view model argument is not read; the application comes from ApplicationProvider.
 */
internal fun applicationOf(viewModel: SignContractViewModel): Application = ApplicationProvider()
