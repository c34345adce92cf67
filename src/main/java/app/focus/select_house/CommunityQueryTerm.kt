/*
 * Shows the user's followed communities in a recycler list with an empty view and a load-more
 * footer. initHouseNum fetches the counts, writes them into the three tab labels and caches the ID
 * lists for the reduced-price and new tabs. loadData then picks one of those cached ID lists, or
 * no filter for the all tab, and replaces the adapter contents through getCommunityList. Until the
 * counts have loaded, the two filtered tabs show the empty view. All coroutines run on a MainScope
 * that this class exposes as its own coroutine context.
 */
package app.focus.select_house

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalmevio.tangshan.controller.house.repository.HouseV2Repository
import app.android.util.createLoadingDialog
import app.community.house.FocusHouseAdapter
import app.home.sale.HouseViewModel
import app.loadmore.LoadMoreFooter
import app.ui.empty.setEmptyViewClick
import app.ui.ext2.setGone
import com.galveren.network.client.base.BaseResult
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.home_house_community.HomeCommunityActivity
import com.dalmevio.tangshan.databinding.FragmentFocusSelectHouseBinding
import com.dalmevio.tangshan.model.dto.FocusCommunityDTO
import com.dalmevio.tangshan.model.vo.FocusCommunityVO
import com.dalmevio.tangshan.model.vo.mine.FocusCommunityNumVO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * 功能描述：关注查询的小区类
 */
class CommunityQueryTerm(
    private val context: Context,
    binding: FragmentFocusSelectHouseBinding,
    houseSaleViewModel: HouseViewModel,
    private val madapter: FocusHouseAdapter<FocusCommunityVO>
) :
    FocusHouseQueryTerm(context, binding, houseSaleViewModel), CoroutineScope {
    /**
     * Backs coroutineContext, so every launch here starts on the main dispatcher.
     */
    private val scope = MainScope()
    private var isRefresh: Boolean = false //是否刷新标识
    private var pageIndex = 1 //默认页码
    /**
     * Stays null until initHouseNum succeeds with data, and each later success overwrites it.
     */
    private var focusCommunityNumVO: FocusCommunityNumVO? = null //回去列表中存在的小区
    private var mDialog: Dialog? = null //加载框
    private val repository by lazy { HouseV2Repository() }

    /**
     * Hides llQuery1 and clears query.type before reporting the type for this tab.
     */
    override fun getHouseType(): Int {
        binding.llQuery1.setGone()
        query.type = null
        return 4
    }

    override fun initAdapter() {
        binding.rvHouse.layoutManager = LinearLayoutManager(context)
        binding.rvHouse.adapter = madapter
        //初始化空布局view
        val emptyTitle = context.getString(R.string.focus_empty_community_title)
        val emptySubTitle = context.getString(R.string.focus_empty_community_subtitle)
        // Tapping the empty view opens the home community screen.
        madapter.setEmptyView(
            context.setEmptyViewClick(
                emptyTitle,
                emptySubTitle
            ) { openHomeCommunity(it) })
        madapter.loadMoreModule.loadMoreView = LoadMoreFooter()
        //加载更多逻辑
        madapter.loadMoreModule.setOnLoadMoreListener { loadMore() }
    }

    /**
     * 打开主页社区
     */
    private fun openHomeCommunity(view: View) {
        HomeCommunityActivity.startHomeCommunityActivity()
    }

    /**
     * 加载更多
     */
    private fun loadMore() {
        // The page counter advances before the reload is requested with isInit false.
        pageIndex++
        loadData(false)
    }

    override fun initHouseNum() {
        //获取关注小区数量
        launch {
            withContext(Dispatchers.Main) {
                // Each result branch dismisses mDialog, the loading dialog that loadData shows.
                when (val result = repository.focusCommunityNum()) {
                    is BaseResult.Success -> {
                        mDialog?.dismiss()
                        result.data?.let {
                            // A null count leaves the bare label, so totalSize 12 gives "全部(12)"
                            // and null gives "全部".
                            binding.rgAll.text =
                                "全部" + (if (it.totalSize != null) "(${it.totalSize})" else "")
                            binding.rgNew.text =
                                "新上" + (if (it.newSize != null) "(${it.newSize})" else "")
                            binding.rgReduce.text =
                                "降价" + (if (it.downSize != null) "(${it.downSize})" else "")
                            focusCommunityNumVO = it
                        }

                    }
                    is BaseResult.Error -> {
                        mDialog?.dismiss()
                    }
                }
            }
        }
    }

    /**
     * 获取小区列表
     * @param focusCommunityDTO 关注小区参数
     */
    private fun getCommunityList(focusCommunityDTO: FocusCommunityDTO) {
        launch {
            withContext(Dispatchers.Main) {
                when (val result = repository.focusCommunityList(focusCommunityDTO)) {
                    is BaseResult.Success -> {
                        mDialog?.dismiss()
                        // A success with null data leaves the current list as it is, apart from
                        // the dismissed dialog.
                        result.data?.let {
                            madapter.setNewInstance(it)
                            // After each successful load the footer is marked as ended, so the
                            // fetched list is treated as complete.
                            madapter.loadMoreModule.loadMoreEnd()
                        }
                    }
                    is BaseResult.Error -> {
                        mDialog?.dismiss()
                        // Clearing the list on error lets the empty view appear.
                        madapter.setNewInstance(null)
                    }
                }
            }
        }
    }

    /**
     * 加载数据
     */
    override fun loadData(isInit: Boolean) {
        // Each call creates a new dialog and replaces the reference in mDialog.
        mDialog = createLoadingDialog(context, context.getString(R.string.contract_query_verify))
        mDialog?.show()
        this.isRefresh = isInit
        // The price-reduction filter is checked before isNew, so downPrice 4 wins even when isNew
        // is also true.
        if (query.downPrice == 4) {//如果降价
            // The comparison is true only when both the cached counts and the list are non-null
            // and the list is non-empty. Otherwise the empty view is shown and no request is made.
            if (focusCommunityNumVO?.downCommunityIdList?.isEmpty() == false) {
                val focusCommunityDTO = FocusCommunityDTO(
                    focusCommunityNumVO?.downCommunityIdList,
                    2
                )
                getCommunityList(focusCommunityDTO)
            } else {
                madapter.setNewInstance(null)
                mDialog?.dismiss()
            }
        } else if (query.isNew) {//如果新上
            if (focusCommunityNumVO?.newCommunityIdList?.isEmpty() == false) {
                val focusCommunityDTO = FocusCommunityDTO(
                    focusCommunityNumVO?.newCommunityIdList,
                    1
                )
                getCommunityList(focusCommunityDTO)
            } else {
                madapter.setNewInstance(null)
                mDialog?.dismiss()
            }
        } else {//如果全部
            // The all tab sends a default DTO carrying no cached IDs.
            val focusCommunityDTO = FocusCommunityDTO()
            getCommunityList(focusCommunityDTO)
        }
    }

    /**
     * Because this getter returns the context of scope, launch inside this class uses that scope.
     */
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext


}
