/*
 * Shows one store's detail page: a header with name, address and counts, the store's agents, its
 * main communities, an auto-scrolling service list, and five-item previews of its sale and rental
 * houses. initView reads the store id and name from the launching intent, wires adapters and click
 * handlers and starts location. initData then sends every request to the view model with that id,
 * and startObserve renders each non-null result field of the shared ui state as it arrives. A
 * scroll listener on the outer NestedScrollView fades in the title bar and records house items
 * seen on screen into allList. The service auto-scroll timer is stopped in onStop and rebuilt in
 * onStart, and the location fix kept in mLocationBean is passed to the list pages opened from
 * here.
 */
package com.dalmevio.tangshan.controller.house.store_detail

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.agent2.AgentStoreNavigator
import app.android.util.PrefsUtils
import app.android.util.createLoadingDialog
import app.basic.device.DeviceUtils
import app.house.detail.component.CollapsingHeaderController
import app.login.loginValid
import app.ui.ext2.dpToPxInt
import app.ui.ext2.setGoneOrVisible
import app.util.AgentExposeUtils
import app.util.ChatUtils
import app.util.DialogUtils
import app.util.HouseUtils
import app.store.detail.StoreDetailViewModel
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.house.adapter.HouseRecyclerAdapter
import com.dalmevio.tangshan.controller.house.house_detail.HouseCommunityDetailActivity
import com.dalmevio.tangshan.controller.house.store_detail.store_detail_agent_list.AgentListActivity
import app.ui.store.agent.AgentListAdapter
import app.ui.store.community.CommunityListAdapter
import com.dalmevio.tangshan.controller.house.store_detail.store_main_community.CommunityListActivity
import com.dalmevio.tangshan.controller.house_detail_more.HouseMoreActivity
import com.dalmevio.tangshan.databinding.ActivityStoreDetailBinding
import com.dalmevio.tangshan.model.bo.data.HouseDetailCommunity
import com.dalmevio.tangshan.model.common.HouseQueryBean
import com.dalmevio.tangshan.model.common.LocationBean
import com.dalmevio.tangshan.model.common.QueryPageDTO
import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO
import com.tencent.qcloud.tim.uikit.modules.message.HouseStatDTO
import com.dalmevio.tangshan.model.dto.PageInfoAgent
import com.dalmevio.tangshan.model.dto.StoreAgentDTO
import com.dalmevio.tangshan.model.vo.AgentData
import com.dalmevio.tangshan.model.vo.CommunityData
import com.dalmevio.tangshan.model.vo.RentHouseVO
import com.dalmevio.tangshan.model.vo.SecondHouseVO
import com.dalmevio.tangshan.model.vo.ServerInfo
import com.dalmevio.tangshan.model.vo.StoreDetailTopVO
import com.dalmevio.tangshan.track.BaseStoreActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_store_detail.*
import java.io.Serializable
import java.util.concurrent.TimeUnit

/**
 * initData reads mStoreId, which only initView assigns, so the id must be read before the requests
 * go out or every request carries a null id.
 */
class StoreDetailActivity : BaseStoreActivity<StoreDetailViewModel, ActivityStoreDetailBinding>() {
    //门店id
    private var mStoreId: String? = null

    /**
     * Loading dialog made whenever the ui state asks for loading; only an error or the header
     * result dismisses it.
     */
    private var mDialog: Dialog? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_store_detail
    }

    override fun viewModelClass(): Class<StoreDetailViewModel> =
        StoreDetailViewModel::class.java


    /**
     * Store name from the intent; it becomes the title only after the header has scrolled past the
     * tint threshold.
     */
    private var mStoreName = ""
    /**
     * Each adapter is created on first access through the getters below, so each list keeps one
     * adapter instance for the activity's life.
     */
    private val mStoreAgentAdapterLazy = lazy { AgentListAdapter() }
    private val mStoreServeAdapterLazy = lazy { StoreServeAdapter(null) }
    private val mStoreMainCommunityAdapterLazy = lazy { CommunityListAdapter() }
    private val mSecondHouseAdapterLazy =
        lazy { HouseRecyclerAdapter<SecondHouseVO>() }
    private val mRentHouseAdapterLazy =
        lazy { HouseRecyclerAdapter<RentHouseVO>() }

    private val mStoreAgentAdapter
        get() = mStoreAgentAdapterLazy.value
    private val mStoreServeAdapter
        get() = mStoreServeAdapterLazy.value
    private val mStoreMainCommunityAdapter
        get() = mStoreMainCommunityAdapterLazy.value
    private val mSecondHouseRecyclerAdapter
        get() = mSecondHouseAdapterLazy.value
    private val mRentHouseRecyclerAdapter
        get() = mRentHouseAdapterLazy.value
    /**
     * Assigned only inside setServeList; onStart checks isInitialized to know whether the service
     * list was shown before restarting its timer.
     */
    private lateinit var mSmoothScroll: LinearSmoothScroller
    /**
     * Handle to the three-second auto-scroll timer; onStop sets it back to null, which is the
     * state onStart looks for.
     */
    private var mAutoTask: Disposable? = null

    /**
     * Created only when location permission is already granted or the user accepts the permission
     * dialog; it stays null otherwise, so every use goes through ?.
     */
    private var mLocationClient: AMapLocationClient? = null
    private var mLocationOption: AMapLocationClientOption? = null
    //定位结果
    private var mLocationBean = LocationBean()
    /**
     * Exposure records gathered by the scroll listener for sale and rental items, each passed
     * through HouseUtils.dialList.
     */
    val allList = arrayListOf<HouseStatDTO>()
    /**
     * 默认的定位参数
     */
    private fun getDefaultOption(): AMapLocationClientOption? {
        // Builds a one-shot, high-accuracy request that also asks for a street address; the http
        // timeout of 30000 is in milliseconds, so 30 seconds.
        val mOption = AMapLocationClientOption()
        //可选，设置定位模式为高精度模式
        mOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //可选，设置是否gps优先
        mOption.isGpsFirst = false
        //可选，设置网络请求超时时间
        mOption.httpTimeOut = 30000
        //可选，设置定位间隔
        mOption.interval = 2000
        //可选，设置是否返回逆地理地址信息
        mOption.isNeedAddress = true
        //可选，设置是否单次定位
        mOption.isOnceLocation = true
        //可选，设置是否等待设备wifi刷新
        mOption.isOnceLocationLatest = false
        //可选，设置网络请求的协议
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS)
        //可选，设置是否使用传感器
        mOption.isSensorEnable = false
        //可选，设置是否开启wifi扫描
        mOption.isWifiScan = true
        //可选，设置是否使用缓存定位
        mOption.isLocationCacheEnable = true
        return mOption
    }

    /**
     * Copies latitude, longitude and street only for error code 0; a failed fix leaves the
     * previous values, which stay the LocationBean defaults if no fix ever succeeds.
     */
    private var mLocationListener =
        AMapLocationListener { aMapLocation ->
            if (null != aMapLocation) {
                if (aMapLocation.errorCode == 0) {
                    mLocationBean.latitude = aMapLocation.latitude
                    mLocationBean.longitude = aMapLocation.longitude
                    mLocationBean.street = aMapLocation.street
                }
            }
        }

    /**
     * Starts as an empty instance so the list pages always receive a non-null value; replaced
     * whenever a header result arrives.
     */
    private var mStoreDetailTopVO: StoreDetailTopVO = StoreDetailTopVO()

    /**
     * Sizes the service list to show at most three rows, fills it, and starts a timer that moves
     * it one item forward every three seconds.
     */
    private fun setServeList(serverList: MutableList<ServerInfo>?) {
        if (serverList?.size != 0) {
            val layoutParams = asrvServe.layoutParams
            // Height follows the row count: 1 row gives 33dp, 2 give 66dp, and 3 or more give
            // 100dp, so longer lists are reached by the timer instead of growing the view.
            layoutParams.height = when (serverList?.size) {
                1 -> dpToPxInt(this, 33)
                2 -> dpToPxInt(this, 66)
                3 -> dpToPxInt(this, 100)
                else -> dpToPxInt(this, 100)
            }
            asrvServe.layoutParams = layoutParams
            asrvServe.setGoneOrVisible(false)
            mStoreServeAdapter.setNewInstance(serverList)
            // A new scroller is built on every call; a vertical snap preference of -1 is
            // SNAP_TO_START, so each target item is aligned to the top of the list.
            mSmoothScroll = object : LinearSmoothScroller(this) {
                override fun getVerticalSnapPreference(): Int {
                    return -1
                }

                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                    // Returns milliseconds per pixel; since a dp is density pixels, one dp always
                    // takes 3 ms, so a 33dp row scrolls in about 99 ms on any screen.
                    return 3f / (displayMetrics?.density ?: 1f)
                }

            }
            // Drops any earlier timer so repeated server results or an onStart restart never leave
            // two timers scrolling the same list.
            if (mAutoTask != null && mAutoTask?.isDisposed == false) {
                mAutoTask?.dispose()
            }

            // interval emits 0, 1, 2 and so on, the first three seconds after subscribing; each
            // value is used directly as the target position, so a fresh timer begins again from
            // the first item.
            mAutoTask =
                Observable.interval(3, 3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        mSmoothScroll.targetPosition = it.toInt()
                        (asrvServe.layoutManager as LinearLayoutManager).startSmoothScroll(
                            mSmoothScroll
                        )
                    }
        }
    }


    /**
     * Results come back through uiState in startObserve, in whatever order the view model delivers
     * them.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // toInt throws NumberFormatException for a non-numeric id; the header request is skipped
        // when no id was passed, while the other requests still go out with a null id.
        mStoreId?.toInt()?.let { mViewModel.storeDetailTop(it) }

        // Agent and main-community previews use the same 1, 5 paging pair as the house queries
        // below.
        mViewModel.storeAgent(
            StoreAgentDTO(
                PageInfoAgent(
                    1, 5
                ), mStoreId?.toInt()
            )
        )

        mViewModel.mainPlot(
            StoreAgentDTO(

                PageInfoAgent(
                    1, 5
                ), mStoreId?.toInt()
            )
        )

        mViewModel.serverInfo(mStoreId?.toInt())
        // Both house queries sort by houseMass first and modifytime second, each descending.
        val sortList = arrayListOf<QueryPageDTO.SortVO>()
        val params = HouseQueryBean()
        params.apply {
            storeId = mStoreId?.toInt()
        }

        sortList.apply {
            add(QueryPageDTO.SortVO("DESC", "houseMass"))
            add(QueryPageDTO.SortVO("DESC", "modifytime"))
        }
        // Sale and rent queries share the same sortList and params objects, so a change made to
        // params after one request is also seen through the other query.
        val query = QueryPageDTO<Any>(1, 5, sortList)
        query.apply {
            this.query = params
        }

        mViewModel.secondHouse(query)
        val rentQuery = QueryPageDTO<Any>(1, 5, sortList)
        rentQuery.apply {
            this.query = params
        }
        // type is cleared after the sale request is issued and before the rent request; because
        // params is shared, the sale query object now also holds a null type.
        params.type = null
        mViewModel.rentHouse(rentQuery)
    }

    override fun initView() {
        mBinding.viewModel = mViewModel
        // store_id may be absent, but store_name is required: a missing extra throws at the !! on
        // the next line.
        mStoreId = intent.getStringExtra("store_id")
        mStoreName = intent.getStringExtra("store_name")!!
        trackOpenStore(mStoreId)
        trackPageSource(intent.getStringExtra("pageSource"))
        // Location starts here, early, so mLocationBean may already hold a fix by the time a list
        // page is opened.
        startLocation()
        setBackImage(R.drawable.ic_house_left_arrows_white)
        setTitleLineVisibility(false)
        DeviceUtils.setStatusBarTransparent(this)
        DeviceUtils.setStatusBarDark(this, false)
        // A 24dp top padding keeps the title bar content below the status bar made transparent
        // just above.
        RlTitleBar.setPadding(0, dpToPxInt(this, 24), 0, 0)
        rvMainCommunity.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        rvMainCommunity.adapter = mStoreMainCommunityAdapter

        // Item data is cast to CommunityData, and its id and name are passed on with page source
        // 52.
        mStoreMainCommunityAdapter.setOnItemClickListener { adapter, view, position ->
            HouseCommunityDetailActivity
                .startToHouseDetail(
                    HouseDetailCommunity(
                        (adapter.data[position] as CommunityData).id,
                        (adapter.data[position] as CommunityData).community
                    )
                    , "52")
        }

        // The handler is attached only when an id was passed; its lambda reads mLocationBean and
        // mStoreDetailTopVO at click time, so the target page gets the latest fix and header data.
        if (mStoreId != null) {
            llMCommunity.setOnClickListener {
                startActivityWithExtras(
                    CommunityListActivity::class.java,
                    listOf("store_id" to mStoreId!!, "location" to mLocationBean, "detail_top" to mStoreDetailTopVO)
                )
            }
        }

        // tvChat must be registered as a child click view, or the child click listener below never
        // fires for it.
        mStoreAgentAdapter.addChildClickViewIds(R.id.tvChat)

        // Opens the tapped agent's store with page source 61; an agent without an id does nothing.
        mStoreAgentAdapter.setOnItemClickListener { adapter, view, position ->
            val dto = (adapter.data[position] as AgentData).agentId
            if ( dto != null){
                AgentStoreNavigator.openAgentStore(dto.toInt(),"61")
            }
        }

        mStoreAgentAdapter.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as AgentData
            when (view.id) {
                R.id.tvChat -> {
                    // Chat is only sent through loginValid, using the tapped agent's phone, id and
                    // name.
                    loginValid {
                        ChatUtils.sendChat(
                            AgentStatDTO(
                                data.phone,
                                data.agentId,
                                null,
                                36,
                                null,
                                data.agentName
                            )
                        )
                    }
                }
            }
        }

        // Same pattern as the community entry above, opening the agent list instead.
        if (mStoreId != null) {
            llMCommunity2.setOnClickListener {
                startActivityWithExtras(
                    AgentListActivity::class.java,
                    listOf("store_id" to mStoreId!!, "location" to mLocationBean, "detail_top" to mStoreDetailTopVO)
                )
            }
        }
        asrvServe.layoutManager = LinearLayoutManager(this)
        asrvServe.adapter = mStoreServeAdapter
        val secondLayoutManager = LinearLayoutManager(this)
        rvSale.layoutManager = secondLayoutManager
        rvSale.adapter = mSecondHouseRecyclerAdapter
        // Page sources 48 here and 49 for rent match the values the scroll listener records for
        // each list.
        mSecondHouseRecyclerAdapter.setPageSource("48")
        // mStoreId!! throws if the page was opened without a store id; this button passes 0 and
        // the rent button 1, each with its own page source.
        sameCommunityButton.setOnClickListener {


            HouseMoreActivity.startHouseMoreActivity(
                mStoreId!!.toInt(),
                0,
                false, "50"
            )
        }
        val rentLayoutManager = LinearLayoutManager(this)
        rvRent.layoutManager = rentLayoutManager
        rvRent.adapter = mRentHouseRecyclerAdapter
        mRentHouseRecyclerAdapter.setPageSource("49")
        rentButton.setOnClickListener {
            HouseMoreActivity.startHouseMoreActivity(
                mStoreId!!.toInt(),
                1,
                false, "51"
            )
        }

        // Runs on every scroll step of the outer scroll view, so all the work below repeats many
        // times per gesture.
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val heightForIconTinting =
                tvName.bottom - RlTitleBar.height
            // The returned value is used as the alpha of a white bar background, so the bar fades
            // in as scrollY nears the threshold.
            CollapsingHeaderController.tintIconsAndBar(
                scrollY,
                heightForIconTinting,
                arrayListOf<ImageView>(RlTitleBar.findViewById(com.galveren.tim.R.id.vIvTitleBack)),
                this
            ).apply {
                setBackgroundColour(Color.argb(this, 255, 255, 255))
            }


            // Both checks look at the current title, so it is set once when scrolling past the
            // threshold and cleared once when going back above it.
            if (scrollY >= heightForIconTinting && titleContent?.isEmpty() == true) {
                titleContent = mStoreName
            }

            if (scrollY < heightForIconTinting && !titleContent.isNullOrEmpty()) {
                titleContent = ""
            }

            // Positions from 0 to the last visible one are checked; -1 means no visible item and
            // skips the loop, and findViewByPosition returns null for items without a laid-out
            // view.
            val startIndex = secondLayoutManager.findLastVisibleItemPosition()

            if ( startIndex >= 0){
                for (i in 0..startIndex) {
                    val view = secondLayoutManager.findViewByPosition(i)
                    // An item is recorded only when getLocalVisibleRect accepts its view at this
                    // scroll offset; for example a last visible position of 4 tests positions 0
                    // through 4.
                    if (view != null && AgentExposeUtils.getLocalVisibleRect(this, view,scrollY)) {
                        HouseUtils.dialList(
                            allList,
                            (HouseStatDTO()).also {
                                it.resourceId = mSecondHouseRecyclerAdapter.data[i].id.toInt()
                                // Sale items of type 3080 are recorded with pageType 1 and all
                                // others with 2; rental items below always use 3.
                                it.pageType = if (mSecondHouseRecyclerAdapter.data[i].type == 3080) {
                                    1
                                } else {
                                    2
                                }
                                it.pageSource = "48"
                            }
                        )
                    }
                }
            }
            val rentStart = rentLayoutManager.findLastVisibleItemPosition()

            if (rentStart >= 0){
                for (i in 0..rentStart) {
                    val view = rentLayoutManager.findViewByPosition(i)
                    if (view != null && AgentExposeUtils.getLocalVisibleRect(this, view,scrollY)) {
                        HouseUtils.dialList(
                            allList,
                            (HouseStatDTO()).also {
                                it.resourceId = mRentHouseRecyclerAdapter.data[i].id.toInt()
                                it.pageType = 3
                                it.pageSource =  "49"
                            }
                        )
                    }
                }
            }
        })
    }

    //按参数值的实际类型放入 Intent 后打开页面
    private fun startActivityWithExtras(target: Class<*>, params: List<Pair<String, Any?>>) {
        val intent = Intent(this, target)
        for ((name, value) in params) {
            // Branch order picks the putExtra overload: String is tested before CharSequence,
            // Parcelable before Serializable, and object arrays and ArrayList are cast to
            // Serializable; a null value matches no branch and is left out of the intent.
            when (value) {
                is Int -> intent.putExtra(name, value)
                is Byte -> intent.putExtra(name, value)
                is Char -> intent.putExtra(name, value)
                is Short -> intent.putExtra(name, value)
                is Boolean -> intent.putExtra(name, value)
                is Long -> intent.putExtra(name, value)
                is Float -> intent.putExtra(name, value)
                is Double -> intent.putExtra(name, value)
                is String -> intent.putExtra(name, value)
                is CharSequence -> intent.putExtra(name, value)
                is Parcelable -> intent.putExtra(name, value)
                is Array<*> -> intent.putExtra(name, value as Serializable)
                is ArrayList<*> -> intent.putExtra(name, value as Serializable)
                is Serializable -> intent.putExtra(name, value)
                is BooleanArray -> intent.putExtra(name, value)
                is ByteArray -> intent.putExtra(name, value)
                is ShortArray -> intent.putExtra(name, value)
                is CharArray -> intent.putExtra(name, value)
                is IntArray -> intent.putExtra(name, value)
                is LongArray -> intent.putExtra(name, value)
                is FloatArray -> intent.putExtra(name, value)
                is DoubleArray -> intent.putExtra(name, value)
                is Bundle -> intent.putExtra(name, value)
                is Intent -> intent.putExtra(name, value as Parcelable)
            }
        }
        startActivity(intent)
    }

    /**
     * One emission may carry several results; each non-null field is applied on its own, so a
     * single state can update several sections.
     */
    override fun startObserve() {
        mViewModel.uiState.observe(this) {
            if (it.showLoading) {
                // A new dialog is made for every loading state and replaces the reference held in
                // mDialog.
                mDialog = createLoadingDialog(this, getString(R.string.com_loading))
            }

            if (it.showError != null) {
                mDialog?.dismiss()
            }

            if (it.topSuccess != null) {
                // Kept for the list pages opened from the community and agent links.
                mStoreDetailTopVO = it.topSuccess
                //设置主title
                tvName.text = it.topSuccess?.storeName
                tvAddress.text = it.topSuccess?.address

                //设置标签
                tvYearNum.text = it.topSuccess?.agentNum.toString()

                tvSaleNum.text = it.topSuccess?.saleNum.toString()

                tvRentNum.text = it.topSuccess?.rentNum.toString()
                mDialog?.dismiss()
            }

            if (it.mainPlotSuccess != null) {
                // Each section's visibility flag is whether its total size is zero; the adapter is
                // filled either way.
                clMainCommunity.setGoneOrVisible(it.mainPlotSuccess?.totalSize == 0)

                mStoreMainCommunityAdapter.setNewInstance(it.mainPlotSuccess?.data)
            }
            if (it.agentSuccess != null) {
                clAgent.setGoneOrVisible(it.agentSuccess?.totalSize == 0)
                // The agent list's layout manager and adapter are set here on each agent result,
                // not in initView.
                rvAgent.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                rvAgent.adapter = mStoreAgentAdapter

                mStoreAgentAdapter.setNewInstance(it.agentSuccess?.data)
            }
            if (it.serverInfoSuccess != null) {

                tvLookThirty.text = it.serverInfoSuccess?.visitNum.toString()
                tvLookThree.text = it.serverInfoSuccess?.dealNum.toString()
                // Rebuilds the service list and restarts its timer each time server info arrives.
                setServeList(it.serverInfoSuccess?.serverInfo)

            }

            if (it.secondHouseSuccess != null) {
                clSale.setGoneOrVisible(it.secondHouseSuccess?.totalSize == 0)
                mSecondHouseRecyclerAdapter.setNewInstance(it.secondHouseSuccess?.data)
            }

            if (it.rentHouseSuccess != null) {
                clRent.setGoneOrVisible(it.rentHouseSuccess?.totalSize == 0)
                mRentHouseRecyclerAdapter.setNewInstance(it.rentHouseSuccess?.data)
            }
        }
    }


    /**
     * Without coarse location and with no earlier decline, an explanation dialog is shown:
     * accepting creates the client, asks for both location permissions under request code 1 and
     * starts locating; declining stores denied_location so the dialog is not shown again. With
     * permission already granted the client is created and started directly. After an earlier
     * decline nothing happens and mLocationBean keeps its defaults.
     */
    private fun startLocation() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (!PrefsUtils.getBoolean2("denied_location")) {
                DialogUtils.AppUpdateChecker.showPermissionDialog(this, {
                    mLocationClient = AMapLocationClient(this)
                    mLocationOption = getDefaultOption()
                    mLocationClient?.setLocationOption(mLocationOption)
                    mLocationClient?.setLocationListener(mLocationListener)
                    // The answer arrives in onRequestPermissionsResult, which starts location
                    // again on a grant.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ),
                        1
                    )
                    // Called right after the request, without waiting for its answer.
                    mLocationClient?.startLocation()
                }, {
                    PrefsUtils.putBoolean2("denied_location", true)
                })
            }
        } else {
            mLocationClient = AMapLocationClient(this)
            mLocationOption = getDefaultOption()
            mLocationClient?.setLocationOption(mLocationOption)
            //设置定位监听
            mLocationClient?.setLocationListener(mLocationListener)
            mLocationClient?.startLocation()
        }
    }

    /**
     * The client exists only if startLocation created it.
     */
    override fun onDestroy() {
        super.onDestroy()
        //销毁定位客户端，同时销毁本地定位服务。
        mLocationClient?.onDestroy()
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1, sent by startLocation, is handled; the first result, coarse
        // location, decides the outcome, and the stored flag tells later visits whether to offer
        // the dialog again.
        if (requestCode == 1) {
            // An empty result array, as when the request is interrupted, leaves the client and the
            // flag unchanged.
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mLocationClient?.startLocation()
                    PrefsUtils.putBoolean2("denied_location", false)
                } else {
                    PrefsUtils.putBoolean2("denied_location", true)
                }
            }
        }
    }


    override fun onStart() {
        super.onStart()
        // Restarts the timer only after onStop cleared it and only if the service list was shown
        // before; the existing adapter data is reused, and scrolling restarts from the first item.
        if (mAutoTask == null && ::mSmoothScroll.isInitialized) {
            setServeList(mStoreServeAdapter.data)
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the timer while the page is not visible; setting it to null is what lets onStart
        // restart it.
        if (mAutoTask != null && mAutoTask?.isDisposed == false) {
            mAutoTask?.dispose()
            mAutoTask = null
        }
    }
}
