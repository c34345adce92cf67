/*
 * Shows a paged list of second-hand sale houses on the focus-select screen, fetched from the house
 * repository using the inherited query. initAdapter sets up the adapter, empty view and load-more
 * footer. loadData(true) restarts from page 1 and replaces the list, while each load-more scroll
 * raises load and calls loadData(false) to append. Both paths share load, which a failed load-more
 * decrements again.
 */
package app.focus.select_house

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.util.createLoadingDialog
import app.loadmore.LoadMoreFooter
import app.ui.empty.setEmptyViewClick
import app.ui.ext2.setGone
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.R
import app.community.house.FocusHouseAdapter
import com.dalmevio.tangshan.controller.home_house_sale.HouseSaleActivity
import app.home.sale.HouseViewModel
import com.dalmevio.tangshan.controller.house.repository.HouseV2Repository
import com.dalmevio.tangshan.databinding.FragmentFocusSelectHouseBinding
import com.dalmevio.tangshan.model.common.QueryPageDTO
import com.dalmevio.tangshan.model.vo.SecondHouseVO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Requests run in this object's own MainScope, so the coroutines it launches live until that scope
 * is cancelled.
 */
class SaleHouseQueryTerm(
    context: Context,
    binding: FragmentFocusSelectHouseBinding,
    houseSaleViewModel: HouseViewModel,
    private val madapter: FocusHouseAdapter<SecondHouseVO>
) : FocusHouseQueryTerm(context,binding,houseSaleViewModel),CoroutineScope by MainScope(){

    private val context:Context = context
    private var mDialog: Dialog? = null
    private val mRepository: HouseV2Repository by lazy { HouseV2Repository() }
    /**
     * One-based page number sent with each request; when it is 1, the result replaces the list
     * instead of being appended.
     */
    private var load:Int = 1

    /**
     * 隐藏新房选项，返回查询条件中的房源类型
     */
    override fun getHouseType(): Int {
        // Hides the new-house choice and its row, so only the type already held in query is used.
        binding.rgNew.setGone()
        binding.rlNewHouse.setGone()
        return query.type
    }

    override fun initAdapter() {

        binding.rvHouse.layoutManager = LinearLayoutManager(context)
        binding.rvHouse.adapter = madapter

        val emptyRess = listOf(
            context.getString(R.string.focus_empty_house_title),
            context.getString(R.string.focus_empty_house_subtitle)
        )
        // Tapping the empty view opens the house sale screen; the clicked view itself is ignored.
        madapter.setEmptyView(context.setEmptyViewClick(emptyRess[0], emptyRess[1], listener = { view -> houseSale(view) }))


        madapter.loadMoreModule.loadMoreView = LoadMoreFooter()
        madapter.loadMoreModule.setOnLoadMoreListener {
            // Advances the page before the request is sent. If the request fails, load is
            // rolled back, so the next scroll asks for the same page again.
            load++
            loadData(false)
        }

  }

    private fun houseSale(v: View){
        HouseSaleActivity.startHouseSaleActivity()
    }

    override fun loadData(isInit: Boolean) {
        // 重新加载时从第一页开始查询
        if (isInit) {
            load = 1
        }
        // Pages hold 20 items, and the same 20 is the threshold below that decides whether more
        // pages exist.
        val data = QueryPageDTO<Any>(load, 20)
        // Each call creates a new loading dialog and stores it in mDialog, so only the latest one
        // can be dismissed.
        mDialog = context.createLoadingDialog(context.getString(R.string.contract_query_verify))
        mDialog?.show()

        launch {
            withContext(Dispatchers.Main) {
                data.query = query
                val result = mRepository.saleHouseList(data)
                when(result){
                    is BaseResult.Success -> {
                        mDialog?.dismiss()
                        result.data?.apply {
                            this.data?.apply {
                                if (isInit){
                                    load = 1
                                }
                                // For example, page 3 from scrolling is appended after the 40
                                // items already shown.
                                if (load == 1){
                                    madapter.setNewInstance(this)
                                } else {
                                    madapter.addData(this)
                                }

                                // 不足一页说明没有更多数据
                                if (this.size < 20) {
                                    // For example, a page of 13 items ends loading without the end
                                    // footer text, while exactly 20 marks loading complete so the
                                    // next scroll requests the following page.
                                    madapter.loadMoreModule.loadMoreEnd(false)
                                }else {
                                    madapter.loadMoreModule.loadMoreComplete()
                                }
                            }
                        }
                    }

                    is BaseResult.Error -> {
                        // On error the dialog is dismissed. A failed load-more rolls back the page
                        // and marks the footer as failed so it can be retried.
                        mDialog?.dismiss()
                        // A failed first load leaves load at 1 and leaves the footer state
                        // unchanged.
                        if (!isInit) {
                            load--
                            madapter.loadMoreModule.loadMoreFail()
                        }
                    }
                }
            }
        }
    }

}
