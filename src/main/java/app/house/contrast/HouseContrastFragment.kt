/*
 * Shows a paged list of houses in a RecyclerView, for one of three list kinds chosen by type, and
 * tracks which houses the user picks for comparison. init builds the empty view, shows a skeleton
 * placeholder and loads the first page, and each load-more advances the page and loads again.
 * setHouseList chooses the repository call by type, and afterGetData sends a success to
 * showHousePage or rolls the page back after a failed load-more. Picked house codes are kept in
 * the shared mSet, and the passed-in button's text and enabled state follow its count.
 */
package app.house.contrast

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.basic.device.NetworkUtils
import app.loadmore.LoadMoreFooter
import com.galveren.basic_lib.base.BaseFragment
import com.galveren.basic_lib.model.PageResultVO
import com.galveren.network.client.base.BaseResult
import com.galveren.tim.R as TimR
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.FragmentMyContrastBinding
import com.dalmevio.tangshan.model.common.HouseQueryBeanSimple
import com.dalmevio.tangshan.model.common.QueryPageDTO
import com.dalmevio.tangshan.model.vo.SecondHouseVO
import app.house.filter.PagedListBuilder
import app.house.filter.PagedListLoader as SkeletonScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.HashSet

/**
 * The adapter also receives the textview and mSet, so selections made in the adapter and by the
 * first-page auto-selection update the same button and set the caller holds.
 */
class HouseContrastFragment(
    // 列表页类型(0:我的对比 1：我的发房 2：我的关注)
    var type: Int = 0,
    // 房源长按底部立即对比按钮
    var textview : TextView,
    // 跨页保存选中的房源
    var mSet: HashSet<String>,
) : BaseFragment<FragmentMyContrastBinding>(), CoroutineScope by MainScope() {
    /**
     * Page numbers start at 1; load-more increments this and setRefresh resets it.
     */
    private var mPage = 1
    private val repo = ContrastRepository()
    /**
     * Set by setRefresh and cleared after the next non-empty page, so only that one result counts
     * as a refresh.
     */
    private var mIsRefresh = false
    lateinit var skeletonScreen: SkeletonScreen
    val houseRecyclerAdapter = MyContrastHouseAdapter<SecondHouseVO>(R.layout.house_list_item, textview, mSet)
    override val layoutId: Int
        get() = R.layout.fragment_my_contrast

    override fun init() {
        val pageView = binding.homeHouseRecyclerView
        pageView.layoutManager = LinearLayoutManager(pageView.context)
        val mInflater = LayoutInflater.from(requireContext())
        val emptyView = mInflater.inflate(TimR.layout.view_house_empty, pageView.parent as ViewGroup, false)
        val ivEmpty = emptyView.findViewById<ImageView>(TimR.id.iv_empty)
        val tvEmpty = emptyView.findViewById<TextView>(TimR.id.tv_empty)
        // The empty view is chosen once, from the connection state when init runs; a type other
        // than 0, 1 or 2 keeps the layout's default text.
        if (NetworkUtils.isNetworkConnected(context)) {
            ivEmpty.setImageResource(R.drawable.ic_empty_my_focus)
            when (type) {
                0 -> {
                    tvEmpty.setText(R.string.house_no_contrast_houses)
                }
                1 -> {
                    tvEmpty.setText(R.string.house_no_pug_houses)
                }
                2 -> {
                    tvEmpty.setText(R.string.house_no_focus_houses)
                }
            }
        } else {
            ivEmpty.setImageResource(TimR.drawable.ic_home_house_empty)
            tvEmpty.setText(R.string.house_network_anomaly)
        }
        houseRecyclerAdapter.setEmptyView(emptyView)
        houseRecyclerAdapter.loadMoreModule.loadMoreView = LoadMoreFooter()
        // The page is advanced before the request; afterGetData steps it back if the request
        // fails.
        houseRecyclerAdapter.loadMoreModule.setOnLoadMoreListener {
            mPage++
            setHouseList()
        }
        binding.homeHouseRecyclerView.adapter = houseRecyclerAdapter
        binding.homeHouseRecyclerView.setHasFixedSize(true)
        binding.homeHouseRecyclerView.isFocusableInTouchMode = false
        binding.homeHouseRecyclerView.isFocusable = false
        pageView.adapter = houseRecyclerAdapter
        // Shows 5 item_empty_house rows until afterGetData hides them, so it must be assigned
        // before setHouseList runs.
        skeletonScreen = PagedListBuilder.bind(pageView)
            .adapter(houseRecyclerAdapter)
            .shimmer(false)
            .count(5)
            .frozen(false)
            .load(R.layout.item_empty_house)
            .show()
        setHouseList()
        // 处理Adapter的回调
        houseRecyclerAdapter.callBack = (object : MyContrastHouseAdapter.CallBack {
            override fun onItemSelected(position: Int) {
                // Positions index the adapter's current data, so the set stores house codes and
                // keeps picks made on earlier pages.
                mSet.add(houseRecyclerAdapter.data[position].houseCode)
            }

            override fun onItemDeselected(position: Int) {
                mSet.remove(houseRecyclerAdapter.data[position].houseCode)
            }
        })
    }

    fun setHouseList() {
        val list = arrayListOf<QueryPageDTO.SortVO>()
        list.add(QueryPageDTO.SortVO("DESC", "createtime"))
        // This query is only sent for the focus list (type 2). It asks for page mPage with size
        // 40 sorted by create time descending.
        val queryPageDTO = QueryPageDTO<HouseQueryBeanSimple>(mPage, 40, list)
        queryPageDTO.query = HouseQueryBeanSimple()
        launch {
            withContext(Dispatchers.Main) {
                // Types 0 and 1 send only the page number; any other type gives null, which
                // afterGetData skips before hiding the skeleton.
                val result = when (type) {
                    0 -> {
                        repo.myContrast(mPage)
                    }
                    1 -> {
                        repo.getSecondAndFirst(mPage)
                    }
                    2 -> {
                        repo.myFocusHouse(queryPageDTO)
                    }
                    else -> null
                }
                afterGetData(result)
            }
        }
    }

    private fun afterGetData(myFocusHouse: BaseResult<PageResultVO<MutableList<SecondHouseVO>>>?) {
        myFocusHouse?.let {
            when (myFocusHouse) {
                is BaseResult.Success -> {
                    // A success carrying a null page body is passed on as null and handled by showHousePage.
                    showHousePage(houseRecyclerAdapter, myFocusHouse.data?.data)
                }
                is BaseResult.Error -> {
                    // On page 1 an error leaves the list unchanged; if page 3 fails, mPage goes
                    // back to 2, so the next load-more asks for page 3 again.
                    if (mPage > 1) {
                        mPage--
                        houseRecyclerAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }
        // Runs for every outcome, including a null result.
        skeletonScreen.hide()
    }

    /**
     * Old rows stay until the page-1 response replaces them through setNewInstance.
     */
    fun setRefresh(isRefresh: Boolean) {
        mIsRefresh = isRefresh
        mPage = 1
        setHouseList()
    }

    /**
     * 追加房源
     * @param adapter
     * @param data
     */
    private fun showHousePage(adapter: MyContrastHouseAdapter<SecondHouseVO>, data: MutableList<SecondHouseVO>?) {
        // An empty or missing page ends load-more and returns; on the first page the list is
        // cleared first, so a refresh that returns nothing removes the old rows.
        if (data == null || data.isEmpty()) {
            if (mPage == 1) {
                adapter.setNewInstance(mutableListOf())
            }
            adapter.loadMoreModule.loadMoreEnd()
            return
        }
        // After a refresh, auto-selection is skipped and the button reflects only the codes
        // already in mSet, enabled from two upward.
        if (mIsRefresh) {
            // 刷新房源列表
            textview.isEnabled = mSet.size > 1
            textview.text = "开始对比${mSet.size}套房源"
            mIsRefresh = false
        } else {
            // "我的对比"中,如果是第一页，默认选择前三个房源
            val size = data?.size!!
            if (size > 0) {
                for (i in 0 until size) {
                    // Only page 1 of the contrast list (type 0) auto-selects; with 5 houses,
                    // indices 0 to 2 are added and the button ends enabled with a count of 3.
                    if (mPage == 1 && type == 0) {
                        if (i < 3) {
                            mSet.add(data[i].houseCode)
                            // A first page of one house leaves the button disabled with a count of
                            // 1.
                            textview.isEnabled = (i+1) > 1
                            textview.text = "开始对比${(i+1).let {
                                if (it > 3) {
                                    3
                                } else {
                                    it
                                }
                            }}套房源"
                        }
                    }
                }
            }
        }
        if (mPage == 1) {
            adapter.setNewInstance(data)
        } else {
            adapter.addData(data)
        }
        // A page shorter than 30 rows is treated as the last: 25 rows ends load-more, while 30 or
        // more lets the footer ask for the next page.
        if (data?.size!! < 30) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            adapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun onLazyLoad() {

    }

    /**
     * Cancels the MainScope, stopping coroutines launched by setHouseList.
     */
    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }
}
