/*
 * Runs a house search screen: a tab row picks a house type, the search box starts a view-model
 * search that fills a result list, and search history is kept in preferences separately for each
 * type. The view model's houseType string is shared state that the history, hint and navigation
 * helpers all switch on. Each of them maps that string to a preferences key such as secondHouse,
 * and navigation maps it to a result activity. Results arrive as HouseSearchUiState through
 * startObserve and onSearchResult, which switch between the result list and the history panel
 * through isHistoryShow. Picking a result or a history entry, or pressing search, opens the result
 * page first. For a non-blank term, it then moves that term to the front of the stored history and
 * redraws the history rows.
 */
package com.dalmevio.tangshan.controller.home.house_search

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.basic_lib.base.BaseVMActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.home_house_community.HomeCommunityActivity
import com.dalmevio.tangshan.controller.home_house_deal.HomeDealActivity
import com.dalmevio.tangshan.controller.home_house_new.HouseNewActivity
import com.dalmevio.tangshan.controller.home_house_rent.HouseRentActivity
import com.dalmevio.tangshan.controller.home_house_sale.HouseSaleActivity
import com.dalmevio.tangshan.databinding.ActivityHouseSearchBinding
import app.house.search.HouseSearchAdapter
import app.house.search.HouseSearchViewModel
import com.dalmevio.tangshan.model.vo.CommunityVO
import com.dalmevio.tangshan.model.vo.SearchVO
import com.google.android.material.tabs.TabLayout
import app.android.util.PrefsUtils
import app.house.filter.TabIndicatorDrawable
import app.ui.ext2.dpToPx
import app.ui.ext2.dpToPxInt
import app.ui.ext2.setGoneOrVisible
import app.ui.ext2.setVisibleOrGoneReversed
import kotlinx.android.synthetic.main.activity_house_search.*

class HouseSearchActivity : BaseVMActivity<HouseSearchViewModel, ActivityHouseSearchBinding>() {

    // Set in initView; setHistoryData inflates every history row with it, so drawing history
    // before initView has run would fail the TextView cast.
    private var mInflater: LayoutInflater? = null

    // Blank 21dp spacer that initData adds as the result adapter's header.
    private lateinit var tvHeader: TextView
    private var mDialog: Dialog? = null

    // The adapter is built on first access through getMSearchAdapter, so every caller shares one
    // instance.
    private val searchAdapterLazy = lazy {
        HouseSearchAdapter()
    }

    private fun getMSearchAdapter(): HouseSearchAdapter = searchAdapterLazy.value


    override fun getLayoutId(): Int = R.layout.activity_house_search

    override fun viewModelClass(): Class<HouseSearchViewModel> = HouseSearchViewModel::class.java


    // Each uiState emission is passed to onSearchResult, which applies whichever fields it
    // carries.
    override fun startObserve() {
        mViewModel.uiState.observe(this) {
            onSearchResult(it)
        }
    }

    /**
     * 关闭
     * @param view
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onCancelClick(view: View) {
        finish()
    }

    /**
     * 是否有历史搜索数据
     * @param type String
     * @return Boolean
     */
    private fun isHistoryData(type: String): Boolean {

        // Only the presence of a stored list is checked, so an empty stored list still counts as
        // history; a type outside the six cases yields false.
        var isData = false

        when (type) {
            "community" -> {
                if ((PrefsUtils.getObject("communityHouse") as ArrayList<Any>?) != null) {
                    isData = true
                }
            }
            "second" -> {
                if ((PrefsUtils.getObject("secondHouse") as ArrayList<Any>?) != null) {
                    isData = true
                }
            }
            "new" -> {
                if ((PrefsUtils.getObject("newHouse") as ArrayList<Any>?) != null) {
                    isData = true
                }
            }
            "deal" -> {
                if ((PrefsUtils.getObject("dealHouse") as ArrayList<Any>?) != null) {
                    isData = true
                }
            }
            "rent" -> {
                if ((PrefsUtils.getObject("rentHouse") as ArrayList<Any>?) != null) {
                    isData = true
                }
            }
            "first" -> {
                if ((PrefsUtils.getObject("firstHouse") as ArrayList<Any>?) != null) {
                    isData = true
                }
            }
        }
        return isData
    }

    /**
     * 存储不同种类的搜索历史数据
     * @param type String
     * @param name String
     * @param communityId Int?
     */
    private fun saveHistoryByType(type: String, name: String, communityId: Int? = 0) {

        // Each house type maps to its own preferences key; an unrecognised type saves nothing.
        when (type) {
            "community" -> {
                saveHistoryData(name, "communityHouse", communityId)
            }
            "second" -> {
                saveHistoryData(name, "secondHouse", communityId)
            }
            "new" -> {
                saveHistoryData(name, "newHouse", communityId)
            }
            "deal" -> {
                saveHistoryData(name, "dealHouse", communityId)
            }
            "rent" -> {
                saveHistoryData(name, "rentHouse", communityId)
            }
            "first" -> {
                saveHistoryData(name, "firstHouse", communityId)
            }
        }
    }

    // Keeps a newest-first list of at most 10 entries under historyKey. If the name is already
    // stored, as a plain String or as a CommunityVO, that entry is removed so the term moves to
    // the front instead of appearing twice; otherwise the list is trimmed to 9 before the insert.
    private fun saveHistoryData(name: String, historyKey: String, communityId: Int? = 0) {
        val list = if ((PrefsUtils.getObject(historyKey) as ArrayList<Any>?) != null) {
            (PrefsUtils.getObject(historyKey) as ArrayList<Any>)
        } else {
            arrayListOf<Any>()
        }
        list.let {
            // Matching is by name only, so the same name stored with a different communityId still
            // counts as a duplicate and is replaced by the new id.
            val index = it.indexOfFirst { any ->
                if (any is String) {
                    any == name
                } else {
                    any is CommunityVO && any.communityName == name
                }
            }
            
            if (index != -1) it.removeAt(index)
            else {
                // keep at most 9 older entries before inserting the new one
                if (it.size >= 10) {
                    // Trace with 12 entries: i starts at 12, indices 11, 10 and 9 are removed,
                    // then the check 9 >= 10 fails, leaving 9, and the insert below makes 10. With
                    // exactly 10 entries only index 9 is removed.
                    var i = it.size
                    while (i-- >= 10) {
                        it.removeAt(i)
                    }
                }
            }
            
            // The new entry is always written as a CommunityVO, even for free-text searches, with
            // communityId as passed (0 by default, or null from a result without an id).
            it.add(0, CommunityVO(communityId = communityId, communityName = name))
            
            
            // The whole list is written back under the same key, so the next read sees the new
            // order.
            PrefsUtils.putObject(historyKey, it)
        }
    }


    /**
     * 设置历史数据
     * @param arrayList ArrayList<Any>
     */
    private fun setHistoryData(arrayList: ArrayList<Any>) {
        // Rows are rebuilt from scratch on each call, so the panel follows list order: index 0,
        // the newest entry, appears first.
        LvHistory.removeAllViews()
        for (search in arrayList) {
            // Each row is inflated from item_history against LvHistory without attaching, then
            // added explicitly below.
            val tv :TextView = mInflater?.inflate(R.layout.item_history, LvHistory, false) as TextView
            // Elements of any other type get an empty label rather than failing.
            tv.text = when (search) {
                is String -> search
                is CommunityVO -> search.communityName
                else -> ""
            }
            LvHistory.addView(tv)
            // Each row captures its own entry, so a click replays exactly that term and its
            // communityId.
            tv.setOnClickListener {
                onHistoryItemClick(search)
            }
        }

    }

    /**
     * 历史记录点击事件
     * @param item Any
     */
    private fun onHistoryItemClick(item: Any) {
        // A plain String entry carries no id, so it opens with communityId 0.
        val type = mViewModel.houseType

        openResultPage(type, when(item) {
            is String -> item
            is CommunityVO -> item.communityName ?: ""
            else -> ""
        },communityId = if (item is CommunityVO) item.communityId else 0)

        // Hides the panel, then saves the entry again so it moves to the front, and redraws the
        // rows so the new order shows on return.
        mViewModel.isHistoryShow.set(false)

        saveHistoryByType(mViewModel.houseType, when(item) {
            is String -> item
            is CommunityVO -> item.communityName ?: ""
            else -> ""
        }, communityId = if (item is CommunityVO) item.communityId else 0)

        loadHistoryList(mViewModel.houseType)
    }

    /**
     * 设置搜索框提示文字
     * @param type String
     */
    private fun setHistoryHint(type: String) {
        // Only the new type gets the houses hint; every other type, including an empty one, uses
        // the general search hint.
        if (type == "new") etSearch.setHint(R.string.house_houses_hint)
        else etSearch.setHint(R.string.house_search_hint)
    }

    /**
     * 加载历史记录数据到页面
     * @param type String
     */
    private fun loadHistoryList(type: String) {
        // Unlike onResume, this only redraws the rows and leaves isHistoryShow unchanged; when no
        // list is stored, the rows already shown stay.
        when (type) {
            "community" -> {
                if ((PrefsUtils.getObject("communityHouse") as ArrayList<Any>?) != null) {
                    setHistoryData(PrefsUtils.getObject("communityHouse") as ArrayList<Any>)
                }
            }
            "second" -> {
                if ((PrefsUtils.getObject("secondHouse") as ArrayList<Any>?) != null) {
                    setHistoryData(PrefsUtils.getObject("secondHouse") as ArrayList<Any>)
                }
            }
            "new" -> {
                if ((PrefsUtils.getObject("newHouse") as ArrayList<Any>?) != null) {
                    setHistoryData(PrefsUtils.getObject("newHouse") as ArrayList<Any>)
                }
            }
            "deal" -> {
                if ((PrefsUtils.getObject("dealHouse") as ArrayList<Any>?) != null) {
                    setHistoryData(PrefsUtils.getObject("dealHouse") as ArrayList<Any>)
                }
            }
            "rent" -> {
                if ((PrefsUtils.getObject("rentHouse") as ArrayList<Any>?) != null) {
                    setHistoryData(PrefsUtils.getObject("rentHouse") as ArrayList<Any>)
                }
            }
            "first" -> {
                if ((PrefsUtils.getObject("firstHouse") as ArrayList<Any>?) != null) {
                    setHistoryData(PrefsUtils.getObject("firstHouse") as ArrayList<Any>)
                }
            }
        }
    }

    // Each non-null field of the state is applied on its own and in this order, so one emission
    // can both show results and toggle history.
    private fun onSearchResult(state: HouseSearchViewModel.HouseSearchUiState) {
        val type = mViewModel.houseType
        if (state.searchResults != null) {
            // The adapter gets the current search text before the new list, so the text and the
            // results come from the same search.
            getMSearchAdapter().setKeyText(mViewModel.searchText.get() as String)
            getMSearchAdapter().setNewInstance(state.searchResults)
            // The cursor goes to the end of the typed text once results arrive.
            etSearch.setSelection(etSearch.text.length)
            mDialog?.dismiss()
        }

        if (state.listVisible != null) {
            // A hidden list clears the results and falls back to history, shown only if a list is
            // stored for the current type.
            if (state.listVisible == false) {
                getMSearchAdapter().setNewInstance(null)
                mViewModel.isHistoryShow.set(isHistoryData(type))
            }
            rvSearch.setGoneOrVisible(state.listVisible == false)
        }

        // Clearing removes the rows, hides the panel and sets the stored list for the current type
        // to null, so isHistoryData then reports false.
        if (state.clearHistory == true) {
            LvHistory.removeAllViews()
            mViewModel.isHistoryShow.set(false)
            clearHistoryData(type)
        }

        if (state.showHistory != null) {
            // History is shown only when showHistory is false and a stored list exists; the rows
            // are reloaded in either case.
            mViewModel.isHistoryShow.set(state.showHistory == false && isHistoryData(type))
            loadHistoryList(type)
        }

    }

    /**
     * 跳转结果列表
     * @param type String
     * @param name String
     * @param communityId Int?
     */
    private fun openResultPage(type: String, name: String, communityId: Int? = 0) {
        // second and first both open HouseSaleActivity and pass type to it; a null communityId
        // becomes 0, and any other type opens nothing.
        when (type) {
            "community" -> {
                HomeCommunityActivity.startHomeCommunityActivity(name, communityId ?: 0, true, "21")
            }
            "second" -> {
                HouseSaleActivity.startHouseSaleActivity(name, communityId ?: 0, true, type, "18")
            }
            "new" -> {
                HouseNewActivity.startHouseNewActivity(name, communityId ?: 0, true, "20")
            }
            "deal" -> {
                HomeDealActivity.startHomeDealActivity(name, communityId ?: 0)
            }
            "rent" -> {
                HouseRentActivity.startHouseRentActivity(name, communityId ?: 0, true, "19")
            }
            "first" -> {
                HouseSaleActivity.startHouseSaleActivity(name, communityId ?: 0, true, type, "17")
            }
        }
    }

    /**
     * 清除历史数据
     * @param type String
     */
    private fun clearHistoryData(type: String) {
        // Writing null rather than an empty list makes the presence checks elsewhere treat this
        // type as having no history.
        when (type) {
            "community" -> {
                PrefsUtils.putObject("communityHouse", null)
            }
            "second" -> {
                PrefsUtils.putObject("secondHouse", null)
            }
            "new" -> {
                PrefsUtils.putObject("newHouse", null)
            }
            "deal" -> {
                PrefsUtils.putObject("dealHouse", null)
            }
            "rent" -> {
                PrefsUtils.putObject("rentHouse", null)
            }
            "first" -> {
                PrefsUtils.putObject("firstHouse", null)
            }
        }
    }

    private fun onSearchItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        // For new, the result page opens by name alone; for other types it opens only when the
        // item's id converts to an Int, so an item without an id opens nothing but is still saved
        // to history.
        val searchVO = adapter.getItem(position) as SearchVO
        if (mViewModel.houseType == "new") {
            openResultPage(mViewModel.houseType, searchVO.name!!)
        } else {
            searchVO.id?.toInt()?.let { openResultPage(mViewModel.houseType, searchVO.name!!, communityId = it) }
        }

        // An item without a name is not saved; its id, possibly null, is stored as the
        // communityId.
        searchVO.name?.let {
            saveHistoryByType(
                mViewModel.houseType,
                it,
                communityId = searchVO.id?.toInt()
            )
        }
        // The rows are redrawn so the picked term leads the list when the user comes back.
        loadHistoryList(mViewModel.houseType)

    }

    /**
     * 搜索框监听
     * @param v TextView
     * @param actionId Int
     * @param event KeyEvent?
     * @return Boolean
     */
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // 0 is EditorInfo.IME_NULL, the action id passed when the listener fires for an Enter key
        // rather than an IME action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == 0) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The soft keyboard is hidden before the result page opens.
            imm.hideSoftInputFromWindow(
                currentFocus?.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
            val keyText = etSearch.text.toString().trim()
            val type = mViewModel.houseType

            // A blank term still opens the result page for the type but is not recorded, and
            // returning false leaves the event to default handling.
            if (keyText.isBlank()) {
                openResultPage(type, keyText)
                return false
            } else {
                openResultPage(type, keyText)

                saveHistoryByType(type, keyText)
                loadHistoryList(type)
            }
            // Returning true marks the action as consumed.
            return true
        }
        return false
    }

    override fun initView() {
        mBinding.viewModel = mViewModel

        mInflater = LayoutInflater.from(this)

        searchCancel.setOnClickListener(::onCancelClick)

        // The starting intent must carry houseType, because the !! throws without it; the value
        // becomes the view model's houseType that every helper switches on.
        val type = intent.getStringExtra("houseType")!!
        // 顶部搜索以后传来的数据
        mViewModel.houseType = type

        val keyText = intent.getStringExtra("keyText")
        // A non-blank keyText from the caller fills the box and runs the search at once for the
        // given type.
        if (!keyText.isNullOrBlank()) {
            mViewModel.searchText.set(intent.getStringExtra("keyText"))
            mViewModel.searchVisible.value = true
            setHistoryHint(mViewModel.houseType)
            mViewModel.search(mViewModel.searchText.get() as String, mViewModel.houseType)
        }

        // The tab row's visibility follows the tabHide extra, which defaults to false.
        tlHouse.setVisibleOrGoneReversed(
            !intent.getBooleanExtra("tabHide", false)
        )
    }

    // Runs on every return to the screen, including back from a result page, so history saved
    // while leaving is drawn again here.
    override fun onResume() {
        super.onResume()
        etSearch.requestFocus()

        val keyText = mViewModel.searchText.get()
        // History is drawn only when the box is empty; with text present, the current results stay
        // in place.
        if (keyText.isNullOrBlank()) {
            setHistoryHint(mViewModel.houseType)
            // Unlike loadHistoryList, each branch also sets isHistoryShow, to false when no list
            // is stored; an unknown type changes nothing.
            when (mViewModel.houseType) {
                "community" -> {
                    if ((PrefsUtils.getObject("communityHouse") as ArrayList<Any>?) != null) {
                        setHistoryData(PrefsUtils.getObject("communityHouse") as ArrayList<Any>)
                        mViewModel.isHistoryShow.set(true)
                    } else mViewModel.isHistoryShow.set(false)
                }
                "second" -> {
                    if ((PrefsUtils.getObject("secondHouse") as ArrayList<Any>?) != null) {
                        setHistoryData(PrefsUtils.getObject("secondHouse") as ArrayList<Any>)
                        mViewModel.isHistoryShow.set(true)
                    } else mViewModel.isHistoryShow.set(false)
                }
                "new" -> {
                    if ((PrefsUtils.getObject("newHouse") as ArrayList<Any>?) != null) {
                        setHistoryData(PrefsUtils.getObject("newHouse") as ArrayList<Any>)
                        mViewModel.isHistoryShow.set(true)
                    } else mViewModel.isHistoryShow.set(false)
                }
                "deal" -> {
                    if ((PrefsUtils.getObject("dealHouse") as ArrayList<Any>?) != null) {
                        setHistoryData(PrefsUtils.getObject("dealHouse") as ArrayList<Any>)
                        mViewModel.isHistoryShow.set(true)
                    } else mViewModel.isHistoryShow.set(false)
                }
                "rent" -> {
                    if ((PrefsUtils.getObject("rentHouse") as ArrayList<Any>?) != null) {
                        setHistoryData(PrefsUtils.getObject("rentHouse") as ArrayList<Any>)
                        mViewModel.isHistoryShow.set(true)
                    } else mViewModel.isHistoryShow.set(false)
                }
                "first" -> {
                    if ((PrefsUtils.getObject("firstHouse") as ArrayList<Any>?) != null) {
                        setHistoryData(PrefsUtils.getObject("firstHouse") as ArrayList<Any>)
                        mViewModel.isHistoryShow.set(true)
                    } else mViewModel.isHistoryShow.set(false)
                }
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        // The header height is 21dp converted to pixels; the blank TextView pushes the first
        // result down by that amount.
        val header = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            dpToPx(21f)
        )

        tvHeader = TextView(this)
        tvHeader.layoutParams = header

        getMSearchAdapter().addHeaderView(tvHeader)

        rvSearch.layoutManager = LinearLayoutManager(this)

        rvSearch.adapter = getMSearchAdapter()

        getMSearchAdapter().setOnItemClickListener { adapter, view, position ->
            onSearchItemClick(
                adapter,
                view,
                position
            )
        }

        // The tab indicator drawable is given 16dp converted to pixels.
        tlHouse.setSelectedTabIndicator(TabIndicatorDrawable(dpToPxInt(16)))
        // This preference decides whether the first-house tab exists; the tab listener also
        // captures it to map positions to types.
        val hasFirstHouse = PrefsUtils.getBoolean2("has_first_house_flag")
        val textTabs =
            if (hasFirstHouse) {
                arrayOf(
                    getString(R.string.house_two_resource),
                    getString(R.string.house_one_resource),
                    getString(R.string.renting_house),
                    getString(R.string.main_house_tab2),
                    getString(R.string.house_tab_community)
                )
            } else {
                arrayOf(
                    getString(R.string.house_two_resource),
                    getString(R.string.renting_house),
                    getString(R.string.main_house_tab2),
                    getString(R.string.house_tab_community)
                )
            }


        // Tabs are added before the listener is attached, so adding them does not run
        // onTabSelected.
        for (value in textTabs) {
            val tabItem = tlHouse.newTab()
            tabItem.setCustomView(R.layout.view_search_tab_item)
            val tabView = tabItem.customView
            val tabText = tabView?.findViewById<TextView>(R.id.tab_text)

            tabText?.text = value
            tlHouse.addTab(tabItem)
        }
        tlHouse.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // History is hidden first; each branch shows it again only if a list is stored and
                // the search box is empty.
                mViewModel.isHistoryShow.set(false)
                // without the first-house tab, later tabs shift one position left
                when (if (!hasFirstHouse && tab.position >= 1) tab.position + 1 else tab.position) {
                    // Example without the first-house tab: the tabs are second, rent, new and
                    // community, so position 2 maps to 3 and selects new, while position 0 stays
                    // second.
                    0 -> {
                        // 二手房
                        mViewModel.houseType = "second"
                        if ((PrefsUtils.getObject("secondHouse") as ArrayList<Any>?) != null) {
                            setHistoryData(PrefsUtils.getObject("secondHouse") as ArrayList<Any>)
                            if (mViewModel.searchText.get().isNullOrBlank()) mViewModel.isHistoryShow.set(true)
                        }
                    }
                    1 -> {
                        // 一手房
                        mViewModel.houseType = "first"
                        if ((PrefsUtils.getObject("firstHouse") as ArrayList<Any>?) != null) {
                            setHistoryData(PrefsUtils.getObject("firstHouse") as ArrayList<Any>)
                            if (mViewModel.searchText.get().isNullOrBlank()) mViewModel.isHistoryShow.set(true)
                        }
                    }
                    2 -> {
                        // 租房
                        mViewModel.houseType = "rent"
                        if ((PrefsUtils.getObject("rentHouse") as ArrayList<Any>?) != null) {
                            setHistoryData(PrefsUtils.getObject("rentHouse") as ArrayList<Any>)
                            if (mViewModel.searchText.get().isNullOrBlank()) mViewModel.isHistoryShow.set(true)
                        }
                    }
                    3 -> {
                        // 新房
                        mViewModel.houseType = "new"
                        if ((PrefsUtils.getObject("newHouse") as ArrayList<Any>?) != null) {
                            setHistoryData(PrefsUtils.getObject("newHouse") as ArrayList<Any>)
                            if (mViewModel.searchText.get().isNullOrBlank()) mViewModel.isHistoryShow.set(true)
                        }
                    }
                    4 -> {
                        // 小区
                        mViewModel.houseType = "community"
                        if ((PrefsUtils.getObject("communityHouse") as ArrayList<Any>?) != null) {
                            setHistoryData(PrefsUtils.getObject("communityHouse") as ArrayList<Any>)
                            if (mViewModel.searchText.get().isNullOrBlank()) mViewModel.isHistoryShow.set(true)
                        }
                    }
                    else -> mViewModel.houseType = ""
                }
                setHistoryHint(mViewModel.houseType)
                // The current text is searched again under the newly selected type, so switching
                // tabs refreshes the results without retyping.
                mViewModel.search(mViewModel.searchText.get() as String, mViewModel.houseType)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // Presses of the keyboard action key go to onEditorAction.
        etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event -> onEditorAction(v, actionId, event) })
    }
}
