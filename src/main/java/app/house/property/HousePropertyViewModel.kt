/*
 * Drives the house-management screen through one LiveData of LoadResult values. Each value is
 * built fresh, so only the parts of the latest report are non-null. The loads (agent, head info,
 * applications, owner recommendations, grade) launch their request classes without a loading
 * state. Check, contract and refresh first publish a loading-only result. The request classes
 * receive this view model and report through updateState or updateUi, and onConfirmSuccess follows
 * a confirmed house with a new head-info load.
 */
package app.house.property

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.ui.BaseViewModel
import com.dalmevio.tangshan.model.dto.ConfirmHouseDTO
import com.dalmevio.tangshan.model.dto.PropertyApplyDTO
import com.dalmevio.tangshan.model.dto.PropertyCheckGradeDTO
import com.dalmevio.tangshan.model.dto.QueryOwnerRecommendsDTO
import com.dalmevio.tangshan.model.vo.MineApplyVO
import com.dalmevio.tangshan.model.vo.OwnerRecommendVO
import com.dalmevio.tangshan.model.vo.PropertyCheckGradeVO
import com.dalmevio.tangshan.model.vo.PropertyRefreshVO
import com.dalmevio.tangshan.model.vo.house_detail.HeadInfoResultVO
import com.tencent.qcloud.tim.uikit.modules.message.MaintainAgentResultVO

/**
 * 房源管理 (HousePropertyActivity): each request runs in its coroutine class of this package and
 * reports back through updateState / updateUi; the screen reads one LoadResult per report.
 */
class HousePropertyViewModel : BaseViewModel() {

    /**
     * Built on first use by RepositoryProvider and typed as HousePropertyRepository.
     */
    val repository: HousePropertyRepository by lazy { RepositoryProvider() }

    /**
     * One report to the screen; each accessor is null unless this report carries that part.
     */
    class LoadResult(
        private val loading: Boolean = false,
        private val maintainAgent: MaintainAgentResultVO? = null,
        private val headInfo: HeadInfoResultVO? = null,
        private val gradeResult: PropertyCheckGradeVO? = null,
        private val auditRecords: MutableList<MineApplyVO>? = null,
        private val ownerRecommend: OwnerRecommendVO? = null,
        private val dismissed: Unit? = null,
        private val refreshResult: PropertyRefreshVO? = null,
        private val contractCode: String? = null
    ) {
        fun isLoading() = loading
        fun maintainAgent() = maintainAgent
        fun headInfo() = headInfo
        fun gradeResult() = gradeResult
        fun auditRecords() = auditRecords
        fun ownerRecommend() = ownerRecommend
        /**
         * A non-null Unit is the only signal this part carries; no data comes with it.
         */
        fun dismissed() = dismissed
        fun refreshResult() = refreshResult
        fun contractCode() = contractCode
    }

    /**
     * Private and mutable; the screen only gets the read-only view from getResultData.
     */
    private val resultData = MutableLiveData<LoadResult>()

    fun getResultData(): LiveData<LoadResult> = resultData

    fun updateState(
        applyList: MutableList<MineApplyVO>? = null,
        headInfo: HeadInfoResultVO? = null,
        housePropertyInfo: MaintainAgentResultVO? = null,
        ownerRecommendInfo: OwnerRecommendVO? = null,
        propertyCheckGradeInfo: PropertyCheckGradeVO? = null,
        error: String? = null
    ) {
        // Loading is false here. dismissed carries Unit only when an error text was given, and the
        // error text itself is not kept in the result.
        resultData.value = LoadResult(
            maintainAgent = housePropertyInfo,
            headInfo = headInfo,
            gradeResult = propertyCheckGradeInfo,
            auditRecords = applyList,
            ownerRecommend = ownerRecommendInfo,
            dismissed = if (error != null) Unit else null
        )
    }

    /** contractText: the contract state was read; propertyError: the code or text of a failure ("" none). */
    fun updateUi(
        contractText: String? = null,
        propertyError: String? = null,
        propertyRefresh: PropertyRefreshVO? = null
    ) {
        // Another full replacement: dismissed is Unit when contract text was given, and the
        // propertyError argument is exposed through contractCode. The head, agent and list parts
        // are all null in this result.
        resultData.value = LoadResult(
            dismissed = if (contractText != null) Unit else null,
            refreshResult = propertyRefresh,
            contractCode = propertyError
        )
    }

    /** After the house is confirmed, the head info is read again to drop the confirm state. */
    fun onConfirmSuccess(houseCode: String, rent: Boolean) {
        // Reuses the normal head-info load, so no loading state is shown for it.
        loadHeadInfo(houseCode, rent)
    }

    fun confirmHouse(houseCode: String?, rent: Boolean, dto: ConfirmHouseDTO) {
        // A null house code is sent as an empty string, as in the other house-code loads.
        launch { ConfirmHouseCoroutine(this@HousePropertyViewModel, dto, houseCode ?: "", rent).run() }
    }

    fun loadAgent(houseCode: String?, rent: Boolean) {
        launch { MaintainAgentCoroutine(this@HousePropertyViewModel, houseCode ?: "", rent).run() }
    }

    fun loadHeadInfo(houseCode: String?, rent: Boolean) {
        // HeadInfoLauncher takes the rent flag first, unlike the other request classes.
        launch { HeadInfoLauncher(rent, this@HousePropertyViewModel, houseCode ?: "").run() }
    }

    fun loadApply(dto: PropertyApplyDTO) {
        launch { GetApplyCoroutine(this@HousePropertyViewModel, dto).run() }
    }

    fun loadOwnerRecommend(dto: QueryOwnerRecommendsDTO) {
        launch { OwnerRecommendsCoroutine(this@HousePropertyViewModel, dto).run() }
    }

    fun loadGrade(dto: PropertyCheckGradeDTO) {
        launch { PropertyCheckGradeCoroutine(this@HousePropertyViewModel, dto).run() }
    }

    /** 验真: the property check, which opens the sign-contract screen on success. */
    fun checkGrade(dto: PropertyCheckGradeDTO, agentPhone: String?) {
        // A loading-only result goes out first, clearing every earlier part until the check
        // reports.
        resultData.value = LoadResult(loading = true)
        launch { PropertyCheckCoroutine(this@HousePropertyViewModel, dto, agentPhone ?: "").run() }
    }

    /** 签署合同: the contract state decides between the sign screen and the e-sign page. */
    fun openContract(activity: Activity, dto: PropertyCheckGradeDTO, agentPhone: String?) {
        resultData.value = LoadResult(loading = true)
        // The activity is handed to the request together with the form and the agent phone; a null
        // phone becomes empty.
        launch { ContractWrittenCoroutine(this@HousePropertyViewModel, dto, agentPhone ?: "", activity).run() }
    }

    fun refreshTop(houseCode: String) {
        resultData.value = LoadResult(loading = true)
        // Unlike the loads above, the house code here is non-null, so it is passed through
        // unchanged.
        launch { PropertyRefreshCoroutine(this@HousePropertyViewModel, houseCode).run() }
    }
}
