/*
 * Shows a form where the user edits a house introduction and a community introduction, prefilled
 * from an OwnerRecommendVO passed in the intent, and submits them through OwnerRecommendViewModel.
 * initView copies the intent extras into fields, initData fills the view model's observable fields
 * and picks rent or sale hints, and the finish button sends an OwnerRecommendDTO. A non-null
 * success in the view model's uiState shows a toast and closes the activity.
 */
package com.dalmevio.tangshan.controller.mine.property.chage_owner

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import app.ui.ext.getColor2
import app.ui.ext.toastRes
import com.galveren.basic_lib.base.BaseVMActivity
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActivityOwnerRecommendBinding
import com.dalmevio.tangshan.model.dto.OwnerRecommendDTO
import com.dalmevio.tangshan.model.vo.OwnerRecommendVO
import app.network.owner.OwnerRecommendViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class OwnerRecommendActivity :
    BaseVMActivity<OwnerRecommendViewModel, ActivityOwnerRecommendBinding>(), CoroutineScope by MainScope() {
    private var mDialog: Dialog? = null
    /**
     * Set from intent extras in initView; each stays null when its extra is absent.
     */
    private var ownerRecommendVO: OwnerRecommendVO? = null
    private var houseUType: String? = null
    private var houseCode: String? = null
    private var agentId: String? = null
    private var houseId: String? = null


    override fun viewModelClass(): Class<OwnerRecommendViewModel> {
        return OwnerRecommendViewModel::class.java
    }

    /**
     * initData reads ownerRecommendVO and houseUType, so it relies on these assignments having
     * been made first.
     */
    override fun initView() {
        mBinding.viewModel = mViewModel
        // The nullable cast lets a missing "Recommend" extra become null instead of throwing.
        ownerRecommendVO = intent.getSerializableExtra("Recommend") as OwnerRecommendVO?
        houseUType = intent.getStringExtra("house_u_type")
        houseCode = intent.getStringExtra("house_code")
        agentId = intent.getStringExtra("agentId")
        houseId = intent.getStringExtra("house_id")
        setTitleContent(R.string.house_owner_recommend)
        setBackgroundColour(getColor2(R.color.white))
        setTitleLineVisibility(false)
    }

    override fun startObserve() {
        // Only a state with a non-null success reacts; other states are ignored.
        mViewModel.uiState
            .observe(this) { state: OwnerRecommendViewModel.UiState ->
                if (state.success != null) {
                    toastRes(R.string.property_change_success)
                    finish()
                }
            }
    }

    override fun initData(bundle: Bundle?) {
        // With no VO both fields are set to null, so the inputs start empty.
        mViewModel.houseIntroduction.set(ownerRecommendVO?.houseIntroduction)
        mViewModel.communityIntroduction.set(ownerRecommendVO?.communityIntroduction)
        // Only this exact literal selects the rent hints; any other value, including null, gets
        // the sale hints.
        if (houseUType == "出租") {
            findViewById<EditText>(R.id.etInput).setHint(R.string.property_rent_feature_hint)
            findViewById<EditText>(R.id.etInput2).setHint(R.string.property_rent_peripheral_hint)
        } else {
            findViewById<EditText>(R.id.etInput).setHint(R.string.property_sale_feature_hint)
            findViewById<EditText>(R.id.etInput2).setHint(R.string.property_sale_peripheral_hint)
        }
        mBinding.btnFinish.setOnClickListener {
            // Each tap sends the current text of both observable fields; the house code is read
            // again from the intent. The screen closes only through the uiState observer.
            mViewModel.submitRecommend(
                OwnerRecommendDTO(
                    mViewModel.communityIntroduction.get(),
                    intent.getStringExtra("house_code"),
                    mViewModel.houseIntroduction.get(),
                    houseUType,
                    agentId
                )
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_owner_recommend
    }

    override fun finish() {
        super.finish()
        mDialog?.dismiss()
    }
}
