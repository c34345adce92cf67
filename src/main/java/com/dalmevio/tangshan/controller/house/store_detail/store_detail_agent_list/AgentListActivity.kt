/*
 * Shows a paged list of one store's agents with call and chat actions, and a button that sends the
 * user to a map app or a web map for the store's location. initView reads the store id, the user's
 * location and the store header from the intent; initData wires the list and requests the first
 * page from the view model, and startObserve passes each result to showAgentList. The page counter
 * is shared state: the load-more listener raises it before each request, the observer lowers it
 * when a later page fails, and showAgentList reads it to choose between replacing and appending
 * rows.
 */
package com.dalmevio.tangshan.controller.house.store_detail.store_detail_agent_list

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galveren.basic_lib.base.BaseVMActivity
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActivityAgentListBinding
import com.dalmevio.tangshan.model.common.LocationBean
import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO
import com.dalmevio.tangshan.model.dto.PageInfoAgent
import com.dalmevio.tangshan.model.dto.StoreAgentDTO
import com.dalmevio.tangshan.model.vo.AgentData
import com.dalmevio.tangshan.model.vo.StoreDetailTopVO
import com.google.android.material.bottomsheet.BottomSheetDialog

import app.android.util.isInstallApk
import app.android.util.openBaiduMap
import app.android.util.openBrowserMap
import app.android.util.openGaodeMap
import app.android.util.openTentcentMap
import app.ui.ext.getColor2
import app.ui.ext.toast
import app.ui.ext.toastRes
import app.loadmore.LoadMoreFooter
import app.agent2.AgentStoreNavigator
import app.login.loginValid
import app.util.ChatUtils
import app.util.TelephoneDialer
import com.dalmevio.tangshan.views.skeleton.PagedListBuilder
import com.dalmevio.tangshan.views.skeleton.SkeletonScreen
import app.ui.ext2.setGoneOrVisible
import app.ui.store.agent.AgentListAdapter

class AgentListActivity : BaseVMActivity<AgentListViewModel, ActivityAgentListBinding>() {

    /**
     * One adapter instance is shared by the RecyclerView, the skeleton builder and both click
     * listeners, so all of them act on the same data list.
     */
    private val agentListAdapter by lazy {
        AgentListAdapter()
    }
    private var dialog: Dialog? = null

    /**
     * Converted with toInt in every request, so a non-numeric value throws NumberFormatException
     * there, while a missing extra sends a null storeId.
     */
    private var storeId: String? = null
    private var skeletonScreen: SkeletonScreen? = null
    /**
     * One-based number of the most recently requested page; 1 means the result replaces the list,
     * and anything higher means it is appended.
     */
    private var page = 1
    private var locationBean = LocationBean()
    /**
     * The default instances are replaced in initView; the map chooser reads the store's
     * coordinates and name from here and the user's position from locationBean.
     */
    private var storeDetailTopVO = StoreDetailTopVO()

    /**
     * Empty or null data on page 1 clears the list, while on a later page it only ends load-more.
     * A non-empty page shorter than 20 is treated as the last one: for 45 agents the pages hold
     * 20, 20 and 5, and the third page calls loadMoreEnd.
     */
    private fun showAgentList(data: List<AgentData>?) {
        if (data.isNullOrEmpty()) {
            if (page == 1) {
                skeletonScreen?.hide()
                agentListAdapter.setNewInstance(null)
            } else {
                agentListAdapter.loadMoreModule.loadMoreEnd()
            }
        } else {
            if (page == 1) {
                skeletonScreen?.hide()
                agentListAdapter.setNewInstance(data.toMutableList())
            } else {
                agentListAdapter.addData(data)
            }
            // 20 must match the pageSize sent in both requests, or a full final page would be
            // mistaken for a partial one, or the reverse.
            if (data.size < 20) {
                agentListAdapter.loadMoreModule.loadMoreEnd()
            } else {
                agentListAdapter.loadMoreModule.loadMoreComplete()
            }
        }
    }

    /**
     * 打开地图选择器
     */
    private fun showMapChooser() {
        // Each pair holds an installed flag and a package name; the same package names pick the
        // branch below.
        val mapsInfo = listOf(
            Pair(isInstallApk(this, "com.autonavi.minimap"), "com.autonavi.minimap"),
            Pair(isInstallApk(this, "com.baidu.BaiduMap"), "com.baidu.BaiduMap"),
            Pair(isInstallApk(this, "com.tencent.map"), "com.tencent.map")
        )

        val installedCount = mapsInfo.count { it.first }
        // Only read when exactly one app is installed, so the empty fallback is never matched in
        // that branch.
        val installedPackage = mapsInfo.find { it.first }?.second ?: ""

        // The count picks the route: one app opens it directly, none falls back to the browser,
        // and two or three show a sheet listing them.
        when (installedCount) {
            // only one map app is installed: open it directly
            1 -> {
                when (installedPackage) {
                    "com.tencent.map" -> openTentcentMap(
                        this,
                        storeDetailTopVO.latitude,
                        storeDetailTopVO.longitude,
                        storeDetailTopVO.storeName
                    )
                    "com.baidu.BaiduMap" -> openBaiduMap(
                        this,
                        storeDetailTopVO.latitude,
                        storeDetailTopVO.longitude,
                        storeDetailTopVO.storeName
                    )
                    "com.autonavi.minimap" -> openGaodeMap(
                        this,
                        storeDetailTopVO.latitude,
                        storeDetailTopVO.longitude,
                        storeDetailTopVO.storeName
                    )
                }
            }
            // The web map gets both ends of a route: the user's saved location, labelled with its
            // street, and the store.
            0 -> {
                toast(getString(R.string.open_web_map), isLong = false)
                val latA = locationBean.latitude
                val lngA = locationBean.longitude
                val nameA = locationBean.street
                val latB = storeDetailTopVO.latitude
                val lngB = storeDetailTopVO.longitude
                val nameB = storeDetailTopVO.storeName

                openBrowserMap(this, latA, lngA, nameA, latB, lngB, nameB)
            }
            else -> {
                val bottomSheetDialog = BottomSheetDialog(this)
                val sheetView = LayoutInflater.from(this).inflate(R.layout.view_map_sheet, null)
                val tvTenXunLayout = sheetView.findViewById<LinearLayout>(R.id.llTenXun)
                // Each row's visibility comes from a fresh install check rather than from
                // mapsInfo, so the sheet shows only apps that are present.
                tvTenXunLayout.setGoneOrVisible(!isInstallApk(this, "com.tencent.map"))
                tvTenXunLayout.setOnClickListener {
                    openTentcentMap(
                        this,
                        storeDetailTopVO.latitude,
                        storeDetailTopVO.longitude,
                        storeDetailTopVO.storeName
                    )
                    // Each handler dismisses the sheet after launching its map so it does not stay
                    // open behind the other app.
                    bottomSheetDialog.dismiss()
                }
                val tvBaiduLayout = sheetView.findViewById<LinearLayout>(R.id.llBaiDu)
                tvBaiduLayout.setGoneOrVisible(!isInstallApk(this, "com.baidu.BaiduMap"))
                tvBaiduLayout.setOnClickListener {
                    openBaiduMap(
                        this,
                        storeDetailTopVO.latitude,
                        storeDetailTopVO.longitude,
                        storeDetailTopVO.storeName
                    )
                    bottomSheetDialog.dismiss()
                }

                val tvMapLayout = sheetView.findViewById<LinearLayout>(R.id.llGaoDe)
                tvMapLayout.setGoneOrVisible(!isInstallApk(this, "com.autonavi.minimap"))
                tvMapLayout.setOnClickListener {
                    openGaodeMap(
                        this,
                        storeDetailTopVO.latitude,
                        storeDetailTopVO.longitude,
                        storeDetailTopVO.storeName
                    )
                    bottomSheetDialog.dismiss()
                }

                sheetView.findViewById<TextView>(R.id.tvCancel).setOnClickListener {
                    bottomSheetDialog.dismiss()
                }

                bottomSheetDialog.setContentView(sheetView)
                // The window is checked before reaching into the sheet's design_bottom_sheet
                // container; clearing that container's background lets the inflated layout supply
                // its own.
                if (bottomSheetDialog.window != null) {
                    bottomSheetDialog.window!!.findViewById<View>(R.id.design_bottom_sheet)
                        .setBackgroundResource(android.R.color.transparent)
                }
                bottomSheetDialog.show()
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        findViewById<ImageView>(R.id.ivNavigation).setOnClickListener {
            showMapChooser()
        }
        agentListAdapter.run {
            addChildClickViewIds(R.id.tvChat)
            addChildClickViewIds(R.id.tvCall)
            // The custom footer and the listener are set on the adapter's load-more module, whose
            // End, Complete and Fail calls elsewhere drive this footer.
            loadMoreModule.run {
                loadMoreView = LoadMoreFooter()
                setOnLoadMoreListener {
                    // The page counter is advanced before the request; startObserve rolls it back
                    // when a load-more request fails.
                    page++
                    mViewModel.fetchStoreAgents(
                        StoreAgentDTO(
                            pageInfo = PageInfoAgent(
                                pageNum = page,
                                pageSize = 20
                            ),
                            storeId = storeId?.toInt()
                        )
                    )
                }
            }
        }

        // The adapter must be attached here before the skeleton is built on the same RecyclerView.
        findViewById<RecyclerView>(R.id.rvAgent).run {
            layoutManager = LinearLayoutManager(this@AgentListActivity)
            adapter = agentListAdapter
        }
        // The skeleton's page size of 10 is separate from the request page size of 20 and does not
        // affect paging.
        skeletonScreen = PagedListBuilder.of(findViewById<RecyclerView>(R.id.rvAgent))
            .adapter(agentListAdapter)
            .setPullEnabled(false)
            .setPageSize(10)
            .setLoadMoreEnabled(true)
            .setEmptyLayout(R.layout.item_empty_agent)
            .build()
        // Uses the counter's current value, which is 1 the first time, so the result goes through
        // the replace path in showAgentList.
        mViewModel.fetchStoreAgents(
            StoreAgentDTO(
                pageInfo = PageInfoAgent(pageNum = page, pageSize = 20),
                storeId = storeId?.toInt()
            )
        )

        // Only tvChat and tvCall were registered as child click views, so the when covers every id
        // that can arrive here. Both actions share the same stat object built from the tapped
        // agent.
        agentListAdapter.setOnItemChildClickListener { adapter, view, position ->
            val agentItem = adapter.data[position] as AgentData
            val stat = AgentStatDTO().apply {
                agentPhone = agentItem.phone
                propertyId = agentItem.agentId
                sourceType = 22
                agentName = agentItem.agentName
            }
            when (view.id) {
                R.id.tvCall -> {
                    // A null or blank phone shows a message instead of opening the dialer.
                    if (agentItem.phone.isNullOrBlank()) {
                        toastRes(R.string.agent_no_phone)
                    } else {
                        TelephoneDialer.dial(stat, this@AgentListActivity)
                    }
                }
                // Chat runs only through loginValid, while calling does not require a login.
                R.id.tvChat -> loginValid(this@AgentListActivity) {
                    ChatUtils.sendChat(stat)
                }
            }
        }
        // Tapping the row itself opens the agent's store page, but only when agentId is non-null.
        agentListAdapter.setOnItemClickListener { adapter, view, position ->
            val agentItem = adapter.data[position] as AgentData
            agentItem.agentId?.let {
                AgentStoreNavigator.openAgentStore(it.toInt(), "60")
            }
        }
    }

    override fun initView() {
        setTitleContent(R.string.details_store_agent)
        setBackgroundColour(getColor2(this, R.color.white))
        setTitleLineVisibility(false)
        // The three extras must all be present: each `as` cast throws if its extra is missing or
        // of another type.
        storeId = intent.getStringExtra("store_id")
        locationBean = intent.getSerializableExtra("location") as LocationBean
        storeDetailTopVO = intent.getSerializableExtra("detail_top") as StoreDetailTopVO
        // The header is filled once from the intent object, not from view-model data.
        findViewById<TextView>(R.id.tvStoreName).text = storeDetailTopVO.storeName
        findViewById<TextView>(R.id.tvStoreAddress).text = storeDetailTopVO.address
    }

    override fun getLayoutId() = R.layout.activity_agent_list

    override fun startObserve() {
        // Results without storeAgentVO leave the list and skeleton as they were; on a later page
        // they roll page back and mark the load-more as failed.
        mViewModel.agentsLiveData.observe(this) {
            // Null or empty vo.data still reaches showAgentList, which decides between clearing
            // and ending load-more.
            it.storeAgentVO?.let { vo ->
                showAgentList(vo.data)
            }
            // For example, if the request for page 3 fails, the counter drops back to 2, so the
            // next scroll asks for page 3 again.
            if (it.storeAgentVO == null && page > 1) {
                page--
                agentListAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    override fun viewModelClass() = AgentListViewModel::class.java
}
