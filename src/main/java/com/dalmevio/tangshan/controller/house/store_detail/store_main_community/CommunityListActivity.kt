/*
 * Pages through a store's main communities. loadPage asks StoreDetailViewModel.mainPlot for the
 * current page, the uiState observer passes each successful page to showPage, and the load-more
 * listener advances page and asks again. page is the only paging state and is shared by the
 * request and showPage. The header texts come from the detail_top extra and stay blank when it is
 * missing.
 */
package com.dalmevio.tangshan.controller.house.store_detail.store_main_community

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.store.detail.StoreDetailViewModel
import app.ui.store.community.CommunityListAdapter
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.house.house_detail.HouseCommunityDetailActivity
import com.dalmevio.tangshan.model.bo.data.HouseDetailCommunity
import com.dalmevio.tangshan.model.dto.PageInfoAgent
import com.dalmevio.tangshan.model.dto.StoreAgentDTO
import com.dalmevio.tangshan.model.vo.CommunityData
import com.dalmevio.tangshan.model.vo.StoreDetailTopVO

/**
 * A store's main communities, a page of 20 at a time. The store detail opens it with store_id,
 * location and detail_top (the store's header); a row opens the community's detail.
 */
class CommunityListActivity : AppCompatActivity() {
    private val viewModel by lazy { ViewModelProvider(this)[StoreDetailViewModel::class.java] }
    private val communityAdapter by lazy { CommunityListAdapter() }
    /**
     * Read once from the store_id extra. The request converts it with toInt, so it must be null or
     * a decimal integer string.
     */
    private var storeId: String? = null
    /**
     * Pages count from 1, and showPage compares against 1 to decide between replacing the list and
     * appending to it.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_community_list)
        storeId = intent.getStringExtra("store_id")
        val top = intent.getSerializableExtra("detail_top") as? StoreDetailTopVO
        findViewById<TextView>(R.id.tvStoreName).text = top?.storeName
        findViewById<TextView>(R.id.tvStoreAddress).text = top?.address
        findViewById<View>(R.id.vIvTitleBack).setOnClickListener { finish() }
        findViewById<RecyclerView>(R.id.rvCommunity).run {
            layoutManager = LinearLayoutManager(this@CommunityListActivity)
            adapter = communityAdapter
        }
        communityAdapter.loadMoreModule.setOnLoadMoreListener {
            // The page number advances before the request, so showPage, which reads page when the
            // reply arrives, appends instead of replacing.
            page++
            loadPage()
        }
        // Rows are read back as CommunityData, so the cast fails if the adapter ever holds another
        // type.
        communityAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as CommunityData
            HouseCommunityDetailActivity.startToHouseDetail(HouseDetailCommunity(item.id, item.community), "53")
        }
        // Only mainPlotSuccess is handled; other uiState changes leave the list and the load-more
        // state as they are.
        viewModel.uiState.observe(this) { state ->
            state.mainPlotSuccess?.let { showPage(it.data) }
        }
        // First request, for page 1.
        loadPage()
    }

    private fun loadPage() {
        // PAGE_SIZE is sent as the page size and is also the short-page threshold in showPage.
        viewModel.mainPlot(StoreAgentDTO(PageInfoAgent(page, PAGE_SIZE), storeId?.toInt()))
    }

    /** Page 1 replaces the list, later pages append; a short page is the last one. */
    private fun showPage(data: List<CommunityData>?) {
        // A null page counts as empty, so page 1 with null data clears the list and ends loading.
        val rows = data.orEmpty().toMutableList()
        if (page == 1) communityAdapter.setNewInstance(rows) else communityAdapter.addData(rows)
        // With 20 per page, 20 rows keep load-more open and 7 rows end it. A last page of exactly
        // 20 therefore costs one more request, which returns empty.
        if (rows.size < PAGE_SIZE) {
            communityAdapter.loadMoreModule.loadMoreEnd()
        } else {
            communityAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
