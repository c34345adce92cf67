/*
 * Runs the map house search. The extras fix the house type and an optional list query. One filter
 * bar per type reports MapDTO changes through the MapController callbacks, and every camera stop
 * or filter change calls loadRange, which puts a box on the MapDTO and asks HouseMapViewModel for
 * bubbles. Bubble replies redraw the markers: a district tap zooms in, a community tap fills the
 * bottom sheet, and a keyword-search pick is matched by name in the next reply. The MapView
 * receives the activity's lifecycle calls at the end.
 */
package com.dalmevio.tangshan.controller.map

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.house.home.HouseHomeViewModel
import app.house.home.MapFirstView
import app.house.home.MapNewView
import app.house.home.MapSaleView
import app.house.home.RentMapPresenter
import app.map.location.HouseMapViewModel
import app.map.map_nearby.MAP_FIRST_HOUSE_TYPE
import app.map.map_nearby.MAP_NEW_HOUSE_TYPE
import app.map.map_nearby.MAP_RENT_HOUSE_TYPE
import app.map.map_nearby.MAP_SECOND_HOUSE_TYPE
import app.map.search.HOUSE_TYPE_DATA
import app.ui.common.MapController
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.district.DistrictResult
import com.amap.api.services.district.DistrictSearch
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.map.map_search.MapSearchActivity
import com.dalmevio.tangshan.databinding.ActivityHouseMapBinding
import com.dalmevio.tangshan.databinding.ViewMapFirstBinding
import com.dalmevio.tangshan.databinding.ViewMapNewBinding
import com.dalmevio.tangshan.databinding.ViewMapRentBinding
import com.dalmevio.tangshan.databinding.ViewMapSecondBinding
import com.dalmevio.tangshan.model.common.Query
import com.dalmevio.tangshan.model.dto.MapDTO
import com.dalmevio.tangshan.model.vo.MapCommunityHouseVO
import com.dalmevio.tangshan.model.vo.MapSearchVO
import com.dalmevio.tangshan.model.vo.MapVo
import com.dalmevio.tangshan.model.vo.NewHouseVO
import com.dalmevio.tangshan.model.vo.RentHouseVO
import com.dalmevio.tangshan.model.vo.SecondHouseVO
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.launch

/**
 * 地图找房：二手房 / 一手房 / 新房 / 租房。Extras: houseType ("second", "first", "new", "rent");
 * query (the list screen's filter). The house type's filter bar (MapSaleView, MapFirstView,
 * MapNewView, RentMapPresenter) sits above the map and reports each change here; the visible range
 * is asked for its district or community bubbles under those filters, and a community bubble
 * opens its listings in the bottom sheet.
 */
class HouseMapActivity : AppCompatActivity(), MapController {

    /**
     * Set first thing in onCreate; every later view access goes through it.
     */
    private lateinit var binding: ActivityHouseMapBinding
    /**
     * Activity-scoped; it supplies the bubbles and communityHouses LiveData and performs the two
     * loads.
     */
    private val viewModel by lazy { ViewModelProvider(this)[HouseMapViewModel::class.java] }
    /**
     * Activity-scoped and handed to whichever filter bar is built; this activity never reads it.
     */
    private val filterViewModel by lazy { ViewModelProvider(this)[HouseHomeViewModel::class.java] }
    /** The picked community's listings as the lists' rows, which open their house's detail (HouseCardTouchBinder). */
    private val houseAdapter by lazy { HouseCardAdapterFactory() }

    /** The community bubble whose listings the bottom sheet shows. */
    private var community: MapVo.MapBubble? = null

    /**
     * Null until onCreate reads the MapView's map. Every use goes through ?., so calls made before
     * then do nothing.
     */
    var aMap: AMap? = null
        private set

    /**
     * Fixed in onCreate. Any value other than the four known ones falls into every else branch:
     * the sale filter bar, type 0 in bookmarkType and SecondHouseVO rows.
     */
    private var houseType = "second"

    /** The filter bar's MapDTO; each query sets the visible range on it. */
    private var mapDTO = MapDTO()

    /** The nearby list's position: 0 no limit, else that many kilometres around the map's centre. */
    private var radiusIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_house_map)
        // Gives the layout direct access to HouseMapViewModel.
        binding.viewModel = viewModel
        // A missing or empty extra means second-hand.
        houseType = intent.getStringExtra("houseType").takeUnless { it.isNullOrEmpty() } ?: "second"
        binding.vIvTitleBack.setOnClickListener { finish() }
        binding.ivSearch.setOnClickListener {
            // The result comes back through onActivityResult under REQUEST_SEARCH.
            startActivityForResult(Intent(this, MapSearchActivity::class.java).putExtra("houseType", houseType), REQUEST_SEARCH)
        }
        binding.rvCommunityList.layoutManager = LinearLayoutManager(this)
        binding.rvCommunityList.adapter = houseAdapter
        // Hidden until a community's listings arrive and the list is non-empty.
        binding.bottomSheet.visibility = View.GONE
        // Every bubble reply replaces all the markers.
        viewModel.bubbles.observe(this) { showBubbles(it) }
        viewModel.communityHouses.observe(this) { houses ->
            houseAdapter.setNewInstance(houses.map { listRow(it, houses.size) }.toMutableList())
            // For example, 12 listings with avgPrice "15000元/㎡" give "12套 15000元/㎡", and a null
            // avgPrice leaves "12套". openCommunity sets community before requesting, so the header
            // matches the bubble that asked.
            binding.tvParam.text = listOfNotNull("${houses.size}套", community?.avgPrice).joinToString(" ")
            // An empty reply hides the sheet again, even if an earlier community was showing.
            binding.bottomSheet.visibility = if (houses.isEmpty()) View.GONE else View.VISIBLE
        }

        // AMap: needs the native map library; this is where the map is created.
        binding.mapView.onCreate(savedInstanceState)
        // Read right after mapView.onCreate; the listeners and the start camera below all depend
        // on it.
        aMap = binding.mapView.map
        // Returning true marks the tap as handled, so AMap skips its default marker behaviour.
        // false, for markers without a bubble, lets that behaviour run.
        aMap?.setOnMarkerClickListener { onBubbleClick(it) }
        aMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition?) {}

            // Each pan or zoom end reloads bubbles for the new view, including the zoom-ins
            // started by a district tap or a search pick.
            override fun onCameraChangeFinish(position: CameraPosition?) {
                loadRange()
            }
        })
        // Starts centred on the city at CITY_ZOOM.
        aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(CITY_LATITUDE, CITY_LONGITUDE), CITY_ZOOM))

        // A query from the list screen reaches the map through the filter bar, which reports it.
        val query = intent.getSerializableExtra("query") as? Query
        initFilterBar(query)
        // Without a query, the default MapDTO is loaded here for the start view.
        if (query == null) loadRange()
        // Runs alongside the bubble load; the outline arrives later through its own callback.
        searchCityBoundary()
    }

    /** The house type's filter bar, in llMapFiltrate. */
    private fun initFilterBar(query: Query?) {
        // The bar is inflated straight into llMapFiltrate with attach set to true, so exactly one
        // bar is shown, chosen once from houseType.
        val inflater = LayoutInflater.from(this)
        when (houseType) {
            "first" -> MapFirstView(this, ViewMapFirstBinding.inflate(inflater, binding.llMapFiltrate, true), filterViewModel).run {
                initViews()
                setCallback(this@HouseMapActivity)
                // applyQuery runs after the callback is registered, so any change the bar reports
                // for the list query reaches this activity.
                query?.let { applyQuery(it) }
            }
            "new" -> MapNewView(this, ViewMapNewBinding.inflate(inflater, binding.llMapFiltrate, true), filterViewModel).run {
                initViews()
                // Each bar type registers this activity through its own setter name.
                setMapFilterListener(this@HouseMapActivity)
                query?.let { applyQuery(it) }
            }
            "rent" -> RentMapPresenter(this, ViewMapRentBinding.inflate(inflater, binding.llMapFiltrate, true), filterViewModel).run {
                init()
                setMapController(this@HouseMapActivity)
                query?.let { applyQuery(it) }
            }
            else -> MapSaleView(this, ViewMapSecondBinding.inflate(inflater, binding.llMapFiltrate, true), filterViewModel).run {
                initViews()
                setMapListener(this@HouseMapActivity)
                query?.let { applyQuery(it) }
            }
        }
    }

    override fun onFilterChanged(mapDTO: MapDTO) {
        // radiusIndex is kept, so a filter change during a nearby search stays inside the radius
        // box.
        this.mapDTO = mapDTO
        loadRange()
    }

    override fun onDistrictChanged(mapDTO: MapDTO) {
        // A district and a nearby radius exclude each other (the filter bar clears the other one).
        this.mapDTO = mapDTO
        // Clearing the radius makes loadRange use the visible region again.
        radiusIndex = 0
        loadRange()
    }

    override fun onNearbyChanged(mapDTO: MapDTO, radiusIndex: Int) {
        this.mapDTO = mapDTO
        // radiusIndex 0 switches loadRange back to the visible region.
        this.radiusIndex = radiusIndex
        loadRange()
    }

    /** The house type as the map endpoints number it. */
    private fun bookmarkType(): Int = when (houseType) {
        "second" -> MAP_SECOND_HOUSE_TYPE
        "new" -> MAP_NEW_HOUSE_TYPE
        "rent" -> MAP_RENT_HOUSE_TYPE
        "first" -> MAP_FIRST_HOUSE_TYPE
        else -> 0
    }

    /**
     * Bubbles for the visible range: districts when zoomed out, communities when zoomed in. A
     * nearby radius asks for the communities within that many kilometres of the map's centre.
     */
    private fun loadRange() {
        val camera = aMap?.cameraPosition
        // Without a map, the zoom falls back to CITY_ZOOM and the centre falls back to the city
        // point.
        val zoom = camera?.zoom ?: CITY_ZOOM
        if (radiusIndex > 0) {
            val center = camera?.target ?: LatLng(CITY_LATITUDE, CITY_LONGITUDE)
            // For radius 3 at latitude 39.63: dLat = 3 / 111 ≈ 0.0270°, and dLng = 3 / (111 × cos
            // 39.63°) = 3 / 85.49 ≈ 0.0351°, because a degree of longitude shrinks with the cosine
            // of the latitude.
            val dLat = radiusIndex / KM_PER_DEGREE
            val dLng = radiusIndex / (KM_PER_DEGREE * Math.cos(Math.toRadians(center.latitude)))
            // The zoom sent is at least COMMUNITY_ZOOM, so a radius search asks for communities
            // even when the map is zoomed out.
            mapDTO.setRange(
                bookmarkType(), maxOf(zoom, COMMUNITY_ZOOM),
                center.latitude - dLat, center.longitude - dLng, center.latitude + dLat, center.longitude + dLng
            )
        } else {
            // Null bounds (no map yet) are passed on as null corners.
            val bounds = aMap?.projection?.visibleRegion?.latLngBounds
            mapDTO.setRange(
                bookmarkType(), zoom,
                bounds?.southwest?.latitude, bounds?.southwest?.longitude,
                bounds?.northeast?.latitude, bounds?.northeast?.longitude
            )
        }
        viewModel.loadRange(mapDTO)
    }

    private fun showBubbles(bubbles: List<MapVo.MapBubble>) {
        // Drops the previous markers, so each reply is drawn as a whole.
        aMap?.clear()
        bubbles.forEach { bubble ->
            if (bubble.latitude == null || bubble.longitude == null) return@forEach
            // For example, name "A" with count 120 gives the title "A 120套", and a null count
            // shows 0. setObject keeps the bubble on the marker for onBubbleClick.
            aMap?.addMarker(
                MarkerOptions().position(LatLng(bubble.latitude, bubble.longitude))
                    .title("${bubble.name} ${bubble.count ?: 0}套")
                    .snippet(bubble.avgPrice)
            )?.setObject(bubble)
        }
        // The community picked in the keyword search: the map moves to it and opens its listings.
        val picked = bubbles.firstOrNull { it.level != DISTRICT_LEVEL && it.name == searchedCommunity } ?: return
        // Cleared once matched, so later replies do not reopen it. If the name is missing from
        // this set, it stays and is tried against the next reply.
        searchedCommunity = null
        if (picked.latitude != null && picked.longitude != null) {
            aMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(picked.latitude, picked.longitude), COMMUNITY_ZOOM))
        }
        // Runs even without coordinates, so the listings still open when the camera cannot move.
        openCommunity(picked)
    }

    /** The community name MapSearchActivity returned, until its bubble is found. */
    private var searchedCommunity: String? = null

    /** MapSearchActivity returns the picked hit as "houseTypeData": its bubble is looked up among the city's communities. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Read before the checks; any other request, a failed result or a missing hit returns with
        // nothing changed.
        val picked = data?.getSerializableExtra(HOUSE_TYPE_DATA) as? MapSearchVO
        if (requestCode != REQUEST_SEARCH || resultCode != RESULT_OK || picked == null) return
        searchedCommunity = picked.communityName
        // The zoom is forced to COMMUNITY_ZOOM with no corners, so showBubbles can look the name
        // up among communities. The stored MapDTO keeps this range until the next loadRange
        // overwrites it.
        mapDTO.setRange(bookmarkType(), COMMUNITY_ZOOM, null, null, null, null)
        viewModel.loadRange(mapDTO)
    }

    private fun onBubbleClick(marker: Marker): Boolean {
        // Markers that carry no bubble object return false.
        val bubble = marker.getObject() as? MapVo.MapBubble ?: return false
        // A district tap zooms to COMMUNITY_ZOOM on the marker; the camera-finish listener then
        // loads that area's community bubbles.
        if (bubble.level == DISTRICT_LEVEL) {
            // A district zooms in to its communities.
            aMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.position, COMMUNITY_ZOOM))
            return true
        }
        openCommunity(bubble)
        return true
    }

    /** A community's listings of the house type, in the bottom sheet. */
    fun openCommunity(bubble: MapVo.MapBubble) {
        binding.tvHouseName.text = bubble.name
        // Stored before the request, so the communityHouses observer labels the sheet with this
        // bubble's avgPrice and builds the rows with its id and name.
        community = bubble
        viewModel.loadCommunityHouses(bubble.id, bookmarkType())
    }

    /**
     * A listing as the house lists' row of the house type (a new-house project counts its listings
     * as on sale), its price split into number and unit ("165万", "2200元/月").
     */
    private fun listRow(house: MapCommunityHouseVO, listings: Int): Any {
        // Keeps the leading number: "165万" gives "165" and "2200元/月" gives "2200". rentUnit below
        // gets the rest ("万" or "元/月"), and a null price gives two empty strings.
        val price = house.price.orEmpty().takeWhile { it.isDigit() || it == '.' }
        val row = JsonObject().apply {
            addProperty("id", house.id)
            addProperty("houseCode", house.houseCode)
            addProperty("title", house.title)
            addProperty("communityId", community?.id)
            addProperty("community", community?.name.orEmpty())
            addProperty("district", "") // the new-house row leads its second line with it
            addProperty("houseType", house.layout)
            // Outside new houses the ㎡ is stripped, because the sale row appends it again: "89㎡"
            // becomes "89" and is shown as "89㎡".
            addProperty("area", if (houseType == "new") house.area else house.area?.removeSuffix("㎡"))
            addProperty("direction", house.direction)
            addProperty("avgPrice", house.avgPrice)
            addProperty("salePrice", price)
            // For example, "12500.5" becomes 12500; a price with no leading number gives null.
            if (houseType == "new") addProperty("unitPay", price.toDoubleOrNull()?.toInt()) // a project shows 元/㎡
            addProperty("rentUnit", house.price.orEmpty().removePrefix(price))
            // a first-hand house opens the first-hand detail, as the sale list's rows
            addProperty("housingType", if (houseType == "first") 3080 else 3081)
            // Every row carries the community's listing count from the observer.
            addProperty("num", listings)
        }
        val type = when (houseType) {
            "rent" -> RentHouseVO::class.java
            "new" -> NewHouseVO::class.java
            else -> SecondHouseVO::class.java
        }
        // Gson maps the properties onto the chosen VO by field name and ignores properties the VO
        // has no field for.
        return Gson().fromJson(row, type)
    }

    /** The city's outline (AMap district search, a server call). */
    private fun searchCityBoundary() {
        try {
            val search = DistrictSearch(this)
            search.query = DistrictSearchQueryFactory().apply {
                keywords = CITY_NAME
                isShowBoundary = true
            }
            // Only the first district in the result is drawn; a null or empty result draws
            // nothing.
            search.setOnDistrictSearchListener { result: DistrictResult? ->
                val item = result?.district?.firstOrNull() ?: return@setOnDistrictSearchListener
                // Drawing runs in lifecycleScope, so it is cancelled if the activity is destroyed
                // first.
                lifecycleScope.launch { showDistrictBoundary(item, this@HouseMapActivity) }
            }
            search.searchDistrictAsyn()
        } catch (e: Exception) {
            // Without the AMap search service the map shows no outline.
        }
    }

    override fun onResume() {
        super.onResume()
        // The MapView needs each lifecycle call forwarded to it; the pause, save and destroy
        // overrides below do the same.
        binding.mapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // The map is destroyed before the activity's own onDestroy.
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val CITY_NAME = "唐山市"
        private const val CITY_LATITUDE = 39.630867
        private const val CITY_LONGITUDE = 118.180193
        private const val CITY_ZOOM = 11f
        /**
         * COMMUNITY_ZOOM is the zoom used by district taps, search picks and radius searches.
         */
        private const val COMMUNITY_ZOOM = 14f
        /**
         * The bubble level that marks a district; any other level counts as a community.
         */
        private const val DISTRICT_LEVEL = 1
        /**
         * Kilometres per degree of latitude; loadRange divides the radius by it.
         */
        private const val KM_PER_DEGREE = 111.0
        private const val REQUEST_SEARCH = 1
    }
}
