/*
 * Shows a paged list of houses for one category, chosen by the houseType constructor argument and
 * loaded through PugViewModel. initView picks one of five lazily built adapters for that category,
 * gives it an empty view and a load-more listener, and covers the list with a skeleton
 * placeholder; initData requests page 1. startObserve hides the skeleton on each ui state, passes
 * whichever category data is present to foo, and on error shows a toast and rolls the page back.
 * foo appends one group name per item to mGroupName, which the sticky decoration reads by adapter
 * position, so that list and the adapter data grow in step. currentStatus lets the caller refresh
 * the adapter for a tab label.
 */
package app.house.pug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.basic.device.NetworkUtils
import app.loadmore.LoadMoreFooter
import app.ui.ext.showToastText
import app.ui.ext2.dpToPxInt
import app.base.ui.BaseVMFragment
import com.dalmevio.tangshan.controller.mine.pug.PugViewModel
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.house.adapter.HouseRecyclerAdapter
import com.dalmevio.tangshan.databinding.FragmentPugBinding
import com.tencent.qcloud.tim.uikit.modules.message.HouseStatDTO
import com.dalmevio.tangshan.model.vo.CommunityHouseVO
import com.dalmevio.tangshan.model.vo.FirstHouseVO
import com.dalmevio.tangshan.model.vo.NewHouseVO
import com.dalmevio.tangshan.model.vo.RentHouseVO
import com.dalmevio.tangshan.model.vo.SecondHouseVO
import com.dalmevio.tangshan.views.skeleton.PagedListBuilder
import com.dalmevio.tangshan.views.skeleton.SkeletonScreen
import kotlinx.android.synthetic.main.fragment_pug.*

class PugFragment(private val houseType: String) :
    BaseVMFragment<PugViewModel, FragmentPugBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_pug
    override fun viewModelClass(): Class<PugViewModel> = PugViewModel::class.java
    // Assigned in initView; the observer in startObserve calls hide on it, so initView must have
    // run before the first ui state arrives.
    private lateinit var skeletonScreen: SkeletonScreen
    // Each adapter is built on first access, and all five share one item layout; currentStatus
    // touches four of them, so they can be created even when this fragment shows another category.
    private val mHouseSecond: HouseRecyclerAdapter<SecondHouseVO> by lazy {
        HouseRecyclerAdapter<SecondHouseVO>(R.layout.house_list_pug_item)
    }  //二手房
    private val mHouseFirst: HouseRecyclerAdapter<FirstHouseVO> by lazy {
        HouseRecyclerAdapter<FirstHouseVO>(R.layout.house_list_pug_item)
    }
    private val mHouseRent: HouseRecyclerAdapter<RentHouseVO> by lazy {
        HouseRecyclerAdapter<RentHouseVO>(R.layout.house_list_pug_item)
    }
    private val mHouseNew: HouseRecyclerAdapter<NewHouseVO> by lazy {
        HouseRecyclerAdapter<NewHouseVO>(R.layout.house_list_pug_item)
    } //新房
    private val mHouseCommunity: HouseRecyclerAdapter<CommunityHouseVO> by lazy {
        HouseRecyclerAdapter<CommunityHouseVO>(R.layout.house_list_pug_item)
    }

    val allListSecond = ArrayList<HouseStatDTO>()
    val allListFrist = ArrayList<HouseStatDTO>()
    val allListRent = ArrayList<HouseStatDTO>()
    val allListNew = ArrayList<HouseStatDTO>()
    val allListCommunity = ArrayList<HouseStatDTO>()

    // Holds one entry per loaded item, in adapter order, so index n is the group title for adapter
    // position n.
    private val mGroupName: ArrayList<String> = ArrayList()
    // First accessed in foo on page 1, which needs the fragment to be attached to an activity at
    // that moment; positions past the end of mGroupName get an empty title.
    private val mDecoration by lazy {
        StickyDecoration(
            this.activity!!,
            object : StickyDecoration.TitleDecorationCallback {
                override fun getGroupName(position: Int): String {
                    return if (position >= mGroupName.size) "" else mGroupName[position]
                }
            })
    }

    // Pages are numbered from 1; the load-more listener and the error branch in startObserve move
    // this up and down.
    private var mPage: Int = 1
    override fun initData(bundle: Bundle?) {
        mViewModel.getList(houseType, mPage)
    }

    override fun initView() {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val parentLayout = rvPugList.parent as ViewGroup
        val emptyView = inflater.inflate(R.layout.view_house_empty, parentLayout, false)
        val emptyIv = emptyView.findViewById<ImageView>(R.id.iv_empty)
        val emptyTv = emptyView.findViewById<TextView>(R.id.tv_empty)
        // Connectivity is checked once while the view is built, so the empty view keeps this image
        // and text until the view is created again.
        if (NetworkUtils.isNetworkConnected(context)) {
            emptyIv.setImageResource(R.drawable.ic_pug_empty)
            emptyTv.setText(R.string.house_no_pug_houses)
        } else {
            emptyIv.setImageResource(R.drawable.ic_home_house_empty)
            emptyTv.setText(R.string.house_network_anomaly)
        }
        // Only the "second" adapter gets its page source and stat params here; the others get
        // theirs in currentStatus. Any other houseType gives a null adapter, and the safe calls
        // below then set no empty view or load-more listener.
        val adapter = when(houseType){
            "second" -> {
                mHouseSecond.setPageSource("27")
                mHouseSecond.setStatParams("27", true, arrayListOf())
                mHouseSecond
            }
            "housingStock" -> {
                mHouseFirst
            }
            "rent" -> {
                mHouseRent
            }
            "new" -> {
                mHouseNew
            }
            "community" -> {
                mHouseCommunity
            }
            else -> {
                null
            }
        }
        adapter?.run {
            setEmptyView(emptyView)
        }

        adapter?.loadMoreModule?.loadMoreView = LoadMoreFooter()
        adapter?.loadMoreModule?.setOnLoadMoreListener {
            // The page is incremented before the request; startObserve rolls it back when the
            // request fails.
            mPage++
            mViewModel.getList(houseType, mPage)
        }
        rvPugList.adapter = adapter

        rvPugList.setHasFixedSize(true)
        rvPugList.isFocusableInTouchMode = false
        rvPugList.isFocusable = false

        // 设置内边距
        val paddingInPx = context?.let { dpToPxInt(it, 20) }!!
        rvPugList.setPadding(paddingInPx, paddingInPx, paddingInPx, 0)
        skeletonScreen = PagedListBuilder.bind(rvPugList)
            .adapter(adapter)
            .shimmer(false)
            .count(5)
            .frozen(false)
            .load(R.layout.item_empty_house).show()
    }

    override fun startObserve() {
        mViewModel.uiState.observe(this) {
            // Runs for both data and error states, so the first response of either kind replaces
            // the skeleton.
            skeletonScreen.hide()
            rvPugList.setPadding(0,0,0,0)
            // A category is handled only when its wrapper is present, and its data must then be
            // non-null.
            it.secondData?.let {
                foo(mHouseSecond, it.data!!)
            }
            it.firstData?.let {
                foo(mHouseFirst,it.data!!)
            }
            it.rentData?.let {
                foo(mHouseRent,it.data!!)
            }
            it.newData?.let {
                foo(mHouseNew,it.data!!) }
            it.communityData?.let {
                foo(mHouseCommunity,it.data!!)
            }
            it.showError?.let {
                context?.apply {
                    showToastText(this, it)
                }
                // A failed first page leaves mPage at 1; a failed later page undoes the increment
                // from the load-more listener so the retry asks for the same page.
                if (mPage > 1) {
                    mPage--
                    (rvPugList.adapter as? HouseRecyclerAdapter<*>)?.loadMoreModule?.loadMoreFail()
                }
            }
        }
    }

    // T must be one of the five VO types: for any other type result stays empty and result[0]
    // throws. The group name is the text before the first space in createimeDate, so "A B" gives
    // "A", and a value with no space gives the whole string.
    private fun <T> foo(
        adapter: HouseRecyclerAdapter<T>,
        data: List<T>
    ) {
        if (data.isNullOrEmpty()) {
            adapter.loadMoreModule.loadMoreEnd()
        } else {
            for (na in data) {
                var result: Array<String> = arrayOf()
                when (na) {
                    is SecondHouseVO -> {
                        result = na.createimeDate.split(" ").toTypedArray()
                    }

                    is FirstHouseVO -> {
                        result = na.createimeDate.split(" ").toTypedArray()
                    }

                    is RentHouseVO -> {
                        result = na.createimeDate.split(" ").toTypedArray()
                    }

                    is NewHouseVO -> {
                        result = na.createimeDate.split(" ").toTypedArray()
                    }

                    is CommunityHouseVO -> {
                        result = na.createimeDate.split(" ").toTypedArray()
                    }
                }
                mGroupName.add(result[0])
            }
            adapter.addData(data)
            // The decoration is added only while the first page is loaded, so the list keeps a
            // single instance that reads the growing mGroupName.
            if (mPage == 1) {
                rvPugList.addItemDecoration(mDecoration)
            }
            // A page of fewer than 30 items counts as the last: 12 items ends loading, while
            // exactly 30 lets the next page be requested.
            if (data.size < 30) {
                adapter.loadMoreModule.loadMoreEnd()
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }

        }
    }

    /**
     * 刷新指定标签
     */
    fun currentStatus(tabText: String) {
        // The 二手房 adapter only redraws, because initView already set its source; each other label
        // sets its own source and stat code before redrawing, and an unknown label does nothing.
        when (tabText) {
            "二手房" -> {
                mHouseSecond.notifyDataSetChanged()
            }
            "一手房" -> {
                mHouseFirst.setPageSource("26")
                mHouseFirst.setStatParams("26", true, arrayListOf())
                mHouseFirst.notifyDataSetChanged()
            }
            "租房" -> {
                mHouseRent.setPageSource("28")
                mHouseRent.setStatParams("28", true, arrayListOf())
                mHouseRent.notifyDataSetChanged()
            }
            "新楼盘" -> {
                mHouseNew.setPageSource("29")
                mHouseNew.setStatParams("29", true, arrayListOf())
                mHouseNew.notifyDataSetChanged()
            }
            "小区" -> {
                mHouseCommunity.setPageSource("30")
                mHouseCommunity.setStatParams("30", true, arrayListOf())
                mHouseCommunity.notifyDataSetChanged()
            }
            else -> {}
        }
    }

}
