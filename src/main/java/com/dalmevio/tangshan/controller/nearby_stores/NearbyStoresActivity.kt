/*
 * Turns map moves into store queries: when a camera move finishes, fetchStores sends the centre
 * and a radius in kilometres to NearbyStoresViewModel, and its stores LiveData redraws all the
 * markers. Each marker carries its NearbyStoreVO, so a tap asks for that store's detail, and the
 * storeDetail LiveData fills and expands the bottom card. selectStore is set both on the tap and
 * when the detail arrives, and the card, the navigation button and the detail screen act on it.
 * The search and list screens are started for a result and send back a MapStoreSearchVO that
 * recentres the map.
 */
package com.dalmevio.tangshan.controller.nearby_stores

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.android.util.isInstallApk
import app.android.util.openBrowserMap
import app.android.util.openGaodeMap
import app.store.nearby.NearbyStoresViewModel
import app.store.nearby.STORE_LATITUDE
import app.store.nearby.STORE_LIST
import app.store.nearby.STORE_LIST_CODE
import app.store.nearby.STORE_LONGITUDE
import app.store.nearby.STORE_SEARCH_CODE
import app.store.nearby.STORE_TYPE
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.ActivityNearbyStoresBinding
import com.dalmevio.tangshan.model.dto.NearbyStoreDTO
import com.dalmevio.tangshan.model.dto.StoreDetailsDTO
import com.dalmevio.tangshan.model.vo.MapStoreSearchVO
import com.dalmevio.tangshan.model.vo.NearbyStoreVO
import com.galveren.basic_lib.base.BaseVMActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * 附近门店：地图上显示可视范围内的门店，点选门店后在底部卡片显示其详情。
 * Opened from the home icon (store_type "store_home") or from the store list ("store_list",
 * which this screen returns to instead of opening a new list).
 */
class NearbyStoresActivity : BaseVMActivity<NearbyStoresViewModel, ActivityNearbyStoresBinding>() {

    private var aMap: AMap? = null
    private var storeType: String? = null
    /**
     * The place the search or the list last chose; when its coordinates are present, they replace
     * the current position for the first view and the first query.
     */
    private var mMapStoreSearchVO = MapStoreSearchVO()
    /**
     * The position received from the caller, never updated here; it feeds the locate button, the
     * detail request, the list screen and browser navigation.
     */
    private var currentLatitude = DEFAULT_LATITUDE
    private var currentLongitude = DEFAULT_LONGITUDE
    private var selectStore: NearbyStoreVO? = null
    private var savedState: Bundle? = null

    override fun viewModelClass() = NearbyStoresViewModel::class.java

    override fun getLayoutId() = R.layout.activity_nearby_stores

    override fun onCreate(savedInstanceState: Bundle?) {
        // Saved before super.onCreate, so the bundle is already at hand when initView passes it to
        // the map view.
        savedState = savedInstanceState
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        mBinding.viewModel = mViewModel
        storeType = intent.getStringExtra(STORE_TYPE)
        (intent.getSerializableExtra("store_data") as? MapStoreSearchVO)?.let { mMapStoreSearchVO = it }
        // A missing extra falls back to the default position.
        currentLatitude = intent.getDoubleExtra(STORE_LATITUDE, DEFAULT_LATITUDE)
        currentLongitude = intent.getDoubleExtra(STORE_LONGITUDE, DEFAULT_LONGITUDE)
        mBinding.tvSearchDesc.text = mMapStoreSearchVO.communityName ?: getString(R.string.input_stroe_name_marker)
        mBinding.clStoreContent.visibility = View.GONE

        // AMap: needs the native map library; this is where the map is created.
        mBinding.mapView.onCreate(savedState)
        aMap = mBinding.mapView.map
        aMap?.uiSettings?.isZoomControlsEnabled = false
        // The Boolean returned tells the map whether the tap was handled.
        aMap?.setOnMarkerClickListener { marker -> onMarkerClick(marker) }
        aMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition?) {}

            override fun onCameraChangeFinish(position: CameraPosition?) {
                // Only finished moves query, so one drag sends one request rather than one per
                // change callback.
                position?.let { fetchStores(it) }
            }
        })
    }

    override fun initData(bundle: Bundle?) {
        mBinding.kvTitleBack.setOnClickListener { finish() }
        mBinding.qjSearch.setOnClickListener {
            startActivityForResult(
                Intent().setClassName(this, STORE_SEARCH_ACTIVITY)
                    .putExtra(STORE_TYPE, "store_map")
                    .putExtra("store_data", mMapStoreSearchVO),
                STORE_SEARCH_CODE
            )
        }
        mBinding.ivStoreList.setOnClickListener { openStoreList() }
        mBinding.llMapLocation.setOnClickListener { moveTo(currentLatitude, currentLongitude) }
        mBinding.clStoreContent.setOnClickListener { openStoreDetail() }
        mBinding.ivNavigation.setOnClickListener { openNavigation() }
        // The card starts collapsed; showStoreCard expands it.
        BottomSheetBehavior.from(mBinding.bottomSheet).state = BottomSheetBehavior.STATE_COLLAPSED

        // Coordinates from store_data win over the caller's position, both here and in the first
        // query.
        moveTo(mMapStoreSearchVO.latitude ?: currentLatitude, mMapStoreSearchVO.longitude ?: currentLongitude)
        // The first page of stores is asked for right away; later pages follow the camera.
        mViewModel.visualRangeStore(
            NearbyStoreDTO(
                mMapStoreSearchVO.latitude ?: currentLatitude,
                mMapStoreSearchVO.longitude ?: currentLongitude,
                DEFAULT_RADIUS
            )
        )
    }

    override fun startObserve() {
        mViewModel.stores.observe(this) { showStores(it) }
        mViewModel.storeDetail.observe(this) { showStoreCard(it) }
    }

    private fun moveTo(latitude: Double, longitude: Double) {
        // Every move, including the locate button and a search result, resets the zoom to
        // DEFAULT_ZOOM.
        aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), DEFAULT_ZOOM))
    }

    /** Stores inside the circle around the camera centre that reaches the corner of the screen. */
    private fun fetchStores(position: CameraPosition) {
        val bounds = aMap?.projection?.visibleRegion?.latLngBounds
        // calculateLineDistance gives metres, so dividing by 1000 gives kilometres, like
        // DEFAULT_RADIUS. Example: a north-east corner 2500 m from the centre gives a radius of
        // 2.5; with no projection the radius is 3.0.
        val radius = bounds?.let { AMapUtils.calculateLineDistance(position.target, it.northeast) / 1000.0 }
            ?: DEFAULT_RADIUS
        mViewModel.visualRangeStore(NearbyStoreDTO(position.target.latitude, position.target.longitude, radius))
    }

    private fun showStores(stores: MutableList<NearbyStoreVO>) {
        // All markers are removed before the new set is drawn, so the stores of the previous area
        // vanish; stores without coordinates get no marker.
        aMap?.clear()
        stores.forEach { store ->
            if (store.latitude != null && store.longitude != null) {
                // setObject attaches the VO to the marker, and onMarkerClick reads it back.
                aMap?.addMarker(
                    MarkerOptions().position(LatLng(store.latitude, store.longitude)).title(store.storeName)
                )?.setObject(store)
            }
        }
    }

    private fun onMarkerClick(marker: Marker): Boolean {
        // A marker without a store returns false and is left to the map.
        val store = marker.getObject() as? NearbyStoreVO ?: return false
        selectStore = store
        mViewModel.visualStoreDetail(StoreDetailsDTO(store.storeId, currentLatitude, currentLongitude))
        return true
    }

    private fun showStoreCard(store: NearbyStoreVO?) {
        // A null detail hides the card; selectStore keeps the store set by the tap.
        if (store == null) {
            mBinding.clStoreContent.visibility = View.GONE
            return
        }
        selectStore = store
        mBinding.clStoreContent.visibility = View.VISIBLE
        mBinding.tvName.text = store.storeName
        mBinding.tvAddress.text = store.address
        // Missing counts show 0, and a missing distance shows nothing.
        mBinding.tvDistance.text = store.distance ?: ""
        mBinding.tvSaleNum.text = (store.saleNum ?: 0).toString()
        mBinding.tvRentNum.text = (store.rentNum ?: 0).toString()
        mBinding.tvYearNum.text = (store.dealNum ?: 0).toString()
        BottomSheetBehavior.from(mBinding.bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun openStoreList() {
        if (storeType == STORE_LIST) {
            // Opened from the list: go back to it with the place now shown.
            setResult(Activity.RESULT_OK, intent.putExtra("store_data", mMapStoreSearchVO))
            finish()
            return
        }
        // From any other entry, the list opens for a result with the place and the position, and
        // its answer comes back through onActivityResult.
        startActivityForResult(
            Intent().setClassName(this, STORE_LIST_ACTIVITY)
                .putExtra(STORE_TYPE, "store_map")
                .putExtra("store_data", mMapStoreSearchVO)
                .putExtra(STORE_LATITUDE, currentLatitude)
                .putExtra(STORE_LONGITUDE, currentLongitude),
            STORE_LIST_CODE
        )
    }

    private fun openStoreDetail() {
        val store = selectStore ?: return
        // The detail screen needs both the id and the name; without either, the tap does nothing.
        if (store.storeId == null || store.storeName == null) return
        startActivity(
            Intent().setClassName(this, STORE_DETAIL_ACTIVITY)
                .putExtra("store_id", store.storeId.toString())
                .putExtra("store_name", store.storeName)
                .putExtra("pageSource", "9")
        )
    }

    private fun openNavigation() {
        val store = selectStore ?: return
        // When the package checked here is installed, openGaodeMap receives only the store;
        // otherwise openBrowserMap gets the current position as well as the store's.
        if (isInstallApk(this, "com.autonavi.minimap")) {
            openGaodeMap(this, store.latitude, store.longitude, store.storeName)
        } else {
            openBrowserMap(this, currentLatitude, currentLongitude, "", store.latitude, store.longitude, store.storeName)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // requestCode is not checked, so a result from the search and one from the list are
        // handled alike; any other result code changes nothing.
        if (resultCode != Activity.RESULT_OK) return
        (data?.getSerializableExtra("store_data") as? MapStoreSearchVO)?.let { vo ->
            mMapStoreSearchVO = vo
            mBinding.tvSearchDesc.text = vo.communityName ?: getString(R.string.input_stroe_name_marker)
            // The map moves only when both coordinates are set.
            if (vo.latitude != null && vo.longitude != null) moveTo(vo.latitude, vo.longitude)
        }
    }

    override fun onResume() {
        super.onResume()
        // MapView needs the lifecycle calls forwarded; resume, pause, saving state and destroy are
        // passed on here.
        mBinding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mBinding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mBinding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        mBinding.mapView.onDestroy()
        super.onDestroy()
    }

    companion object {
        /**
         * Used when the intent carries no position.
         */
        private const val DEFAULT_LATITUDE = 39.630867
        private const val DEFAULT_LONGITUDE = 118.180193
        private const val DEFAULT_ZOOM = 14f
        /**
         * In kilometres, the same unit fetchStores computes.
         */
        private const val DEFAULT_RADIUS = 3.0
        // Named, not imported: these screens are opened by class name.
        private const val STORE_LIST_ACTIVITY = "com.dalmevio.tangshan.controller.nearby_stores.list.StoreListActivity"
        private const val STORE_SEARCH_ACTIVITY = "com.dalmevio.tangshan.controller.nearby_stores.search.StoreSearchActivity"
        private const val STORE_DETAIL_ACTIVITY = "com.dalmevio.tangshan.controller.house.store_detail.StoreDetailActivity"
    }
}
