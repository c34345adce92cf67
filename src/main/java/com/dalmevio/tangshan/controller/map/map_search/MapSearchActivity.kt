/*
 * Runs a map search screen for one house type, taken from the launching intent's "houseType"
 * extra, and pairs a live result list with a per-type search history kept in PrefsUtils. The types
 * "second", "new", "rent" and "first" map to the keys "mapSecondHouse", "mapNewHouse",
 * "mapRentHouse" and "mapFirstHouse", and each history method switches on the type to pick its
 * key. Search state arrives from MapSearchViewModel through searchResult and is applied in
 * onSearchResult, which also shows or hides the history panel through the hasHistory flag. Picking
 * a result or a history row moves it to the front of the stored history, redraws the panel,
 * returns it as the "houseTypeData" extra with RESULT_OK and closes the screen.
 */
package com.dalmevio.tangshan.controller.map.map_search

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.basic_lib.base.BaseVMActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActivityMapSearchBinding
import com.dalmevio.tangshan.model.vo.MapSearchVO
import app.android.util.PrefsUtils
import app.ui.ext2.dpToPx
import app.ui.ext2.setGoneOrVisible
import app.map.search.MapSearchAdapter
import app.map.search.MapSearchViewModel
import kotlinx.android.synthetic.main.activity_map_search.*

class MapSearchActivity :
    BaseVMActivity<MapSearchViewModel, ActivityMapSearchBinding>() {

    // Created on first use; initData gives it a header and a click listener, and onSearchResult
    // gives it an empty view once the first result list arrives.
    private val mSearchAdapter by lazy { MapSearchAdapter() }
    // Assigned in initView; setHistoryData inflates each history row through it.
    private var mInflater: LayoutInflater? = null
    private var mDialog: Dialog? = null
    // Inflated once in initData, but attached to the adapter only when a non-null result list
    // first comes in.
    private lateinit var emptyView: View
    // A TextView that is never given text and serves only as the adapter's header.
    private lateinit var tvHeader: TextView

    override fun initData(bundle: Bundle?) {
        // The "houseType" extra is required, since the !! throws if it is missing; the view model
        // keeps the value for the later save, clear and reload steps.
        mViewModel.houseType = intent.getStringExtra("houseType")!!
        // A type outside the four handled values matches no branch and leaves hasHistory
        // unchanged.
        when (intent.getStringExtra("houseType")!!) {
            "second" -> {
                // The stored object is read twice, once to test for null and once to render, and
                // the cast assumes each key holds an ArrayList of MapSearchVO.
                if (PrefsUtils.getObject("mapSecondHouse") != null) {
                    setHistoryData((PrefsUtils.getObject("mapSecondHouse") as ArrayList<MapSearchVO>))
                    mViewModel.hasHistory.value = true
                } else {
                    mViewModel.hasHistory.value = false
                }
            }
            "new" -> {
                if (PrefsUtils.getObject("mapNewHouse") != null) {
                    setHistoryData((PrefsUtils.getObject("mapNewHouse") as ArrayList<MapSearchVO>))
                    mViewModel.hasHistory.value = true
                } else {
                    mViewModel.hasHistory.value = false
                }
            }
            "rent" -> {
                if (PrefsUtils.getObject("mapRentHouse") != null) {
                    setHistoryData((PrefsUtils.getObject("mapRentHouse") as ArrayList<MapSearchVO>))
                    mViewModel.hasHistory.value = true
                } else {
                    mViewModel.hasHistory.value = false
                }
            }
            "first" -> {
                if (PrefsUtils.getObject("mapFirstHouse") != null) {
                    setHistoryData((PrefsUtils.getObject("mapFirstHouse") as ArrayList<MapSearchVO>))
                    mViewModel.hasHistory.value = true
                } else {
                    mViewModel.hasHistory.value = false
                }
            }
        }
        //添加头布局
        val listParames = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(this, 21f)
        )
        // The header has a fixed 21dp height and no text, so it only adds space above the first
        // result.
        tvHeader = TextView(this)
        tvHeader.layoutParams = listParames
        mSearchAdapter.addHeaderView(tvHeader)
        //添加空布局
        val inflater = LayoutInflater.from(this)
        // Inflating against the RecyclerView's parent with attachToRoot false gives the empty view
        // layout params without adding it to that parent.
        val parent = mBinding.rvSearch.parent as ViewGroup
        emptyView =
            inflater.inflate(R.layout.view_house_empty, parent, false)
        emptyView.findViewById<TextView>(R.id.tv_empty).setText(R.string.map_search_no_mark)
        rvSearch.layoutManager = LinearLayoutManager(this)
        rvSearch.adapter = mSearchAdapter
        mSearchAdapter.setOnItemClickListener { adapter, view, position ->
            onSearchResultClick(
                adapter,
                view,
                position
            )
        }
    }

    override fun initView() {
        mBinding.viewModel = mViewModel
        mInflater = LayoutInflater.from(this)
        // Cancel closes the screen without setting a result.
        searchCancel.setOnClickListener {
            onCancelClick(it)
        }
    }

    override fun startObserve() {
        mViewModel.searchResult.observe(this) { onSearchResult(it) }
    }

    override fun viewModelClass(): Class<MapSearchViewModel> {
        return MapSearchViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_map_search
    }


    /**
     * 判断是否有搜索历史
     */
    private fun isHistoryData(houseType:String):Boolean{
        // Reports only whether a stored object exists under the type's key; any other type gives
        // false.
        when (houseType) {
            "second" -> {
                return PrefsUtils.getObject("mapSecondHouse") != null
            }
            "new" -> {
                return PrefsUtils.getObject("mapNewHouse") != null
            }
            "rent" -> {
                return PrefsUtils.getObject("mapRentHouse") != null
            }
            "first" -> {
                return PrefsUtils.getObject("mapFirstHouse") != null
            }
        }
        return false
    }
    /**
     * 保存点击后的数据
     */
    private fun saveHistoryData(vo: MapSearchVO) {
        // An unknown house type matches no branch, so nothing is saved.
        when (mViewModel.houseType) {
            "second" -> {
                addToHistory(vo, "mapSecondHouse")
            }
            "new" -> {
                addToHistory(vo, "mapNewHouse")
            }
            "rent" -> {
                addToHistory(vo, "mapRentHouse")
            }
            "first" -> {
                addToHistory(vo, "mapFirstHouse")
            }
        }

    }

    private fun addToHistory(vo: MapSearchVO, houseType: String) {
        // Starts empty when nothing is stored under the key, so the first save writes a one-item
        // list.
        var mHistoryList = ArrayList<MapSearchVO>()
        if (PrefsUtils.getObject(houseType) != null) {
            mHistoryList = PrefsUtils.getObject(houseType) as ArrayList<MapSearchVO>
        }
        // indexOf relies on MapSearchVO equality; a match is removed here and re-added at the
        // front, so repeating a pick reorders the list without growing it.
        val index = mHistoryList.indexOf(vo)
        if (index != -1) {
            mHistoryList.removeAt(index)
        } else {
            // A new entry first trims the list to 9 so the insert below leaves at most 10.
            // Example: with 12 stored, the loop removes indexes 11, 10 and 9, leaving 9, and the
            // insert makes 10.
            val maxSize = 10
            var i = mHistoryList.size
            if (maxSize <= i) {
                // The post-decrement compares the old value, then removes at the decremented
                // index; with exactly 10 stored, one pass removes index 9 and the next check, 9 >=
                // 10, stops.
                while (i-- >= maxSize) {
                    mHistoryList.removeAt(i)
                }
            }
        }
        // The newest pick goes first, so the history reads most recent first.
        mHistoryList.add(0, vo)
        // The whole list is written back under the same key, replacing the stored one.
        PrefsUtils.putObject(houseType, mHistoryList)
    }

    private fun setHistoryData(mHistoryList: ArrayList<MapSearchVO>) {
        // Existing rows are cleared first so repeated calls, as from setStoreData, don't duplicate
        // entries.
        LvHistory.removeAllViews()
        mHistoryList.forEach {
            val tv_choose =
                mInflater?.inflate(R.layout.item_history, LvHistory, false)
            (tv_choose as TextView).text = it.communityName
            LvHistory.addView(tv_choose)
            // Each row's listener captures its own MapSearchVO, so a tap returns that entry.
            tv_choose.setOnClickListener { view ->
                onHistoryItemClick(it, view)
            }

        }
    }

    private fun onHistoryItemClick(search: MapSearchVO, view: View) {
        mViewModel.hasHistory.value = false
        saveHistoryData(search)
        setStoreData()
        // The selection rides back on the activity's own launching intent, so the caller also
        // receives its original extras such as "houseType".
        setResult(RESULT_OK, intent.putExtra("houseTypeData", search))
        finish()
    }

    /**
     * 缓存保存数据
     */
    private fun setStoreData() {
        // Uses the same key mapping as saveHistoryData; when nothing is stored, the panel's
        // current rows are left as they are.
        when (mViewModel.houseType) {
            "second" -> {
                if (PrefsUtils.getObject("mapSecondHouse") != null) {
                    setHistoryData((PrefsUtils.getObject("mapSecondHouse") as ArrayList<MapSearchVO>))
                }
            }
            "new" -> {
                if (PrefsUtils.getObject("mapNewHouse") != null) {
                    setHistoryData((PrefsUtils.getObject("mapNewHouse") as ArrayList<MapSearchVO>))
                }
            }
            "rent" -> {
                if (PrefsUtils.getObject("mapRentHouse") != null) {
                    setHistoryData((PrefsUtils.getObject("mapRentHouse") as ArrayList<MapSearchVO>))
                }
            }
            "first" -> {
                if (PrefsUtils.getObject("mapFirstHouse") != null) {
                    setHistoryData((PrefsUtils.getObject("mapFirstHouse") as ArrayList<MapSearchVO>))
                }
            }
        }
    }

    private fun onSearchResult(state: MapSearchViewModel.UiState) {
        // A non-null list means new results: the adapter gets the current keyword, the list is
        // replaced, and the cursor moves to the end of the search field.
        state.list?.let {
            mSearchAdapter.setKeyText(mViewModel.keyword.value)
            mSearchAdapter.setNewInstance(it as MutableList<MapSearchVO>?)
            etSearch.setSelection(etSearch.text.length)
            // The null check attaches the empty view only on the first result list.
            if (mSearchAdapter.emptyLayout == null) {
                mSearchAdapter.setEmptyView(emptyView)
            }
        }
        // The loading indicator is dismissed for every state, whatever fields it carries.
        state.dismissLoading()
        // When searching stops, results are cleared and the history panel returns only if history
        // is stored for this type; in either case rvSearch gets the inverted flag.
        state.isSearching?.let {
            if (!it) {
                mSearchAdapter.setNewInstance(null)
                mViewModel.hasHistory.value = isHistoryData(mViewModel.houseType)
            }
            setGoneOrVisible(rvSearch, !it)
        }
        // Clearing empties the panel, hides it, then stores null under the type's key.
        if (state.isHistoryCleared == true) {
            LvHistory.removeAllViews()
            mViewModel.hasHistory.value = false
            clearHistoryData(mViewModel.houseType)
        }

        state.isHistoryOpened?.let {
            // History shows only when something is stored and the flag is false; the rows are then
            // reloaded from storage.
            mViewModel.hasHistory.value = isHistoryData(mViewModel.houseType) && !it
            setStoreData()
        }
    }

    /**
     * 清空缓存历史数据
     */
    private fun clearHistoryData(houseType: String) {
        // Writes null under the type's key; an unknown type leaves storage untouched.
        when (houseType) {
            "second" -> {
                PrefsUtils.putObject("mapSecondHouse", null)
            }
            "new" -> {
                PrefsUtils.putObject("mapNewHouse", null)
            }
            "rent" -> {
                PrefsUtils.putObject("mapRentHouse", null)
            }
            "first" -> {
                PrefsUtils.putObject("mapFirstHouse", null)
            }
        }

    }

    private fun onSearchResultClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // The clicked item is handled like a history tap: saved to the front of history, the panel
        // redrawn, and the item returned with RESULT_OK before the screen closes.
        val vo = adapter.getItem(position) as MapSearchVO
        saveHistoryData(vo)
        setStoreData()
        setResult(RESULT_OK, intent.putExtra("houseTypeData", vo))
        finish()
    }

    private fun onCancelClick(view: View) {
        finish()
    }
}
