/*
 * Drives the rental listing inside the house picker. It hides the type and price-reduction
 * filters, clears the type in the shared query, and pages rental results into a RecyclerView.
 * initAdapter wires the adapter, the empty view and the load-more footer, then requests page one.
 * Each load-more trigger bumps pageIndex and calls loadData(false). loadData shows a loading
 * dialog, sends the query with page size 20, and either replaces or appends the list, ending
 * paging when a page comes back short.
 */
package app.house.category

import android.app.Dialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmevio.tangshan.controller.house.repository.HouseV2Repository
import app.android.util.createLoadingDialog
import app.home.sale.HouseViewModel
import app.ui.empty.setEmptyViewDoubleTitle
import app.ui.ext2.setGone
import app.loadmore.LoadMoreFooter
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.house.select_house.SelectHouseActivity
import com.dalmevio.tangshan.databinding.FragmentSelectHouseBinding
import com.dalmevio.tangshan.model.common.QueryPageDTO
import com.dalmevio.tangshan.model.vo.RentHouseVO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 租房功能
 */
class RentHouseQueryButton(mParentActivity: SelectHouseActivity,binding: FragmentSelectHouseBinding,houseSaleViewModel: HouseViewModel) : HouseQueryButton(mParentActivity,binding,houseSaleViewModel), CoroutineScope by MainScope() {

    // 所属Activity
    private val parentActivity = mParentActivity

    private var progressDialog: Dialog? = null

    // 翻页
    private var pageIndex = 1

    /**
     * Created lazily on first access, which happens in initAdapter, so results always land in this
     * single adapter.
     */
    private val rentAdapter by lazy { SelectHouseAdapter<RentHouseVO>(parentActivity, R.layout.house_list_item) }

    private val repo by lazy { HouseV2Repository() }

    /**
     * Must run before the first load-more, because the listener and footer are attached here.
     */
    override fun initAdapter() {
        // 设置RecyclerView的布局管理器和适配器
        binding.rvHouse.layoutManager = LinearLayoutManager(parentActivity)
        binding.rvHouse.adapter = rentAdapter


        // 设置空视图
        val title = parentActivity.getString(R.string.user_empty_house_title)
        val subtitle = parentActivity.getString(R.string.user_empty_house_subtitle)
        rentAdapter.setEmptyView(parentActivity.setEmptyViewDoubleTitle(title,subtitle))
        rentAdapter.loadMoreModule.loadMoreView = LoadMoreFooter()
        rentAdapter.loadMoreModule.setOnLoadMoreListener {
            // 加载下一页
            loadNextPage()
        }
        // 加载第一页数据
        loadData(true)
    }

    /**
     * 初始化查询条件
     */
    override fun initQuery() {
        // 租房默认全部房源
        // 隐藏房源类型和降价房源
        binding.rlHouseType.setGone()
        // Hiding these controls keeps the user from setting filters that rental queries do not
        // use.
        binding.rgReduce.setGone()

        // 设置房源类型为null
        query.type = null
    }

    /**
     * 加载数据
     */
    override fun loadData(isInit: Boolean) {
        // 封装QueryPageDTO参数
        val queryPageDTO: QueryPageDTO<Any> = QueryPageDTO<Any>(if (isInit) 1 else pageIndex, 20)

        // 开始加载网络请求等待框
        progressDialog = createLoadingDialog(parentActivity,parentActivity.getString(R.string.contract_query_verify))
        progressDialog?.show()
        launch {
            // Within MainScope this stays on the main thread, so adapter and dialog updates after
            // the suspending repository call are made on the UI thread.
            withContext(Dispatchers.Main) {
                // 设置查询条件
                queryPageDTO.query = query


                when(val result = repo.rentHouseList(queryPageDTO)){
                    is BaseResult.Error ->{
                        // On an error the dialog is closed and the current list stays on screen. A
                        // failed load-more rolls back pageIndex and marks the footer as failed.
                        progressDialog?.dismiss()
                        // Only load-more moves pageIndex, so only it is rolled back. If fetching
                        // page 3 fails, pageIndex returns to 2, and the next trigger asks for page
                        // 3 again.
                        if (!isInit) {
                            pageIndex--
                            rentAdapter.loadMoreModule.loadMoreFail()
                        }
                    }
                    is BaseResult.Success ->{
                        progressDialog?.dismiss()
                        // A success with null data dismisses the dialog but leaves the list and
                        // footer state unchanged.
                        val data = result.data?.data
                        if (data!=null){
                            if (isInit) {
                                // After a refresh, the next load-more goes from 1 to 2, so page
                                // two follows the fresh page one.
                                pageIndex = 1
                            }
                            // Page one replaces the list, and later pages append to it.
                            if (pageIndex == 1) {
                                rentAdapter.setNewInstance(data)
                            } else {
                                rentAdapter.addData(data!!)
                            }
                            // A short page marks the end. For example, 13 rows call loadMoreEnd
                            // and stop further requests, while exactly 20 rows allow another page.
                            if(data!!.size<20){
                                rentAdapter.loadMoreModule.loadMoreEnd()
                            }else {
                                rentAdapter.loadMoreModule.loadMoreComplete()
                            }
                        }
                        }
                    }
                }
            }
        }

    override fun getHouseType(): Int {
        return 2
    }
    /**
     * Called only from the load-more listener, so pageIndex advances once per scroll-triggered
     * request.
     */
    private fun loadNextPage() {
        pageIndex++
        loadData(false )
    }

}
