/*
 * Runs a store search screen that hands the chosen store back to the caller as the "store_data"
 * extra with RESULT_OK, then finishes. The caller must send a MapStoreSearchVO under that key, and
 * its community name, when not blank, becomes the view model's search key. Search results arrive
 * through the view model's uiState and fill a list adapter. A history of picked stores is kept in
 * PrefsUtils under "nearby_stores", newest first and capped at ten, and shown as tappable rows in
 * LvHistory. Picking a result or a history row saves it to that history before returning it.
 */
package com.dalmevio.tangshan.controller.nearby_stores.search

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.android.util.PrefsUtils
import app.ui.ext2.dpToPx
import app.ui.ext2.setGoneOrVisible
import com.galveren.basic_lib.base.BaseVMActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActivityStoreSearchBinding
import com.dalmevio.tangshan.model.vo.MapStoreSearchVO
import app.nearby.store.search.StoreSearchAdapter
import app.nearby.store.search.StoreSearchViewModel
import kotlinx.android.synthetic.main.activity_store_search.*

class StoreSearchActivity : BaseVMActivity<StoreSearchViewModel, ActivityStoreSearchBinding>() {
    private val mStoreSearchAdapter by lazy { StoreSearchAdapter() }
    private lateinit var tvHeader: TextView
    private lateinit var emptyView: View
    private var mInflater: LayoutInflater? = null
    // Default instance until initView replaces it with the intent's extra.
    private var mMapStoreSearchVO = MapStoreSearchVO()
    override fun viewModelClass() = StoreSearchViewModel::class.java
    override fun initData(bundle: Bundle?) {
        mInflater = LayoutInflater.from(this)

        // History rows are rendered and shown only when something is stored under "nearby_stores".
        if (isHistoryData()) {
            setStoreData()
            mViewModel.historyVisible.value = true
        } else mViewModel.historyVisible.value = false
        // Fixed-height spacer header, 20 + 1 = 21 dp tall, placed above the results.
        tvHeader = TextView(this).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dpToPx(20f + 1f)
            )
        }
        mStoreSearchAdapter.addHeaderView(tvHeader)
        // Inflated with the RecyclerView's parent only for layout params and left unattached;
        // onUiStateChanged attaches it to the adapter.
        emptyView =
            LayoutInflater.from(this).inflate(R.layout.view_house_empty, mBinding.rvSearch.parent as ViewGroup, false)
        emptyView.findViewById<TextView>(R.id.tv_empty).setText(R.string.map_search_no_mark)
        rvSearch.layoutManager = LinearLayoutManager(this)
        rvSearch.adapter = mStoreSearchAdapter
        mStoreSearchAdapter.setOnItemClickListener { adapter, _, position ->
            onSearchItemClick(adapter, position)
        }
        etSearch.setOnEditorActionListener { _, actionId, _ -> onSearchEditorAction(actionId) }
    }

    override fun initView() {
        mBinding.viewModel = mViewModel
        searchCancel.setOnClickListener { this.onCancelClick() }
        // The hard cast throws if the caller sent no "store_data" extra.
        mMapStoreSearchVO = intent.getSerializableExtra("store_data") as MapStoreSearchVO
        if (mMapStoreSearchVO.communityName.isNullOrBlank()) {
            etSearch.setHint(R.string.input_stroe_name_marker)
        } else {
            mViewModel.searchKey.value = mMapStoreSearchVO.communityName
        }
    }

    override fun startObserve() {
        mViewModel.uiState.observe(this) {
            onUiStateChanged(mViewModel,it)
        }
    }

    private fun onUiStateChanged(viewModel: StoreSearchViewModel,it: StoreSearchViewModel.StoreSearchUiState) {
        // The adapter gets the current key text, which the cast requires to be non-null, and the
        // cursor moves to the end of the query.
        it.searchResults?.let {
            mStoreSearchAdapter.setKeyText(viewModel.searchKey.value as String)
            mStoreSearchAdapter.setNewInstance(it)
            etSearch.setSelection(etSearch.text.length)
            // The empty view is attached only with the first delivered results, so the list shows
            // no empty view before any search.
            if (mStoreSearchAdapter.emptyLayout == null) {
                mStoreSearchAdapter.setEmptyView(emptyView)
            }
        }
        it.consume()
        it.showResult?.let {

            // When showResult is false, results are cleared and history reappears if any is
            // stored; the negated flag is passed to setGoneOrVisible for the list.
            if (!it) {
                mStoreSearchAdapter.setNewInstance(null)
                viewModel.historyVisible.value = isHistoryData()
            }
            rvSearch.setGoneOrVisible(!it)
        }
        if (it.clearHistory==true) {
            LvHistory.removeAllViews()
            viewModel.historyVisible.value = false
            // Storing null makes isHistoryData return false from now on.
            PrefsUtils.putObject("nearby_stores", null)
        }
        it.historyChanged?.let {
            // History is visible only when something is stored and historyChanged is false.
            viewModel.historyVisible.value = isHistoryData() && !it
            setStoreData()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_store_search
    }

    private fun onSearchItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val search = adapter.getItem(position) as MapStoreSearchVO
        saveHistoryData(search)
        setStoreData()
        setResult(Activity.RESULT_OK, intent.putExtra("store_data", search))
        finish()
    }

    private fun onCancelClick() {
        finish()
    }

    private fun onSearchEditorAction(actionId: Int): Boolean {
        var handle = false
        // IME_NULL covers the enter key. Returning true consumes these two actions, and any other
        // action returns false for default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL) {
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                currentFocus?.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
            // A blank query ends the screen with a new, default MapStoreSearchVO as the result.
            if (etSearch.text.toString().trim().isBlank()) {
                setResult(Activity.RESULT_OK, intent.putExtra("store_data", MapStoreSearchVO()))
                finish()
            }
            handle = true
        }
        return handle

    }

    private fun isHistoryData(): Boolean {
        return PrefsUtils.getObject("nearby_stores") != null
    }

    private fun saveHistoryData(keyText: MapStoreSearchVO) {
        saveSearchHistory(keyText, "nearby_stores")
    }

    private fun saveSearchHistory(vo: MapStoreSearchVO, key: String) {
        var list = arrayListOf<MapStoreSearchVO>()
        if (PrefsUtils.getObject(key) != null) list = PrefsUtils.getObject(key) as ArrayList<MapStoreSearchVO>
        // indexOf matches through MapStoreSearchVO's equals, so an equal entry is moved rather
        // than duplicated.
        val position = list.indexOf(vo)
        // an entry already present moves to the front; otherwise trim the list so that at most 10 remain after adding
        if (position != -1) list.removeAt(position)
        else if (10 <= list.size) {
            var size = list.size
            // For a 12-entry list, the checks see 12, 11 and 10, removing indices 11, 10 and 9.
            // That leaves 9 entries, so 10 remain after the add.
            while (size-- >= 10) {
                list.removeAt(size)
            }
        }
        list.add(0, vo)
        PrefsUtils.putObject(key, list)
    }

    private fun setHistoryData(data: ArrayList<MapStoreSearchVO>) {
        LvHistory.removeAllViews()
        for (vo in data) {
            // Each row comes from item_history, whose root must be a TextView; mInflater is set in
            // initData.
            val view = mInflater?.inflate(R.layout.item_history, LvHistory, false) as TextView
            view.text = vo.communityName
            LvHistory.addView(view)
            view.setOnClickListener { onHistoryItemClick(vo, it) }
        }
    }

    private fun onHistoryItemClick(search: MapStoreSearchVO, view: View) {
        // Hides the history first, then follows the same save-and-return path as
        // onSearchItemClick.
        mViewModel.historyVisible.value = false
        saveHistoryData(search)
        setStoreData()
        setResult(Activity.RESULT_OK, intent.putExtra("store_data", search))
        finish()
    }

    private var mDialog: Dialog? = null

    private fun setStoreData() {
        if (PrefsUtils.getObject("nearby_stores") != null) {
            val list = PrefsUtils.getObject("nearby_stores") as ArrayList<MapStoreSearchVO>
            setHistoryData(list)
        }
    }
}
