/*
 * Lets the user search communities by name and hands the chosen one back to the calling screen.
 * The layout binding connects the view model, and startObserve routes each search state into
 * onSearchStateChanged, which refreshes the list and its visibility. Tapping a row sets an OK
 * result, hides the keyboard and closes the screen.
 */
package com.dalmevio.tangshan.controller.home_house_community

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.empty.houseEmptyView
import app.ui.ext2.setGoneOrVisible
import com.galveren.basic_lib.base.BaseVMActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dalmevio.tangshan.R
import app.house.search.HouseSearchAdapter
import app.home.community.SearchViewModel
import com.dalmevio.tangshan.databinding.ActivityCommunitySearchBinding
import com.dalmevio.tangshan.model.vo.SearchVO
import kotlinx.android.synthetic.main.activity_community_search.*

class CommunitySearchActivity : BaseVMActivity<SearchViewModel, ActivityCommunitySearchBinding>() {
    private val mSearchAdapter by lazy { HouseSearchAdapter() }
    private var mInflater: LayoutInflater? = null
    private var mDialog: Dialog? = null

    override fun initView() {
        setTitleContent("小区名称")
        setBackListener { onBackClick(it) }
        etSearch.requestFocus()
        // The layout needs the view model so that mViewModel.text holds the typed query that is
        // read back when results arrive.
        mBinding.viewModel = mViewModel
        mInflater = LayoutInflater.from(this)
    }

    override fun initData(bundle: Bundle?) {
        rvSearch.layoutManager = LinearLayoutManager(this)
        rvSearch.adapter = mSearchAdapter
        mSearchAdapter.setOnItemClickListener(::onItemClick)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_community_search
    }

    override fun viewModelClass(): Class<SearchViewModel> {
        return SearchViewModel::class.java
    }

    private fun onSearchStateChanged(state: SearchViewModel.SearchState) {
        // A null searchList means this state carries no new results, so the adapter is left as it
        // is.
        state.searchList?.also { list ->
            if (list.size <= 0) {
                // The empty view is set before the empty list is applied, so the adapter shows the
                // message instead of a blank list.
                mSearchAdapter.setEmptyView(houseEmptyView("很遗憾，没有找到相关小区"))
            }
            mSearchAdapter.setNewInstance(list)
            mSearchAdapter.setKeyText(mViewModel.text.get())
            // Puts the cursor at the end of the query after the results refresh.
            etSearch.setSelection(etSearch.text.length)
            mDialog?.dismiss()
        }
        // This is checked separately from searchList, so one state can update both.
        state.showList?.also { visible ->
            if (!visible) {
                // Clearing the adapter when the list is hidden keeps old results from showing up
                // again.
                mSearchAdapter.setNewInstance(null)
            }
            rvSearch.setGoneOrVisible(visible.not())
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every adapter item is a SearchVO.
        val vo = adapter.getItem(position) as SearchVO
        // The caller reads the keys "communityName" and "communityId"; communityId is null when
        // vo.id is null.
        setResult(
            Activity.RESULT_OK,
            Intent().putExtra("communityName", vo.name).putExtra(
                "communityId", vo.id?.toInt()
            )
        )
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            currentFocus?.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
        // The result is set before finish so the caller receives it.
        finish()
    }

    private fun onBackClick(v: View) {
        onBackPressed()
    }

    override fun startObserve() {
        mViewModel.searchState.observe(this) { state -> onSearchStateChanged(state) }
    }
}
