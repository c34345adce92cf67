/*
 * Shows the user's viewing orders in a refreshable, paged list that a five-tab strip filters, and
 * routes each order's buttons to cancelling, rating, confirming or urging. The selected tab's
 * label becomes orderType, and every query sends it to the view model along with pageIndex and a
 * page size of 20. Results come back through uiState, where showOrders replaces or appends rows
 * depending on pageIndex. pageIndex is shared state: tab changes, pull-to-refresh, returned
 * activities, the cancel callback and event code 1 reset it to 1 before querying, load-more raises
 * it, and a failed load-more lowers it again.
 */
package com.dalmevio.tangshan.controller.mine.look_manage

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.basic_lib.base.BaseVMActivity
import com.galveren.basic_lib.model.EventMessage
import app.android.util.ColorUtils
import app.android.util.createButtonDialog
import app.android.util.createLoadingDialog
import app.android.util.isFastClick
import app.ui.dialog.ConfirmDialog.OnConfirmClickListener
import app.loadmore.LoadMoreFooter
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.mine.look_manage.cancel.CancelSubscribeFragment
import app.house.list.adapter.TodoCallback
import com.dalmevio.tangshan.controller.mine.look_manage.comment.CommentActivity
import com.dalmevio.tangshan.controller.mine.look_manage.look_order_details.LookOrderDetailsActivity
import com.dalmevio.tangshan.databinding.ActivityLookManageBinding
import app.house.filter.TabIndicatorDrawable
import com.dalmevio.tangshan.model.dto.QueryOrder
import com.dalmevio.tangshan.model.dto.QueryOrderListDTO
import com.dalmevio.tangshan.model.dto.QueryPageInfo
import com.dalmevio.tangshan.model.vo.OrderData
import app.mine.lookmanage.LookManageAdapter
import com.dalmevio.tangshan.views.CommonClassicsHeader
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.basic.device.NetworkUtils
import app.ui.ext2.dpToPxInt
import kotlinx.android.synthetic.main.activity_look_manage.*
import kotlinx.android.synthetic.main.item_look.view.*

class LookManageActivity : BaseVMActivity<LookManageViewModel, ActivityLookManageBinding>(){


    // Created on first use; lookManageAdapter below only forwards to this instance, so every call
    // site works on the same adapter.
    private val adapterDelegate by lazy { LookManageAdapter() }
    private val lookManageAdapter get() = adapterDelegate


    // Replaced by a new dialog each time uiState reports loading; the result, needRefresh and
    // error branches dismiss whichever dialog is held at that moment.
    private var loadingDialog: Dialog? = null
    // Kept so the tab listener can swap the empty-list message; the safe calls tolerate it being
    // null until initView has inflated the empty view.
    private var emptyTextView: TextView? = null

    //当前页码
    private var pageIndex = 1

    //订单状态
    private var orderType = "进行中"

    override fun initData(savedInstanceState: Bundle?) {
        //往tabLayout添加item
        for (item in arrayOf(
            getString(R.string.new_house_all),
            getString(R.string.look_going),
            getString(R.string.wait_evaluate),
            getString(R.string.wait_finish),
            getString(R.string.wait_cancel)
        )) {
            // Each tab gets the item_look custom view, and updateTabTextView later reads its
            // tab_text back as the order filter, so the label shown is exactly the value sent in
            // QueryOrder.
            tlManage.newTab().apply {
                setCustomView(R.layout.item_look)
                customView?.tab_text?.text = item
            }.also {
                tlManage.addTab(it)
            }
        }

        //重写tabLayout的indicator
        tlManage.setSelectedTabIndicator(dpToPxInt(this,16).let {
            TabIndicatorDrawable(it)
        })

        //监听tab标签
        tlManage.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Positions follow the order in which the labels were added, and positions 0 and 1
            // share one empty message. The text is set before updateTabTextView starts the query,
            // so an empty result already shows the matching message.
            override fun onTabSelected(tab: TabLayout.Tab) {
                //不同tab显示不同的empty文案
                    when(tab.position){
                        1 -> emptyTextView?.setText(R.string.house_no_look_all)
                        2 -> emptyTextView?.setText(R.string.house_no_order_evaluate)
                        3 -> emptyTextView?.setText(R.string.house_no_order_finish)
                        4 -> emptyTextView?.setText(R.string.house_no_order_cancel)
                        0 -> emptyTextView?.setText(R.string.house_no_look_all)
                    }
                updateTabTextView(tab,true)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Unselecting only restores the normal typeface and never queries; the reload
                // comes from the newly selected tab.
                updateTabTextView(tab,false)
            }
        })

        //默认选中第二个tab标签
        tlManage.getTabAt(1)?.select()

    }

    override fun initView() {
        mBinding.viewModel = mViewModel
        setTitleContent(R.string.look_manage)
        setBackgroundColour(ColorUtils.getColor2(this, R.color.white))
        setTitleLineVisibility(false)

        //默认empty
        val emptyView = LayoutInflater.from(this).inflate(R.layout.view_house_empty,null)
        val emptyViewImage = emptyView.findViewById<ImageView>(R.id.iv_empty)
        emptyTextView = emptyView.findViewById<TextView>(R.id.tv_empty)

        // Connectivity is checked only once, here; the image is not updated later, although a tab
        // change still rewrites the message text.
        if (NetworkUtils.isNetworkConnected(this)){
            emptyViewImage.setImageResource(R.drawable.ic_look_empty)
            emptyTextView?.setText(R.string.house_no_look_all)
        }else{
            emptyViewImage.setImageResource(R.drawable.ic_home_house_empty)
            emptyTextView?.setText(R.string.house_network_anomaly)
        }

        lookManageAdapter.setEmptyView(emptyView)

        //上拉加载
        lookManageAdapter.loadMoreModule.apply {
            loadMoreView = LoadMoreFooter()
            setOnLoadMoreListener {
                // pageIndex is raised before the request so that showOrders sees a value above 1
                // and appends; if the request fails, startObserve lowers it again.
                pageIndex++
                mViewModel.queryOrderList(QueryOrderListDTO(QueryPageInfo(pageIndex, 20), QueryOrder(orderType)), false)
            }
        }

        // Only these two views report child clicks, and the handler below tells the actions apart
        // by the button's current text, not by its id.
        lookManageAdapter.addChildClickViewIds(R.id.tvConfirm, R.id.tvCancel)

        //点击item
        lookManageAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as OrderData
            // Request code 1 is shared with the comment screen; onActivityResult reloads page 1 of
            // the current filter when either screen returns RESULT_OK.
            startActivityForResult(Intent(this, LookOrderDetailsActivity::class.java).apply {
                putExtra("userType", item.userType)
                putExtra("orderCode", item.orderCode)
                putExtra("utype", item.utype)
            },1)
        }

        //点击item布局内的控件
        lookManageAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as OrderData

            // The match is on the displayed label, so a branch runs only when the adapter wrote
            // exactly that string into the button; any other text does nothing.
            when((view as TextView).text){
                //取消看房
                "取消看房" -> {
                    val bundle = Bundle()
                    // The fragment receives the order's own status under the key orderType, not
                    // the tab filter of this screen.
                    bundle.putString("orderType", item.status)
                    bundle.putString("orderCode", item.orderCode)

                    val cancelSubscribeFragment = CancelSubscribeFragment()
                    cancelSubscribeFragment.setTodoCallback(object :TodoCallback{
                        override fun todo() {
                            // After a cancel, page 1 of the current filter is reloaded; pageIndex
                            // is reset so showOrders replaces the data.
                            pageIndex = 1
                            mViewModel.queryOrderList(QueryOrderListDTO(QueryPageInfo(1, 20), QueryOrder(orderType)), true)
                        }
                    })
                    cancelSubscribeFragment.arguments = bundle
                    // The fragment fills flSubscribe and is added to the back stack, so Back
                    // removes it again; its callback reloads the list after a cancel.
                    supportFragmentManager.beginTransaction().replace(R.id.flSubscribe, cancelSubscribeFragment).addToBackStack(null).commit()
                }
                //评价
                "评价" -> {
                    // isFastClick keeps a quick second tap from opening the comment screen twice.
                    if (!isFastClick()){
                        startActivityForResult(Intent(this, CommentActivity::class.java).apply {
                            putExtra("orderCode", item.orderCode)
                            putExtra("userType", item.userType)
                        },1)
                    }
                }
                //确认完成
                "确认完成" -> {
                    createButtonDialog(
                        this@LookManageActivity,
                        getString(R.string.wait_confirm_finish),
                        getString(R.string.wait_please_look_house),
                        getString(R.string.house_confirm), getString(R.string.com_cancel),
                        object : OnConfirmClickListener {
                            override fun onClick(dialog: Dialog?) {
                                // No reload happens here; any refresh has to arrive through
                                // uiState, whose needRefresh branch requests page 1 again.
                                mViewModel.confirmFinish(item.orderCode)
                                dialog?.dismiss()
                            }
                        }, null)

                }
                //催单
                "催单" -> {
                    mViewModel.urgeOrder(item.orderCode)
                }
            }
        }

        mBinding.rvLook.apply {
            layoutManager = LinearLayoutManager(this@LookManageActivity)
            adapter = lookManageAdapter
        }

        //下拉刷新
        val header = CommonClassicsHeader(this)
        val srlRefresh: SmartRefreshLayout = mBinding.srlRefresh
        // Pull-to-refresh restarts at page 1 and passes false, as load-more does, while tab
        // changes and the other reloads pass true.
        srlRefresh.setOnRefreshListener {
            pageIndex = 1
            mViewModel.queryOrderList(QueryOrderListDTO(QueryPageInfo(pageIndex, 20), QueryOrder(orderType)), false)
        }
        srlRefresh.setRefreshHeader(header)
        srlRefresh.setHeaderHeight(50f)
    }


    /**
     * 请求成功,，刷新列表
     */
    private fun showOrders(dataList: MutableList<OrderData>?) {
        // Worked case: an empty page 1 clears the adapter so the empty view shows, while an empty
        // page 3 adds no rows and marks load-more as ended.
        if (dataList.isNullOrEmpty()) {
            if (pageIndex == 1) lookManageAdapter.setNewInstance(null)
            else lookManageAdapter.loadMoreModule.loadMoreEnd()
            return
        }
        // A page shorter than 20 means no more data. For example, page 2 returning 12 orders
        // appends them and ends load-more, while exactly 20 completes it so the footer can ask for
        // page 3.
        if (pageIndex == 1) lookManageAdapter.setNewInstance(dataList)
        else lookManageAdapter.addData(dataList)
        if (dataList.size < 20) lookManageAdapter.loadMoreModule.loadMoreEnd()
        else lookManageAdapter.loadMoreModule.loadMoreComplete()
    }

    override fun startObserve() {
        mViewModel.uiState.observe(this, {
            if (it.isLoading) {
                // The branches below are not exclusive, so one state can carry a list, a refresh
                // flag and an error together, and each is handled in turn.
                loadingDialog = createLoadingDialog(this, getString(R.string.com_loading))
            }
            it.orderList?.let { orderList ->
                showOrders(orderList.data)
                // A result also stops the pull-to-refresh animation, whichever query produced it.
                mBinding.srlRefresh.finishRefresh()
                loadingDialog?.dismiss()
            }
            it.needRefresh?.let { needRefresh ->
                if (needRefresh) {
                    pageIndex = 1
                    mViewModel.queryOrderList(QueryOrderListDTO(QueryPageInfo(1, 20), QueryOrder(orderType)), true)
                }
                loadingDialog?.dismiss()
            }
            if (it.errorMessage != null) {
                // Only a failed load-more rolls the page back: if page 3 fails, pageIndex returns
                // to 2, so the retry raises it to 3 again. A failed page-1 query leaves pageIndex
                // as it was.
                if (lookManageAdapter.loadMoreModule.isLoading) {
                    pageIndex--
                    lookManageAdapter.loadMoreModule.loadMoreFail()
                }
                mBinding.srlRefresh.finishRefresh()
                loadingDialog?.dismiss()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the details and comment screens use request code 1; other codes and non-OK results
        // leave the list as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 1){
            pageIndex = 1
            mViewModel.queryOrderList(QueryOrderListDTO(QueryPageInfo(1, 20), QueryOrder(orderType)), true)
        }
    }

    override fun onReceiveEvent(event: EventMessage<Any>?) {
        when(event?.code){
            1 ->{
                // Event code 1 reloads only when the current filter text equals one of these two
                // literals; other codes, other tabs and a null event do nothing.
                if (orderType == "进行中" || orderType == "全部"){
                    pageIndex = 1
                    mViewModel.queryOrderList(QueryOrderListDTO(QueryPageInfo(1, 20), QueryOrder(orderType)), true)
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_look_manage
    }

    override fun viewModelClass(): Class<LookManageViewModel> = LookManageViewModel::class.java

    override fun isRegisteredEventBus() = true

    /**
     * 更新tabItem字体
     */
    private fun updateTabTextView(tab: TabLayout.Tab, select: Boolean){
        //tab被选中
        if (select){
            // customView is asserted non-null because every tab was created with setCustomView in
            // initData. Selecting a tab also makes its label the new orderType and reloads from
            // page 1.
            tab.customView!!.let {
                it.findViewById<TextView>(R.id.tab_text).apply {
                    setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                    orderType = text.toString()
                    pageIndex = 1
                    //刷新
                    mViewModel.queryOrderList(QueryOrderListDTO(QueryPageInfo(pageIndex, 20), QueryOrder(orderType)), true)
                }
            }
        }else{
            tab.customView!!.let {
                it.findViewById<TextView>(R.id.tab_text).apply {
                    // The unselected tab keeps its filter text untouched; only the selected tab's
                    // text feeds orderType.
                    setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                }
            }
        }
    }


}
