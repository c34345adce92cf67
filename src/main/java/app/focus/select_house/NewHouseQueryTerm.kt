/*
 * Drives the followed-new-house list inside a focus-selection screen. It reshapes the shared
 * binding to show only the two house-holder rows, wires the adapter with an empty view and a
 * load-more footer, and fetches pages of 20 items from the repository. Reaching the list end calls
 * onLoadMore, which advances page and reloads. loadData then replaces or appends items according
 * to page and marks the footer as complete, ended or failed. page is the paging state shared
 * between onLoadMore and loadData's result handling.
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
import app.ui.ext2.setVisible
import com.galveren.basic_lib.model.PageResultVO
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.R
import app.community.house.FocusHouseAdapter
import com.dalmevio.tangshan.controller.home_house_new.HouseNewActivity
import app.home.sale.HouseViewModel
import com.dalmevio.tangshan.controller.house.repository.HouseV2Repository
import com.dalmevio.tangshan.databinding.FragmentFocusSelectHouseBinding
import com.dalmevio.tangshan.model.common.QueryPageDTO
import com.dalmevio.tangshan.model.vo.NewHouseVO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewHouseQueryTerm(
    context: Context,
    binding: FragmentFocusSelectHouseBinding,
    houseSaleViewModel: HouseViewModel,
    private val madapter: FocusHouseAdapter<NewHouseVO>
) : FocusHouseQueryTerm(context, binding, houseSaleViewModel), CoroutineScope by MainScope() {
    private val context2 = context
    /**
     * 1-based number of the last requested page. onLoadMore increments it before loading, and a
     * failed load-more decrements it back.
     */
    private var page = 1
    private var loadingDialog: Dialog? = null
    /**
     * Hides the query rows not used here, shows both house-holder rows and clears query.type so no
     * type filter is sent, then returns 3 as this term's house type.
     */
    override fun getHouseType(): Int {
        binding.rlHouseType.setGone()
        binding.rlCommunity.setGone()
        binding.rlState.setGone()
        binding.llQuery2.setGone()
        binding.rlHouseHolder1.setVisible()
        binding.rlHouseHolder2.setVisible()
        query.type = null
        return 3
    }

    override fun initAdapter() {
        binding.rvHouse.layoutManager = LinearLayoutManager(context2)
        binding.rvHouse.adapter = madapter
        //设置空视图
        madapter.setEmptyView(
            context2.setEmptyViewClick(
                context2.getString(R.string.focus_empty_new_house_title),
                context2.getString(R.string.focus_empty_new_house_subtitle),
                listener = ::openNewHouseList
            )
        )
        // The footer calls onLoadMore, so scrolling to the end requests the next page.
        madapter.loadMoreModule.loadMoreView = LoadMoreFooter()
        madapter.loadMoreModule.setOnLoadMoreListener {
            onLoadMore()
        }
    }

    override fun loadData(isInit: Boolean) {
        // An initial load always asks for page 1 whatever page holds. The page size of 20 is also
        // the threshold used below to detect the last page.
        val queryDTO = QueryPageDTO<Any>(if (isInit) 1 else page, 20)
        loadingDialog = createLoadingDialog(
            context2,
            context2.getString(R.string.contract_query_verify)
        )
        loadingDialog?.show()
        launch {
            withContext(Dispatchers.Main) {
                queryDTO.query = query
                val rt = repository.focusNewHouseList(queryDTO)
                when (rt) {
                    is BaseResult.Success -> {
                        loadingDialog?.dismiss()
                        // If the data or its inner list is null, neither the adapter nor the
                        // footer changes.
                        val result = rt.data as PageResultVO<MutableList<NewHouseVO>>?
                        result?.data?.let {
                            // Resetting page makes a refresh after scrolling restart the
                            // numbering. Page 1 then replaces the list and later pages append to
                            // it.
                            if(isInit) page = 1

                            if (page == 1) {
                                madapter.setNewInstance(it)
                            } else {
                                madapter.addData(it)
                            }
                            //判断是否极加载更多
                            if (it.size < 20) {
                                // A page shorter than 20 means no more data; for example, 13 items
                                // ends loading. Exactly 20 items keeps load-more enabled even if
                                // the next page turns out empty.
                                madapter.loadMoreModule.loadMoreEnd()
                            } else {
                                madapter.loadMoreModule.loadMoreComplete()
                            }

                        }
                    }
                    is BaseResult.Error -> {
                        // On failure the dialog is closed. A failed load-more rolls back page and
                        // marks the footer as failed, so a retry asks for the same page.
                        loadingDialog?.dismiss()
                        if (!isInit) {
                            page--
                            madapter.loadMoreModule.loadMoreFail()
                        }
                    }
                }
            }
        }
    }

    /**
     * Created on first access, which is the first loadData call.
     */
    private val repository by lazy { HouseV2Repository() }


    private fun openNewHouseList(view: View) {
        HouseNewActivity.startHouseNewActivity()
    }

    /**
     * page is raised before loading so that loadData requests the next page. On error, loadData
     * undoes the increment.
     */
    private fun onLoadMore() {
        page++
        loadData(false)
    }
}
