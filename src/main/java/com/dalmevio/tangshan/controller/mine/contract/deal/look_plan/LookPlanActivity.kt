/*
 * Shows the viewing plans of one deal in a list. initData sets up the RecyclerView and asks the
 * view model to load plans for the "dealId" extra. startObserve reacts to each emitted state: a
 * loading state opens a loading dialog, and either a plan list or an error closes it. The adapter
 * and dialog fields are shared between these two methods.
 */
package com.dalmevio.tangshan.controller.mine.contract.deal.look_plan

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.util.createLoadingDialog
import app.basic.device.DensityUtils
import app.ui.ext.getColor2
import com.galveren.basic_lib.base.BaseVMActivity
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActivityLookPlanBinding
import app.deal.lookplan.LookPlanAdapter

/**
 * 带看计划
 */
class LookPlanActivity :
    BaseVMActivity<LookPlanViewModel, ActivityLookPlanBinding>() {

    /**
     * Created on first use in initData and then refilled by the state observer.
     */
    private val mLookPlanAdapter by lazy { LookPlanAdapter() }
    /**
     * Holds the dialog from the latest loading state so that a later plans or error state can
     * dismiss it.
     */
    private var mDialog: Dialog? = null

    override fun initData(bundle: Bundle?) {
        // A full-width (-1 is MATCH_PARENT), 80dp-high blank footer leaves empty space below the
        // last plan.
        mLookPlanAdapter.addFooterView(View(this).apply {
            layoutParams = ViewGroup.LayoutParams(-1, DensityUtils.dp(80f))
        })
        mBinding.rvPlan.layoutManager = LinearLayoutManager(this)
        mBinding.rvPlan.adapter = mLookPlanAdapter
        // If the extra is missing, 0 is passed to loadPlan.
        val dealId = intent.getIntExtra("dealId", 0)
        mViewModel.loadPlan(dealId)
    }

    override fun initView() {
        mBinding.viewModel = mViewModel
        setTitleContent(R.string.my_deal_plan)
        setBackgroundColour(getColor2(R.color.white))
        setTitleLineVisibility(true)
    }

    override fun startObserve() {
        mViewModel.state.observe(this) { state ->
            if (state.isLoading) mDialog = createLoadingDialog(
                this,
                getString(R.string.com_loading)
            )
            // A non-null list replaces the adapter contents and then closes the loading dialog.
            state.plans?.let { mLookPlanAdapter.setNewInstance(it); mDialog?.dismiss() }
            // An error only closes the dialog; nothing is shown to the user here.
            state.error?.let { mDialog?.dismiss() }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_look_plan

    override fun viewModelClass(): Class<LookPlanViewModel> = LookPlanViewModel::class.java
}
