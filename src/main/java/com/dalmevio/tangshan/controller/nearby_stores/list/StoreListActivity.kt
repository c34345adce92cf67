/*
 * Shows a paged list of nearby stores and lets the user open a store's detail page or start
 * navigation to it. initView reads the search target and fallback coordinates from the launching
 * intent and starts a location fix. initData wires up the list, search and map buttons, then
 * fetches page 1. startObserve feeds each view-model state into showStores, and pageNumber ties
 * each request to how its result is applied. A successful location fix updates the fallback
 * coordinates, and when isNavigation is set it also opens a browser map for the selected store.
 */
package com.dalmevio.tangshan.controller.nearby_stores.list

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.basic_lib.base.BaseVMActivity
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.house.store_detail.StoreDetailActivity
import com.dalmevio.tangshan.controller.nearby_stores.NearbyStoresActivity
import com.dalmevio.tangshan.controller.nearby_stores.search.StoreSearchActivity
import com.dalmevio.tangshan.databinding.ActivityStoreListBinding
import com.dalmevio.tangshan.model.dto.PageInfoSequence
import com.dalmevio.tangshan.model.dto.QueryPoint
import com.dalmevio.tangshan.model.dto.StoreListDTO
import com.dalmevio.tangshan.model.vo.MapStoreSearchVO
import com.dalmevio.tangshan.model.vo.SToreData
import app.store.nearby.list.StoreListAdapter
import app.store.nearby.list.StoreListViewModel
import app.util.DialogUtils
import app.android.util.PrefsUtils
import app.android.util.createLoadingDialog
import app.android.util.isInstallApk
import app.android.util.openBaiduMap
import app.android.util.openBrowserMap
import app.android.util.openGaodeMap
import app.android.util.openTentcentMap
import app.android.util.startActivity
import app.android.util.startActivityForResult
import app.ui.ext.toast
import app.ui.ext2.LogUtil
import app.ui.ext2.setGoneOrVisible
import app.basic.device.NetworkUtils
import app.loadmore.LoadMoreFooter
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.android.synthetic.main.activity_store_list.*

/**
 * 附近门店列表
 */
class StoreListActivity : BaseVMActivity<StoreListViewModel, ActivityStoreListBinding>() {
    // Created each time the observed state reports loading, and dismissed once a result or an
    // error arrives.
    private var loadingDialog: Dialog? = null
    // Read from the intent and later matched against "store_map" and "store_details" to decide
    // what the map button does.
    var storeType: String? = null
    // Created in startLocation and released in onDestroy.
    private var locationClient: AMapLocationClient? = null
    override fun viewModelClass() = StoreListViewModel::class.java
    override fun getLayoutId() = R.layout.activity_store_list
    var emptyView: View? = null
    // The store whose row was last tapped. Every navigation call reads its latitude, longitude and
    // name.
    private var selectStore: SToreData? = null
    // The device position, used as the query point only when the search target has no latitude or
    // longitude of its own.
    private var currentLatitude: Double? = null//当前位置
    private var currentLongitude: Double? = null//当前位置
    private val mStoreListAdapter: StoreListAdapter by lazy { StoreListAdapter() }
    // Page of the last requested fetch. It is bumped before each load-more request, reset to 1 on
    // a new search result, and moved back on a failed load-more. showStores relies on it to choose
    // between replacing and appending data.
    private var pageNumber = 1//当前页码

    override fun initView() {
        mBinding.viewModel = mViewModel
        LogUtil.e(this)
        storeType = intent.getStringExtra("store_type")
        mMapStoreSearchVO = intent.getSerializableExtra("store_data") as MapStoreSearchVO
        // The fallback coordinates are used when the intent carries no position. A later location
        // fix overwrites them.
        currentLatitude = intent.getDoubleExtra("latitude", 39.630867)
        currentLongitude = intent.getDoubleExtra("longitude", 118.180193)

        //初始化定位
        startLocation()


    }

    /**
     * 打开地图软件导航
     */
    private fun openNavigationApp() {
        // Each pair holds whether a package is installed and the package name passed to the
        // matching open function.
        val gaode = Pair(isInstallApk(this, "com.autonavi.minimap"), "com.autonavi.minimap")
        val baidu = Pair(isInstallApk(this, "com.baidu.BaiduMap"), "com.baidu.BaiduMap")
        val openTenXun = Pair(isInstallApk(this, "com.tencent.map"), "com.tencent.map")
        var count = 0
        var type = ""
        val list = listOf(gaode, baidu, openTenXun)
        for (pair in list) {
            if (pair.first) {
                count++
                type = pair.second
            }
        }
        // With 0 installed apps, a location fix is requested and the listener opens a browser map.
        // With 1, that app opens directly. With 2 or more, a sheet lets the user choose, so two
        // installed apps show a sheet with two visible rows.
        when (count) {
            0 -> {
                isNavigation = true
                startLocation()
            }
            1 -> {

                // type holds the last installed package in list order, but it is read only here,
                // where exactly one package matched.
                when (type) {
                    "com.tencent.map" -> {
                        openTentcentMap(
                            this,
                            selectStore?.latitude,
                            selectStore?.longitude,
                            selectStore?.storeName
                        )
                    }
                    "com.baidu.BaiduMap" -> {
                        openBaiduMap(
                            this,
                            selectStore?.latitude,
                            selectStore?.longitude,
                            selectStore?.storeName
                        )
                    }
                    "com.autonavi.minimap" -> {
                        openGaodeMap(
                            this,
                            selectStore?.latitude,
                            selectStore?.longitude,
                            selectStore?.storeName
                        )
                    }
                }
            }
            else -> {
                val bottomSheetDialog = BottomSheetDialog(this)
                val view = LayoutInflater.from(this).inflate(R.layout.view_map_sheet, null)
                val llTenXun = view.findViewById<LinearLayout>(R.id.llTenXun)
                // Each row's visibility depends on whether its package is installed, so the sheet
                // shows only apps that can open.
                setGoneOrVisible(llTenXun, !isInstallApk(this, "com.tencent.map"))
                llTenXun.setOnClickListener {
                    openTentcentMap(
                        this,
                        selectStore?.latitude,
                        selectStore?.longitude,
                        selectStore?.storeName
                    )
                    bottomSheetDialog.dismiss()
                }
                val llBaiDu = view.findViewById<LinearLayout>(R.id.llBaiDu)
                setGoneOrVisible(llBaiDu, !isInstallApk(this, "com.baidu.BaiduMap"))
                llBaiDu.setOnClickListener {
                    openBaiduMap(
                        this,
                        selectStore?.latitude,
                        selectStore?.longitude,
                        selectStore?.storeName
                    )
                    bottomSheetDialog.dismiss()
                }
                val llGaoDe = view.findViewById<LinearLayout>(R.id.llGaoDe)
                setGoneOrVisible(llGaoDe, !isInstallApk(this, "com.autonavi.minimap"))
                llGaoDe.setOnClickListener {
                    openGaodeMap(
                        this,
                        selectStore?.latitude,
                        selectStore?.longitude,
                        selectStore?.storeName
                    )
                    bottomSheetDialog.dismiss()
                }
                val tvCancel = view.findViewById<TextView>(R.id.tvCancel)
                tvCancel.setOnClickListener { bottomSheetDialog.dismiss() }
                bottomSheetDialog.setContentView(view)
                bottomSheetDialog.window?.apply {
                    // Clears the sheet container's background so only the inflated layout's own
                    // background shows.
                    findViewById<View>(R.id.design_bottom_sheet)
                        .setBackgroundResource(android.R.color.transparent)
                }
                bottomSheetDialog.show()
            }
        }
    }


    // Asks for a single location fix, prompting for permission first if needed. The check uses
    // only coarse location. Once the user has declined the prompt, which sets the
    // "denied_location" flag, nothing happens when permission is missing.
    private fun startLocation() {
        //1.权限提示
        val checkSelfPermission =
            ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
        if (checkSelfPermission != PackageManager.PERMISSION_GRANTED) {
            //1.1 未允许定位
            val denied = PrefsUtils.getBoolean("denied_location")
            //1.2 曾未再次提示 未提示 显示定位申请权限弹框
            if (!denied) {
                // The left action sets up the client, requests both location permissions on API 23
                // and above with request code 1, and starts locating without waiting for the
                // answer. The right action records the refusal so this prompt is skipped next
                // time.
                DialogUtils.checkAppUpdater(
                    this,
                    mListenerL = {
                        locationClient = AMapLocationClient(this)
                        locationClient?.setLocationOption(defaultOption)
                        locationClient?.setLocationListener(locationListener)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            ActivityCompat.requestPermissions(
                                this,
                                arrayOf(
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                ), 1
                            )
                        }
                        locationClient?.startLocation()
                    },
                    mListenerR = { PrefsUtils.putBoolean("denied_location", true) })
            }
        } else {
            //1.3 允许定位
            locationClient = AMapLocationClient(this)
            locationClient?.setLocationOption(defaultOption)

            locationClient?.setLocationListener(locationListener)
            locationClient?.startLocation()
        }


    }


    /**
     * 默认的定位参数
     */
    private val defaultOption: AMapLocationClientOption
        get() {
            // A custom getter, so each read builds a fresh option object. The client is set to a
            // single fix with address lookup, a 30000 ms network timeout and a 2000 ms interval.
            val mOption = AMapLocationClientOption()
            mOption.locationMode =
                AMapLocationClientOption.AMapLocationMode.Hight_Accuracy//设置定位模式为高精度
            mOption.isGpsFirst = false//可选，设置是否gps优先
            mOption.httpTimeOut = 30000//可选，设置网络请求超时时间
            mOption.interval = 2000//可选，设置定位间隔
            mOption.isNeedAddress = true//可选，设置是否返回逆地理地址信息
            mOption.isOnceLocation = true//可选，设置是否单次定位
            mOption.isOnceLocationLatest = false//可选，设置是否等待wifi刷新
            // This setter is static, so the HTTPS protocol applies to every location client in the
            // process, not only to this option object.
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS)//可选，设置网络请求的协议
            mOption.isSensorEnable = false//可选，设置是否使用传感器
            mOption.isWifiScan = true
            mOption.isLocationCacheEnable = true//可选，设置是否使用缓存定位
            return mOption
        }
    // Set only when no map app is installed. It is cleared after one browser map has been opened,
    // so later fixes only update the position.
    private var isNavigation = false//定位成功后是否打开网页地图导航
    private val locationListener = AMapLocationListener { location ->
        if (location != null) {
            // Only LOCATION_SUCCESS is handled. Any other error code leaves the position and the
            // navigation flag unchanged.
            when (location.errorCode) {
                com.amap.api.location.AMapLocation.LOCATION_SUCCESS -> {
                    //定位成功回调信息，设置相关消息
                    currentLatitude = location.latitude
                    currentLongitude = location.longitude
                    if (isNavigation) {

                        toast(this,getString(R.string.open_web_map))
                        // Passes the device position and street as the start point and the
                        // selected store as the destination.
                        openBrowserMap(this, location.latitude, location.longitude,location.street, selectStore?.latitude, selectStore?.longitude, selectStore?.storeName)
                        isNavigation=false
                    }
                }
            }
        }
    }


    // The order matters. The adapter, listeners and empty view are configured before the delayed
    // first fetch, so the first result finds them ready.
    override fun initData(savedInstanceState: Bundle?) {


        // The title back view only logs; it does not close the screen.
        kvTitleBack.setOnClickListener {
            LogUtil.d(this)
        }
        ivStoreMap.setOnClickListener {
            when (storeType) {
                "store_map" -> {
                    // -1 equals Activity.RESULT_OK, so a calling screen that checks for RESULT_OK
                    // receives the current search target back.
                    setResult(-1, intent.putExtra("store_data", mMapStoreSearchVO))
                    finish()
                }
                "store_details" -> {
                    // Request code 2. A RESULT_OK reply is handled in onActivityResult just like a
                    // search result, since that method does not check the request code.
                    startActivityForResult<NearbyStoresActivity>(
                        2,
                        "store_type" to "store_list",
                        "store_data" to mMapStoreSearchVO
                    )
                }
            }
        }

        //******************************************************搜索
        qjSearch.setOnClickListener {
            // Request code 1. The chosen target comes back through onActivityResult.
            startActivityForResult<StoreSearchActivity>(
                1,
                "store_type" to "store_map",
                "store_data" to mMapStoreSearchVO
            )
        }

        val inflater = LayoutInflater.from(this)
        //创建EmptyView
        emptyView = inflater.inflate(R.layout.view_house_empty, null)
        val ivEmptyView: ImageView? = emptyView?.findViewById(R.id.iv_empty)
        val tvEmptyView = emptyView?.findViewById<TextView>(R.id.tv_empty)
        // The empty-view image and text are chosen once, from connectivity at this moment, and are
        // not updated if the network changes later.
        if (NetworkUtils.isNetworkConnected(this)) {
            ivEmptyView?.setImageResource(
                R.drawable.ic_agent_empty
            )
            tvEmptyView?.setText(
                R.string.house_no_store
            )
        } else {
            ivEmptyView?.setImageResource(
                R.drawable.ic_home_house_empty
            )
            tvEmptyView?.setText(
                R.string.house_network_anomaly
            )
        }

        // Registering the child id is what makes the child click listener below fire for the
        // navigation view.
        mStoreListAdapter.addChildClickViewIds(R.id.tvNavigation)
        //******************************************* 数据加载部分
        mStoreListAdapter.loadMoreModule.loadMoreView = LoadMoreFooter()

        // Requests the next page of 10 around the current target, falling back to the device
        // position. It passes false where the first-page fetches pass true.
        mStoreListAdapter.loadMoreModule.setOnLoadMoreListener {
            pageNumber++
            mViewModel.fetchStores(
                StoreListDTO(
                    PageInfoSequence(pageNumber, 10),
                    QueryPoint(
                        1.0,
                        mMapStoreSearchVO.latitude ?: (currentLatitude),
                        mMapStoreSearchVO.longitude ?: (currentLongitude)
                    )
                ), false
            )
        }
        //**************************************************栏item点击

        mStoreListAdapter.setOnItemChildClickListener { adapter, _, position ->
            selectStore = adapter.data[position] as SToreData
            // Records the tapped store before choosing how to navigate, because every branch of
            // openNavigationApp reads selectStore.
            openNavigationApp()
        }

        //**********************************************************跳转详情
        mStoreListAdapter.setOnItemClickListener { adapter, _, position ->
            selectStore = adapter.data[position] as SToreData
            // Opens the detail screen only when both id and name are present. Otherwise a tap does
            // nothing.
            if (selectStore?.storeId != null && selectStore?.storeName != null) {
                startActivity<StoreDetailActivity>(
                    "store_id" to selectStore?.storeId!!,
                    "store_name" to selectStore?.storeName!!,
                    "pageSource" to "9",
                )
            }
        }

        rvStore.layoutManager = LinearLayoutManager(this)
        rvStore.adapter = mStoreListAdapter
        // The logo and search hint follow the current target's type and community name, and
        // onActivityResult updates both on each new search.
        mStoreListAdapter.setLogo(mMapStoreSearchVO.type)
        mBinding.tvSearchDesc.text = mMapStoreSearchVO.communityName ?: getString(R.string.input_stroe_name_marker)
        // Fetches page 1 after 200 ms, using the coordinate fallback read at that moment.
        Handler().postDelayed({
            mViewModel.fetchStores(
                StoreListDTO(
                    PageInfoSequence(pageNumber, 10),
                    QueryPoint(
                        1.0,
                        mMapStoreSearchVO.latitude ?: (currentLatitude),
                        mMapStoreSearchVO.longitude ?: (currentLongitude)
                    )
                ), true
            )
        }, 200)
    }

    // The current search target. It is replaced from the intent in initView and from each
    // RESULT_OK reply, and its position is preferred over the device position in every query.
    private var mMapStoreSearchVO: MapStoreSearchVO = MapStoreSearchVO()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Branches only on resultCode, so a RESULT_OK reply from either request code 1 or 2 starts
        // a fresh search at page 1.
        when (resultCode) {
            Activity.RESULT_OK -> {
                mMapStoreSearchVO = data?.getSerializableExtra("store_data") as MapStoreSearchVO
                pageNumber = 1
                mStoreListAdapter.setLogo(mMapStoreSearchVO.type)

                mViewModel.fetchStores(
                    StoreListDTO(
                        PageInfoSequence(pageNumber, 10),
                        QueryPoint(
                            1.0,
                            mMapStoreSearchVO.latitude ?: (currentLatitude),
                            mMapStoreSearchVO.longitude ?: (currentLongitude)
                        )
                    ), true
                )
                mBinding.tvSearchDesc.text = mMapStoreSearchVO.communityName ?: getString(R.string.input_stroe_name_marker)
            }
        }
    }

    // Applies one page of results. Page 1 replaces the list, and an empty page 1 clears it so the
    // empty view shows. Later pages are appended, or end paging when they come back empty. A page
    // shorter than 10 also ends paging: page 2 with 7 stores is appended and loading stops.
    private fun showStores(it: MutableList<SToreData>?) {
        if (it == null || it.isEmpty()) {
            if (pageNumber == 1) {
                mStoreListAdapter.setNewInstance(null)
            } else {
                mStoreListAdapter.loadMoreModule.loadMoreEnd()
            }
            return
        } else {
            if (pageNumber == 1) {
                mStoreListAdapter.setNewInstance(it)
            } else {
                mStoreListAdapter.addData(it)
            }
            if (it.size < 10) {
                mStoreListAdapter.loadMoreModule.loadMoreEnd()
            } else {
                mStoreListAdapter.loadMoreModule.loadMoreComplete()
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the location client once the screen is destroyed.
        locationClient?.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back presses are only logged; the event still goes on to the default handling.
            LogUtil.d(activity = this)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 1 is the location request from startLocation. Only the first result is checked,
        // which matches coarse location in that request.
        if (requestCode == 1) {
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Starts the client again now that permission is granted, and clears the
                    // refusal flag so startLocation can prompt again in future.
                    locationClient?.startLocation()
                    PrefsUtils.putBoolean("denied_location", false)
                } else {
                    //用户没有允许定位
                    PrefsUtils.putBoolean("denied_location", true)
                }
            }
        }
    }

    override fun startObserve() {
        mViewModel.stateLiveData().observe(
            this
        ) {

            if (it.isLoading()) {
                // A new dialog is created on every loading state and kept in this one field.
                loadingDialog = createLoadingDialog(this, getString(R.string.com_loading))
            }
            val storeListVO = it.result()
            if (storeListVO != null) {
                // The empty view is attached only once a result has arrived, so it does not appear
                // while the first page is still loading.
                emptyView?.let { it1 -> mStoreListAdapter.setEmptyView(it1) }
                showStores(storeListVO.data)
                loadingDialog?.dismiss()
            }

            if (it.error() != null) {
                loadingDialog?.dismiss()
                // A failed load-more moves the page number back and marks the footer as failed.
                // For example, if page 3 fails, pageNumber returns to 2, so a retry requests page
                // 3 again. A failed page 1 leaves the list as it is.
                if (pageNumber > 1) {
                    pageNumber--
                    mStoreListAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }


}
