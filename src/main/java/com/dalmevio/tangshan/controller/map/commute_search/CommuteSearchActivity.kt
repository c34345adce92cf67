/*
 * A search screen for picking a commute address. The view model pushes UI state: search results
 * fill the adapter, and other flags switch between the result list and a row of history chips.
 * Picking either a result or a chip follows the same path. The entry is saved to history, the
 * chosen address is written under "commuteRentAddress", and the screen finishes with RESULT_OK.
 * History is kept under "commuteRentHouse" as a list, newest first, holding at most ten entries.
 */
package com.dalmevio.tangshan.controller.map.commute_search

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.util.PrefsUtils
import app.ui.ext2.dpToPx
import app.ui.ext2.setGoneOrVisible
import com.galveren.basic_lib.base.BaseVMActivity
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActivityCommuteSearchBinding
import com.dalmevio.tangshan.model.vo.commute.CommuteSearchVO
import com.dalmevio.tangshan.views.FlowLayout
import app.map.commute_search.CommuteSearchAdapter
import app.map.commute_search.CommuteSearchViewModel

/**
 * @Description : 地图通勤搜索页面
 */
class CommuteSearchActivity : BaseVMActivity<CommuteSearchViewModel, ActivityCommuteSearchBinding>() {

    /**
     * Set in initView. setHistoryData inflates each chip through it, so chips can only be built
     * after initView has run.
     */
    private var mInflater: LayoutInflater? = null

    private val mSearchAdapter by lazy {
        CommuteSearchAdapter()
    }

    /**
     * Empty 21dp-high header placed above the search results.
     */
    private lateinit var tvHeader : TextView

    /**
     * Inflated once in initData and attached to the adapter only on the first non-null result
     * list.
     */
    private lateinit var emptyView: View

    /**
     * 判断列表是否有数据
     */
    private fun isHistoryData() : Boolean {
        // Becomes false only after clearHistoryData stores null. Every list that saveHistoryData
        // writes holds at least one entry.
        return PrefsUtils.getObject("commuteRentHouse") != null
    }

    /**
     * 存储历史记录
     */
    private fun saveHistoryData(commuteSearchVO: CommuteSearchVO) {
        val list = if (PrefsUtils.getObject("commuteRentHouse") == null) {
            arrayListOf<CommuteSearchVO>()
        } else {
            val obj = PrefsUtils.getObject("commuteRentHouse")
            obj as ArrayList<CommuteSearchVO>
        }
        // The lookup uses CommuteSearchVO equality. A repeated pick is removed here and re-added
        // at index 0, so it moves to the front without growing the list.
        val indexOf = list.indexOf(commuteSearchVO)
        if (indexOf != -1) {
            list.removeAt(indexOf)
        }else{
            // 最多保留10条记录
            if (10 <= list.size) {
                // This loop trims a full list before the new entry goes in. With 10 entries, i=10
                // removes index 9, leaving 9. With 12 entries, indices 11, 10 and 9 go, leaving 9.
                // After the add, the list holds 10.
                for (i in list.size downTo 10) {
                    list.removeAt(i - 1)
                }
            }
        }
        list.add(0, commuteSearchVO)
        PrefsUtils.putObject("commuteRentHouse", list)
    }

    /**
     * 设置历史记录
     */
    private fun setHistoryData(data: ArrayList<CommuteSearchVO>) {
        // The row is emptied first so that re-rendering does not duplicate chips.
        findViewById<FlowLayout>(R.id.LvHistory).removeAllViews()
        data.forEach {
            val view = mInflater?.inflate(R.layout.item_history,
                findViewById<FlowLayout>(R.id.LvHistory),
                false) as TextView
            view.text = it.name
            findViewById<FlowLayout>(R.id.LvHistory).addView(view)
            // The stored entry `it` is saved, not the clicked view `it1`.
            view.setOnClickListener { it1 ->
                mViewModel.isShowHistory.set(false)
                saveHistoryData(it)
                // The chips are re-rendered from the reordered stored list just before the screen
                // finishes.
                setStoreData()
                PrefsUtils.putObject("commuteRentAddress", it)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * 加载历史记录
     */
    private fun setStoreData() {
        if (PrefsUtils.getObject("commuteRentHouse") != null) {
            val history = PrefsUtils.getObject("commuteRentHouse")
            setHistoryData(history as ArrayList<CommuteSearchVO>)
        }
    }

    /**
     * 清空历史记录
     */
    private fun clearHistoryData() {
        PrefsUtils.putObject("commuteRentHouse", null)
    }

    override fun initData(bundle: Bundle?) {
        // History is shown at start only when a list is stored. Otherwise the history section
        // stays hidden.
        if (PrefsUtils.getObject("commuteRentHouse") != null) {
            val history = PrefsUtils.getObject("commuteRentHouse")
            setHistoryData(history as ArrayList<CommuteSearchVO>)
            mViewModel.isShowHistory.set(true)
        } else {
            mViewModel.isShowHistory.set(false)
        }
        tvHeader = TextView(this)
        tvHeader.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT, this.dpToPx(21F))
        mSearchAdapter.addHeaderView(tvHeader)
        val inflater = LayoutInflater.from(this)
        emptyView = inflater.inflate(R.layout.view_house_empty,
            (mBinding.rvSearch.parent as ViewGroup),false)
        emptyView.findViewById<TextView>(R.id.tv_empty).setText(R.string.map_search_no_address)
        findViewById<RecyclerView>(R.id.rvSearch).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvSearch).adapter = mSearchAdapter
        // A tapped result is handled exactly like a tapped history chip.
        mSearchAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as CommuteSearchVO
            saveHistoryData(item)
            setStoreData()
            PrefsUtils.putObject("commuteRentAddress", item)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun initView() {
        mBinding.viewModel = mViewModel
        mInflater = LayoutInflater.from(this)
        val close: TextView = findViewById(R.id.searchCancel)
        close.setOnClickListener {
            finish()
        }
    }


    override fun startObserve() {
        mViewModel.run {
            // Each field of the state is nullable, and only the non-null ones act.
            uiState.observe(this@CommuteSearchActivity) { uiBean ->
                uiBean.searchList?.let {
                    // The current keyword is passed before the list so the adapter has it when
                    // binding the new rows.
                    mSearchAdapter.setKeyText(searchKey.get())
                    mSearchAdapter.setNewInstance(it)
                    // Places the cursor at the end of the search text after results arrive.
                    findViewById<EditText>(R.id.etSearch).setSelection(findViewById<EditText>(R.id.etSearch).text.length)
                    if (mSearchAdapter.emptyLayout == null) {
                        mSearchAdapter.setEmptyView(emptyView)
                    }
                }
                uiBean.isLoading
                // A false value clears the results and brings history back if any is stored. The
                // list's visibility is then set from !isEmpty.
                uiBean.isSearchEmpty?.let { isEmpty ->
                    if (!isEmpty) {
                        mSearchAdapter.setNewInstance(null)
                        isShowHistory.set(isHistoryData())
                    }
                    setGoneOrVisible(findViewById<RecyclerView>(R.id.rvSearch), !isEmpty)
                }
                uiBean.isClearHistory?.let {
                    if (it) {
                        // Clearing removes the chips and hides history, then deletes the stored
                        // list, so isHistoryData becomes false.
                        findViewById<FlowLayout>(R.id.LvHistory).removeAllViews()
                        isShowHistory.set(false)
                        clearHistoryData()
                    }
                }
                uiBean.isSearching?.let {
                    // History shows only when it exists and no search is in progress. With no
                    // history, setStoreData leaves the chips untouched.
                    isShowHistory.set(isHistoryData() && !it)
                    setStoreData()
                }
            }
        }
    }

    override fun viewModelClass() = CommuteSearchViewModel::class.java

    override fun getLayoutId() = R.layout.activity_commute_search
}
