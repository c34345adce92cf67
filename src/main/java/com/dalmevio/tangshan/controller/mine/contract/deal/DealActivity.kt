/*
 * Shows the user's deals as a paged, pull-to-refresh list, where a tap on a row opens the deal's
 * detail and its buttons open the deal plan, the agent's dialer or a loan-application fragment.
 * Pages are requested through DealViewModel.getDealList with the page number held in load and a
 * page size of 10. The uiState observer hands each page to foo, which replaces or appends rows
 * depending on whether load is 1. Refresh resets load to 1, load-more raises it and an error
 * lowers it again. Loan options from loadDefault are cached in mApplyForLoan and passed to the
 * loan fragment.
 */
package com.dalmevio.tangshan.controller.mine.contract.deal

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.basic_lib.base.BaseVMActivity
import app.basic.device.NetworkUtils
import app.android.util.Router
import app.android.util.createLoadingDialog
import app.ui.ext.getColor2
import app.ui.ext.toastRes
import app.loadmore.LoadMoreFooter
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.house.house_detail.HouseDealDetailActivity
import com.dalmevio.tangshan.controller.mine.contract.deal.look_plan.LookPlanActivity
import com.dalmevio.tangshan.databinding.ActivityDealBinding
import com.dalmevio.tangshan.model.bo.data.HouseDetailDeal
import com.dalmevio.tangshan.model.dto.RelationshipDTO
import com.dalmevio.tangshan.model.vo.ApplyForLoanVO
import com.dalmevio.tangshan.model.vo.DealData
import app.callback.DealSubscribeFragment
import app.callback.TodoCallback
import app.deal.DealRecyclerAdapter
import app.util.PhoneDialer
import com.dalmevio.tangshan.views.CommonClassicsHeader

class DealActivity : BaseVMActivity<DealViewModel, ActivityDealBinding>() {
    private var mDialog: Dialog? = null
    private var textView: TextView? = null
    private lateinit var emptyView: View
    /**
     * Current page number, starting at 1; foo reads it to choose between replacing and appending,
     * so it has to be set before each request is made.
     */
    private var load = 1
    /**
     * Replaced as a whole by each applyForLoanList emission; until one arrives, a loan tap passes
     * this empty list to the fragment.
     */
    private var mApplyForLoan: ArrayList<ApplyForLoanVO> = arrayListOf()
    private val mDealRecyclerAdapter by lazy { DealRecyclerAdapter() }

    override fun initData(bundle: Bundle?) {
        // The empty view's image and text are picked once here from connectivity at startup and
        // are not updated on later refreshes.
        emptyView = LayoutInflater.from(this).inflate(R.layout.view_house_empty, null)
        val imgEmpty = emptyView.findViewById<ImageView>(R.id.iv_empty)
        textView = emptyView.findViewById(R.id.tv_empty)
        if (NetworkUtils.isNetworkConnected(this)) {
            imgEmpty.setImageResource(R.drawable.ic_house_empty)
            textView?.setText(R.string.my_no_deal)
        } else {
            imgEmpty.setImageResource(R.drawable.ic_home_house_empty)
            textView?.setText(R.string.house_network_anomaly)
        }

        mDealRecyclerAdapter.loadMoreModule.apply {
            loadMoreView = LoadMoreFooter()
            setOnLoadMoreListener {
                // The page counter advances before the request and is rolled back if the
                // load-more request fails, so the same page is requested on the next attempt.
                load++
                mViewModel.getDealList(load, 10, false)
            }
        }

        // dealId and houseId are passed as they are, while communityId is converted to Int and
        // stays null when it is missing.
        mDealRecyclerAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as DealData
            HouseDealDetailActivity.startToHouseDetail(
                HouseDetailDeal(
                    data.dealId,
                    data.houseId, data.communityId?.toInt()
                )
            )
        }

        //注册子控件监听
        mDealRecyclerAdapter.addChildClickViewIds(R.id.tvDealPlan, R.id.tvAgentPhone, R.id.tvApplyLoan)
        mDealRecyclerAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as DealData
            when (view.id) {
                // The dealId extra is added to this activity's own launch intent, and that intent
                // is then handed to the router for the plan screen.
                R.id.tvDealPlan -> Router.instance.startWithIntent(
                    LookPlanActivity::class.java,
                    intent.putExtra("dealId", data.dealId?.toInt())
                )
                R.id.tvAgentPhone -> {
                    if (data.phone.isNullOrBlank()) {
                        toastRes(this,R.string.agent_no_phone)
                    } else {
                        PhoneDialer.dial(RelationshipDTO(data.phone), this)
                    }
                }
                // The loan fragment replaces whatever is in flSubscribe and is added to the back
                // stack, so Back removes it and returns to the list; its callback does nothing.
                R.id.tvApplyLoan -> {
                    val dealSubscribeFragment = DealSubscribeFragment()
                    val bundle = Bundle()
                    bundle.putSerializable("applyForloan", mApplyForLoan)
                    bundle.putString("houseCode", data.houseCode)
                    bundle.putString("dealCode", data.dealCode)
                    dealSubscribeFragment.setTodoCallback(object : TodoCallback {
                        override fun todo() {}
                    })
                    dealSubscribeFragment.arguments = bundle
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.flSubscribe, dealSubscribeFragment).addToBackStack(null).commit()
                }
            }
        }

        mBinding.rvDeal.apply {
            layoutManager = LinearLayoutManager(this@DealActivity)
            adapter = mDealRecyclerAdapter
        }

        mBinding.srlRefresh.apply {
            setOnRefreshListener {
                // Going back to page 1 makes foo replace the list instead of appending to it.
                load = 1
                mViewModel.getDealList(load, 10, false)
            }
            setRefreshHeader(CommonClassicsHeader(this@DealActivity))
            setHeaderHeight(50f)
        }

        // Only this first request passes true as the third argument; refresh and load-more pass
        // false.
        mViewModel.getDealList(load, 10, true)
        mViewModel.loadDefault()
    }

    override fun initView() {
        mBinding.viewModel = mViewModel
        setTitleContent(R.string.my_deal)
        setBackgroundColour(getColor2(this@DealActivity, R.color.white))
        setTitleLineVisibility(false)
    }

    /**
     * Puts one page into the adapter: an empty first page clears the rows so the empty view shows,
     * and an empty later page ends load-more. Example: with load 3 and 10 rows, the rows are
     * appended and loadMoreComplete allows another page; with 7 rows they are appended and
     * loadMoreEnd stops further loading.
     */
    private fun foo(data: MutableList<DealData>?) {
        if (data.isNullOrEmpty()) {
            if (load == 1) {
                mDealRecyclerAdapter.setNewInstance(null)
            } else {
                mDealRecyclerAdapter.loadMoreModule.loadMoreEnd(false)
            }
            return
        }
        if (load == 1) {
            mDealRecyclerAdapter.setNewInstance(data)
        } else {
            mDealRecyclerAdapter.addData(data)
        }
        if (data.size < 10) {
            mDealRecyclerAdapter.loadMoreModule.loadMoreEnd(false)
        } else {
            mDealRecyclerAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun startObserve() {
        mViewModel.uiState.observe(this) {
            when {
                // mDialog keeps the most recently created loading dialog, and that is the one the
                // list or error branch dismisses.
                it.isLoading -> {
                    mDialog =
                        this.createLoadingDialog(this.getString(R.string.com_loading))
                }
            }
            it.myDealList?.let { pagingData ->
                foo(pagingData.data)
                mBinding.srlRefresh.finishRefresh()
                // The empty view is attached only once the first result has arrived, so it does
                // not flash while that first request is still running.
                if (mDealRecyclerAdapter.emptyLayout == null) {
                    mDealRecyclerAdapter.setEmptyView(emptyView)
                }
                mDialog?.dismiss()
            }
            it.applyForLoanList?.let { list -> mApplyForLoan = list }
            it.error?.let {
                mBinding.srlRefresh.finishRefresh()
                // A failure on page 1 only stops the refresh spinner, and the rows already shown
                // stay in place.
                if (load > 1) {
                    load--
                    mDealRecyclerAdapter.loadMoreModule.loadMoreFail()
                }
                mDialog?.dismiss()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_deal

    override fun viewModelClass(): Class<DealViewModel> = DealViewModel::class.java
}
