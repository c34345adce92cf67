/*
 * Shows a paged list of integral records with available, total and used counts, fetched from
 * IntegralRepository 20 records at a time. initData sets up the title bar, loading dialog and
 * RecyclerView, then loads page 1. Reaching the end of the list calls onLoadMore, which advances
 * page and loads again. The shared page counter decides whether results replace or extend the
 * list, and it is rolled back when a later page fails.
 */
package com.dalmevio.tangshan.controller.mine.integral

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import app.android.util.createLoadingDialog
import app.ui.ext.getColor2
import app.ui.ext.toastMessage
import app.common.base.widget.emptyView

import com.galveren.basic_lib.base.BasicActivity
import com.galveren.network.client.base.BaseResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import app.integral.task.IntegralRepository
import com.dalmevio.tangshan.model.vo.mine.integral.IntegralRecordVO

import kotlinx.android.synthetic.main.activity_integral_detail.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.coroutines.CoroutineContext

class IntegralDetailActivity : BasicActivity(), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext
    /**
     * Coroutines launched from loadData run in this scope, which onDestroy cancels, so a pending
     * query stops updating views after the activity is destroyed.
     */
    private val scope = MainScope()

    override fun getLayoutId(): Int = R.layout.activity_integral_detail
    private val repository by lazy { IntegralRepository() }
    private val adapter by lazy { IntegralDetailAdapter() }
    /**
     * One-based page number. loadData reads it, onLoadMore raises it, and a failed later page
     * lowers it again.
     */
    private var page = 1
    private var loadingDialog: Dialog? = null

    override fun initData(bundle: Bundle?) {
        setTitleContent(R.string.integral_detail)
        setTitleLineVisibility(false)
        setBackgroundColour(this.getColor2(R.color.white))
        RlTitleBar.findViewById<LinearLayout>(R.id.kvLlTitleBack).setOnClickListener(this::finishOnClick)
        loadingDialog = this.createLoadingDialog(this.getString(R.string.com_loading))


        rvDetail.layoutManager = LinearLayoutManager(this)
        rvDetail.adapter = adapter
        adapter.setEmptyView(emptyView("暂无信息"))
        // The adapter's load-more module fires this listener when the list is scrolled to its end.
        adapter.loadMoreModule.setOnLoadMoreListener(this::onLoadMore)
        loadData()
    }

    private fun finishOnClick(view: View) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    private fun onLoadMore() {
        page += 1
        loadData()
    }

    @SuppressLint("SetTextI18n")
    private fun loadData() {
        loadingDialog?.show()
        launch {
            // The query is awaited on the main dispatcher, so the views below are updated directly
            // once it returns.
            withContext(Dispatchers.Main) {
                val result = repository.queryIntegralDetail(page = page, size = 20)
                if (result is BaseResult.Success) {
                    loadingDialog?.dismiss()
                    val data = result.data
                    // Each header count falls back to 0 when the response carries no data.
                    tvIntegral.text = (data?.available ?: 0).toString()
                    tvTotalIntegral.text = "总积分：${(data?.total ?: 0)}"
                    tvUsedIntegral.text = "已使用积分：${(data?.consume ?: 0)}"
                    val list = data?.integralRecordList
                    // An empty first page clears the list so the empty view shows; an empty later
                    // page only stops further load-more calls.
                    if (list.isNullOrEmpty()) {
                        if (page == 1) {
                            adapter.setNewInstance(null)
                        } else {
                            adapter.loadMoreModule.loadMoreEnd()
                        }
                    } else {
                        if (page == 1) {
                            adapter.setNewInstance(list)
                        } else {
                            adapter.addData(list)
                        }

                        // A page shorter than the page size is the last one. With 45 records,
                        // pages hold 20, 20 and 5, and the third stops loading. With exactly 40,
                        // page 3 comes back empty and stops loading through the empty branch.
                        if (list.size < 20) {
                            adapter.loadMoreModule.loadMoreEnd()
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }

                    }

                } else if (result is BaseResult.Error) {
                    result.exception?.message?.let { this@IntegralDetailActivity.toastMessage(it) }
                    loadingDialog?.dismiss()
                    // Undoing the increment makes a retry request the same page. A first-page
                    // failure only shows the toast and leaves the list unchanged.
                    if (page > 1) {
                        page -= 1
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }
    }

    inner class IntegralDetailAdapter :
        BaseQuickAdapter<IntegralRecordVO, BaseViewHolder>(R.layout.item_integral_record),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: IntegralRecordVO) {
            holder.setText(R.id.tvContent, item.title)
            holder.setText(R.id.tvTime, item.consume)
            holder.setText(R.id.tvCount, item.score)
            // Gains and deductions get different colours for the count text.
            val resId = if (item.isPlus) R.color.color_ff8024 else R.color.color_33
            holder.setTextColor(R.id.tvCount, getColor2(resId))
        }
    }
}
