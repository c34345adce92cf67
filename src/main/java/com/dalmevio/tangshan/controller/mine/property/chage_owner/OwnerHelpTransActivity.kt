/*
 * Shows a loading dialog and runs two house checks at the same time: whether an
 * owner-recommendation application is still pending, and whether the identity check passes. This
 * only happens when an agentId extra is present. recommendSubmit then awaits the results on the
 * main thread. If a check fails, it closes the screen. Otherwise it fetches the owner
 * recommendation details and hands them with the house identifiers to OwnerRecommendHelper.start.
 * Every branch finishes the activity, so the screen only acts as a pass-through.
 */
package com.dalmevio.tangshan.controller.mine.property.chage_owner

import android.app.Dialog
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.android.util.createLoadingDialog
import app.ui.ext.toast
import com.galveren.basic_lib.base.BaseVMActivity
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.R
import app.house.property.HousePropertyRepository
import com.dalmevio.tangshan.model.dto.PropertyApplyDTO
import com.dalmevio.tangshan.model.dto.QueryOwnerRecommendsDTO
import com.dalmevio.tangshan.model.vo.MineApplyVO
import com.dalmevio.tangshan.model.vo.OwnerRecommendVO
import app.network.owner.OwnerRecommendHelper
import app.network.owner.OwnerRecommendViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Checks whether the owner recommendation of a house may be changed and, if so,
 * loads its details and passes them on.
 */
class OwnerHelpTransActivity :
    BaseVMActivity<OwnerRecommendViewModel, ViewDataBinding>(false),
    CoroutineScope {
    private var houseUType: String? = null
    private var houseCode: String? = null
    private var houseId: String? = null
    private var agentId: String? = null
    private var ownerRecommendVO: OwnerRecommendVO? = null
    private var mDialog: Dialog? = null

    /**
     * The activity is its own CoroutineScope backed by this MainScope, so launch in initView runs
     * on the main thread and is cancelled in onDestroy.
     */
    private val coroutineScope = MainScope()
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext
    private val mRepository: HousePropertyRepository by lazy {
        HousePropertyRepository()
    }

    override fun getLayoutId() = R.layout.activity_tripartite_accredit

    override fun viewModelClass() = OwnerRecommendViewModel::class.java

    override fun initView() {
        // This incoming value is overwritten by the fetched details when the details request
        // succeeds.
        ownerRecommendVO = intent.getSerializableExtra("Recommend") as OwnerRecommendVO?
        houseUType = intent.getStringExtra("house_u_type")
        houseCode = intent.getStringExtra("house_code")
        agentId = intent.getStringExtra("agentId")
        houseId = intent.getStringExtra("houseId")
        // Without an agentId extra nothing is launched, no dialog appears and the activity stays
        // open.
        agentId?.let {
            launch {
                mDialog = createLoadingDialog(
                    this@OwnerHelpTransActivity,
                    getString(R.string.com_loading)
                )
                withContext(Dispatchers.IO) {
                    // Both async blocks start before either is awaited, so the two repository
                    // requests run concurrently on the IO dispatcher.
                    val applyState = async { applyStateCheck() }
                    val identity = async { identityCheck() }
                    // Switching back to Main lets recommendSubmit show toasts, dismiss the dialog
                    // and call finish on the UI thread.
                    withContext(Dispatchers.Main) {
                        recommendSubmit(applyState, identity)
                    }
                }
            }
        }
    }

    override fun startObserve() {
    }

    override fun initViewModel() {
    }

    override fun initData(bundle: Bundle?) {
    }

    override fun onDestroy() {
        // Cancels any pending checks so they do not touch a destroyed activity.
        coroutineScope.cancel()
        super.onDestroy()
    }

    /**
     * These constant suspend helpers supply the Boolean results of the check functions.
     */
    suspend fun rFalse() = false
    suspend fun rTrue() = true

    /**
     * @param applyState 是否没有审核中的房主自荐申请
     * @param identity 身份校验是否通过
     */
    private suspend fun recommendSubmit(applyState: Deferred<Boolean>, identity: Deferred<Boolean>) {
        // The pending-application result is checked first; when it fails, the identity result is
        // never awaited here.
        if (!applyState.await()) {
            toast("房源信息正在审核中，暂不能修改")
            finish()
            mDialog?.dismiss()
            return
        }
        //身份校验未通过
        if (!identity.await()) {
            finish()
            mDialog?.dismiss()
            return
        }
        //获取房东推荐人详细信息
        when (val entity = mRepository.ownerRecommendsDetails(
            QueryOwnerRecommendsDTO(houseCode, houseUType)
        )) {
            is BaseResult.Success -> {
                mDialog?.dismiss()
                ownerRecommendVO = entity.data
                // Receives the freshly fetched recommendation together with the identifiers read
                // from the intent.
                OwnerRecommendHelper.start(
                    houseCode,
                    houseUType,
                    ownerRecommendVO,
                    agentId,
                    houseId
                )
            }
            else -> {
                // A failed details request closes the screen without a message.
                mDialog?.dismiss()
            }
        }
        // Reached from both branches, so the screen closes whether or not details were loaded.
        finish()
        mDialog?.dismiss()
    }

    /**
     * @return Boolean 身份校验是否通过
     */
    private suspend fun identityCheck() = when (mRepository.identityCheck(houseCode!!)) {
        is BaseResult.Success -> {
            // Any result other than Success, including a network error, counts as a failed
            // identity check.
            rTrue()
        }
        else -> {
            rFalse()
        }
    }

    /**
     * 是否没有审核中的房主自荐申请
     */
    private suspend fun applyStateCheck() = with(
        mRepository.getApply(PropertyApplyDTO(houseCode, houseId, houseUType))
    ) {
        // False is returned only for a Success whose data list holds an entry matching both the
        // type and the status string. A failed request or null data is treated as no pending
        // application, so the flow continues.
        when {
            this is BaseResult.Success -> {
                when {
                    data != null -> {
                        // The data is cast unchecked to a list of MineApplyVO before matching each
                        // entry's autonomousType and ustatus.
                        if ((data as List<MineApplyVO>?)?.any { (it.autonomousType == "房主自荐" && it.ustatus == "审核中") } == true) rFalse() else rTrue()
                    }
                    else -> {
                        rTrue()
                    }
                }
            }
            else -> {
                rTrue()
            }
        }
    }
}
