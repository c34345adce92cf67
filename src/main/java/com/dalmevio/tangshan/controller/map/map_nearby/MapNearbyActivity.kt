/*
 * Shows a map centred on one community, with a tabbed list of what lies around it. onCreate reads
 * the community's id, house type and coordinates from the intent, centres the camera and adds one
 * tab per entry of AMBITUS_TYPES. Selecting a tab calls load, which cancels the previous request,
 * clears the map, re-adds the community's marker and fetches that tab's list. Nearby communities,
 * nearby stores and every other kind each use their own repository call and adapter, and stores
 * and facilities that have coordinates also get markers. The MapView's lifecycle is forwarded by
 * hand from the activity's callbacks.
 */
package com.dalmevio.tangshan.controller.map.map_nearby

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.map.map_nearby.MAP_AMBITUS_TYPE
import app.map.map_nearby.MAP_COMMUNITY_ID
import app.map.map_nearby.MAP_COMMUNITY_NAME
import app.map.map_nearby.MAP_HOUSE_TYPE
import app.map.map_nearby.MAP_LATITUDE
import app.map.map_nearby.MAP_LONGITUDE
import app.map.map_nearby.MapNearbyRepository
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.model.dto.MapCommunityDTO
import com.dalmevio.tangshan.model.dto.PageInfoSequence
import com.dalmevio.tangshan.model.dto.QueryPoint
import com.dalmevio.tangshan.model.dto.StoreListDTO
import com.galveren.network.client.base.BaseResult
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 小区周边：地图上显示小区及其周边的交通、学校、医疗、购物、附近小区和附近门店。
 * Extras: mapCommunityId (Int or String), mapCommunityName, mapAmbitusType (the tab to open),
 * mapHouseType (bookmark type), latitude, longitude.
 */
class MapNearbyActivity : AppCompatActivity() {

    private val repository by lazy { MapNearbyRepository() }
    private val detailAdapter by lazy { MapDetailAdapterFactory() }
    private val communityAdapter by lazy { MapCommunityAdapterFactory() }
    private val storeAdapter by lazy { MapStoreAdapterFactory() }

    private lateinit var mapView: MapView
    private lateinit var rvNearby: RecyclerView
    /**
     * Nullable, and every use goes through ?., so camera moves and markers are skipped when no map
     * was obtained.
     */
    private var aMap: AMap? = null
    /**
     * The running tab request; load cancels it before starting another, so a slow earlier reply
     * cannot fill the list or add markers for a tab that is no longer selected.
     */
    private var loadJob: Job? = null

    /**
     * Null when the extra is missing or is not a number; it is passed as is to the community and
     * facility queries.
     */
    private var communityId: Int? = null
    private var houseType: Int? = null
    /**
     * Stay 0.0 when the extras are absent, which centres the map and every distance query on
     * latitude 0, longitude 0.
     */
    private var latitude = 0.0
    private var longitude = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map_nearby)
        // The id may arrive as an Int or a String, so it is turned into text and parsed: 42 and
        // "42" both give 42, while "abc" or a missing extra gives null.
        communityId = intent.extras?.get(MAP_COMMUNITY_ID)?.toString()?.toIntOrNull()
        // getIntExtra falls back to 0, so houseType is never null here even though the field
        // allows it.
        houseType = intent.getIntExtra(MAP_HOUSE_TYPE, 0)
        latitude = intent.getDoubleExtra(MAP_LATITUDE, 0.0)
        longitude = intent.getDoubleExtra(MAP_LONGITUDE, 0.0)
        findViewById<TextView>(R.id.tvMapNearbyTitle).text = intent.getStringExtra(MAP_COMMUNITY_NAME) ?: ""
        findViewById<ImageView>(R.id.ivMapNearbyBack).setOnClickListener { finish() }

        rvNearby = findViewById(R.id.rvMapNearby)
        rvNearby.layoutManager = LinearLayoutManager(this)

        // AMap: needs the native map library; this is where the map is created.
        mapView = findViewById(R.id.mapNearbyView)
        // MapView must receive onCreate with the saved state before its map is read; the other
        // lifecycle calls are forwarded further down.
        mapView.onCreate(savedInstanceState)
        aMap = mapView.map
        // ZOOM is 15, and the target is the community's own coordinates.
        aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), ZOOM))

        val tabs = findViewById<TabLayout>(R.id.tabMapNearby)
        // Tabs are added in AMBITUS_TYPES order, so a tab's position is its index in that list,
        // which onTabSelected relies on.
        AMBITUS_TYPES.forEach { tabs.addTab(tabs.newTab().setText(it)) }
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Only a change of tab reloads; reselecting the current tab does nothing.
            override fun onTabSelected(tab: TabLayout.Tab) = load(AMBITUS_TYPES[tab.position])
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // indexOf gives -1 for a missing or unknown type, and coerceAtLeast turns that into 0 so
        // the first tab opens; for example "购物" gives 3.
        val first = AMBITUS_TYPES.indexOf(intent.getStringExtra(MAP_AMBITUS_TYPE)).coerceAtLeast(0)
        // The first tab is selected as soon as it is added, which happens before the listener
        // exists, so it is loaded directly here; any other tab is selected instead, and its
        // listener loads it.
        if (first == 0) load(AMBITUS_TYPES[0]) else tabs.getTabAt(first)?.select()
    }

    /** One tab's list, and its places as markers around the community's own. */
    private fun load(type: String) {
        loadJob?.cancel()
        // Removes every marker of the previous tab; the community's own marker is added back on
        // the next line so it is always present.
        aMap?.clear()
        addMarker(latitude, longitude, intent.getStringExtra(MAP_COMMUNITY_NAME))
        loadJob = lifecycleScope.launch {
            when (type) {
                COMMUNITY_TYPE -> {
                    // Each branch swaps in its own adapter before the request, so the list shows
                    // the new tab's adapter even while the request is pending.
                    rvNearby.adapter = communityAdapter
                    // Only the first page of PAGE_SIZE (20) rows is requested, and no markers are
                    // added for nearby communities.
                    val result = repository.queryCommunityByDistance(
                        1, PAGE_SIZE, MapCommunityDTO(communityId, latitude, longitude, houseType)
                    )
                    // A failed request or null data passes null to setNewInstance, which leaves
                    // the list empty.
                    communityAdapter.setNewInstance(if (result is BaseResult.Success) result.data?.toMutableList() else null)
                }
                STORE_TYPE -> {
                    rvNearby.adapter = storeAdapter
                    // STORE_DISTANCE (3.0) is sent as the radius of the query around the
                    // community's point.
                    val result = repository.queryStoreByDistance(
                        StoreListDTO(PageInfoSequence(1, PAGE_SIZE), QueryPoint(STORE_DISTANCE, latitude, longitude))
                    )
                    val stores = if (result is BaseResult.Success) result.data?.toMutableList() else null
                    // One marker per store is added on top of the community's marker.
                    stores?.forEach { addMarker(it.latitude, it.longitude, it.storeName) }
                    storeAdapter.setNewInstance(stores)
                }
                else -> {
                    rvNearby.adapter = detailAdapter
                    // Any other tab passes its label text unchanged as the kind of facility to
                    // fetch.
                    val result = repository.peripheralSupporting(communityId, type, houseType)
                    val places = if (result is BaseResult.Success) result.data?.toMutableList() else null
                    // Facility coordinates arrive as text; a missing or non-numeric value becomes
                    // null, and addMarker then skips that place while the row still appears in the
                    // list.
                    places?.forEach { addMarker(it.latitude?.toDoubleOrNull(), it.longitude?.toDoubleOrNull(), it.name) }
                    detailAdapter.setNewInstance(places)
                }
            }
        }
    }

    private fun addMarker(lat: Double?, lng: Double?, title: String?) {
        // A place without both coordinates gets no marker.
        if (lat == null || lng == null) return
        aMap?.addMarker(MarkerOptionsFactory().position(LatLng(lat, lng)).title(title))
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // The map is destroyed before the activity's own teardown runs.
        mapView.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val ZOOM = 15f
        private const val PAGE_SIZE = 20
        private const val STORE_DISTANCE = 3.0
        /**
         * These two labels are matched in load's when; every other label is sent to
         * peripheralSupporting.
         */
        private const val COMMUNITY_TYPE = "附近小区"
        private const val STORE_TYPE = "附近门店"
        // The kinds the callers pass as mapAmbitusType (the detail map's tabs: R.string.map_all_school,
        // map_hospital, map_restaurant, map_shopping, map_bus, map_bank), as peripheralSupporting takes them.
        private val AMBITUS_TYPES = listOf("全部学校", "医院", "餐饮", "购物", "公交", "银行", COMMUNITY_TYPE, STORE_TYPE)
    }
}
