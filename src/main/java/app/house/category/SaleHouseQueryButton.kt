/*
 * Holds four string constants that name the house categories.
 */
package app.house.category

import com.dalmevio.tangshan.controller.house.select_house.SelectHouseActivity
import android.app.Dialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.empty.setEmptyViewDoubleTitle
import app.loadmore.LoadMoreFooter
import app.android.util.createLoadingDialog
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.R
import app.home.sale.HouseViewModel
import com.dalmevio.tangshan.controller.house.repository.HouseV2Repository
import com.dalmevio.tangshan.databinding.FragmentSelectHouseBinding
import com.dalmevio.tangshan.model.common.QueryPageDTO
import com.dalmevio.tangshan.model.vo.SecondHouseVO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Delegates CoroutineScope to MainScope, so the launch in loadData starts on the main dispatcher.
 */
class SaleHouseQueryButton(private val mParentActivity: SelectHouseActivity, binding: FragmentSelectHouseBinding, houseSaleViewModel: HouseViewModel) : HouseQueryButton(mParentActivity, binding, houseSaleViewModel), CoroutineScope by MainScope() {

    /**
     * Built on first use and bound to the house_list_item layout. Row taps are handled inside
     * SelectHouseAdapter.
     */
    private val madapter: SelectHouseAdapter<SecondHouseVO> by lazy {
        SelectHouseAdapter<SecondHouseVO>(mParentActivity, R.layout.house_list_item)
    }

    private val mRepository: HouseV2Repository by lazy { HouseV2Repository() }

    /**
     * Replaced on every loadData call and dismissed when that call's request returns, whether it
     * succeeded or failed.
     */
    private var mDialog: Dialog? = null

    /**
     * The 1-based page counter shared by the load-more listener and loadData. It is raised before
     * a load-more and set back to 1 after a successful initial load.
     */
    private var load = 1

    override fun initAdapter() {
        binding.rvHouse.layoutManager = LinearLayoutManager(mParentActivity)
        binding.rvHouse.adapter = madapter
        val title = mParentActivity.getString(R.string.user_empty_house_title)
        val subtitle = mParentActivity.getString(R.string.user_empty_house_subtitle)
        madapter.setEmptyView(mParentActivity.setEmptyViewDoubleTitle(title, subtitle))
        madapter.loadMoreModule.loadMoreView = LoadMoreFooter()
        // Each load-more request moves to the next page before it runs. If the request fails, the
        // counter is rolled back, so the next try asks for the same page again.
        madapter.loadMoreModule.setOnLoadMoreListener {
            load++
            loadData(false)
        }
        // This first call passes isInit = true, so it asks for page 1 whatever load holds.
        loadData(true)
    }

    override fun initQuery() {
        // Sets the type sent with every query. getHouseType returns this value.
        query.type = 3081
    }

    override fun loadData(isInit: Boolean) {
        // a fresh load starts again from the first page
        val queryPageDTO = QueryPageDTO<Any>(if (isInit) 1 else load, 20)
        mDialog = mParentActivity.createLoadingDialog(mParentActivity.getString(R.string.contract_query_verify))
        mDialog?.show()
        launch {
            // The launch already runs on the main scope, so the request call and all adapter
            // updates stay on the main thread.
            withContext(Dispatchers.Main) {
                queryPageDTO.query = query
                // Errors dismiss the dialog. A failed load-more rolls back load and marks the footer
                // as failed.
                when (val res = mRepository.saleHouseList(queryPageDTO)) {
                    is BaseResult.Success -> {
                        mDialog?.dismiss()
                        // If the response or its inner list is null, nothing changes: the list and
                        // the footer state stay as they were.
                        res.data?.data?.let {
                            if (isInit) {
                                // For example, if a refresh happens while load is 3, page 1 is
                                // fetched and load becomes 1. The next load-more then requests
                                // page 2.
                                load = 1
                            }
                            // Page 1 replaces the whole list, and every later page is appended to
                            // it.
                            if (load == 1) {
                                madapter.setNewInstance(it)
                            } else {
                                madapter.addData(it)
                            }
                            // A full page of 20 items keeps load-more active. A page of 13 items
                            // is treated as the last page, so the footer switches to its end
                            // state.
                            if (it.size < 20) {
                                madapter.loadMoreModule.loadMoreEnd()
                            } else {
                                madapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                    }
                    is BaseResult.Error -> {
                        mDialog?.dismiss()
                        // A failed initial load leaves load and the footer untouched.
                        if (!isInit) {
                            load--
                            madapter.loadMoreModule.loadMoreFail()
                        }
                    }
                }
            }
        }
    }

    override fun getHouseType(): Int {
        return query.type
    }
}
