package com.dalmevio.tangshan.controller.map

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.map.location.HouseMapRepository
import app.map.map_nearby.MAP_FIRST_HOUSE_TYPE
import app.map.map_nearby.MAP_NEW_HOUSE_TYPE
import app.map.map_nearby.MAP_RENT_HOUSE_TYPE
import app.map.map_nearby.MAP_SECOND_HOUSE_TYPE
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.district.DistrictResult
import com.amap.api.services.district.DistrictSearch
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.map.map_search.MapSearchActivity
import com.dalmevio.tangshan.model.dto.MapDTO
import com.dalmevio.tangshan.model.vo.MapCommunityHouseVO
import com.dalmevio.tangshan.model.vo.MapVo
import com.galveren.network.client.base.BaseResult
import kotlinx.coroutines.launch

/**
 * 地图找房：二手房 / 一手房 / 新房 / 租房。Extras: houseType ("second", "first", "new", "rent");
 * query (the list screen's filter, kept as it came). The visible range is asked for its district
 * or community bubbles; a community bubble opens its listings below the map.
 */
class HouseMapActivity : AppCompatActivity() {

    private val repository by lazy { HouseMapRepository() }
    private val houseAdapter by lazy { CommunityHouseAdapter() }

    private lateinit var mapView: MapView
    private lateinit var rvHouse: RecyclerView
    var aMap: AMap? = null
        private set

    private var houseType = "second"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_house_map_p5)
        houseType = intent.getStringExtra("houseType") ?: "second"
        findViewById<TextView>(R.id.tvHouseMapTitle).setText(
            when (houseType) {
                "first" -> R.string.p5_map_first
                "new" -> R.string.p5_map_new
                "rent" -> R.string.p5_map_rent
                else -> R.string.p5_map_second
            }
        )
        findViewById<ImageView>(R.id.ivHouseMapBack).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tvHouseMapSearch).apply {
            setText(R.string.p5_map_search_hint)
            setOnClickListener {
                startActivity(Intent(this@HouseMapActivity, MapSearchActivity::class.java).putExtra("houseType", houseType))
            }
        }
        rvHouse = findViewById(R.id.rvHouseMapList)
        rvHouse.layoutManager = LinearLayoutManager(this)
        rvHouse.adapter = houseAdapter

        // AMap: needs the native map library; this is where the map is created.
        mapView = findViewById(R.id.houseMapView)
        mapView.onCreate(savedInstanceState)
        aMap = mapView.map
        aMap?.setOnMarkerClickListener { onBubbleClick(it) }
        aMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition?) {}

            override fun onCameraChangeFinish(position: CameraPosition?) {
                position?.let { loadRange(it.zoom) }
            }
        })
        aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(CITY_LATITUDE, CITY_LONGITUDE), CITY_ZOOM))
        loadRange(CITY_ZOOM)
        searchCityBoundary()
    }

    /** The house type as the map endpoints number it. */
    private fun bookmarkType(): Int = when (houseType) {
        "second" -> MAP_SECOND_HOUSE_TYPE
        "new" -> MAP_NEW_HOUSE_TYPE
        "rent" -> MAP_RENT_HOUSE_TYPE
        "first" -> MAP_FIRST_HOUSE_TYPE
        else -> 0
    }

    /** Bubbles for the visible range: districts when zoomed out, communities when zoomed in. */
    private fun loadRange(zoom: Float) {
        val bounds = aMap?.projection?.visibleRegion?.latLngBounds
        val dto = MapDTO()
        dto.setRange(
            bookmarkType(), zoom,
            bounds?.southwest?.latitude, bounds?.southwest?.longitude,
            bounds?.northeast?.latitude, bounds?.northeast?.longitude
        )
        lifecycleScope.launch {
            val result = repository.visualRangeData(dto)
            if (result is BaseResult.Success) showBubbles(result.data?.data)
        }
    }

    private fun showBubbles(bubbles: List<MapVo.MapBubble>?) {
        aMap?.clear()
        bubbles?.forEach { bubble ->
            if (bubble.latitude == null || bubble.longitude == null) return@forEach
            aMap?.addMarker(
                MarkerOptions().position(LatLng(bubble.latitude, bubble.longitude))
                    .title("${bubble.name} ${bubble.count ?: 0}套")
                    .snippet(bubble.avgPrice)
            )?.setObject(bubble)
        }
    }

    private fun onBubbleClick(marker: Marker): Boolean {
        val bubble = marker.getObject() as? MapVo.MapBubble ?: return false
        if (bubble.level == DISTRICT_LEVEL) {
            // A district zooms in to its communities.
            aMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(marker.position, COMMUNITY_ZOOM))
            return true
        }
        lifecycleScope.launch {
            val result = repository.queryCommunityHouse(bubble.id, bookmarkType())
            val houses = if (result is BaseResult.Success) result.data?.toMutableList() else null
            houseAdapter.setNewInstance(houses)
            rvHouse.visibility = if (houses.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        return true
    }

    /** The city's outline (AMap district search, a server call). */
    private fun searchCityBoundary() {
        try {
            val search = DistrictSearch(this)
            search.query = DistrictSearchQueryFactory().apply {
                keywords = CITY_NAME
                isShowBoundary = true
            }
            search.setOnDistrictSearchListener { result: DistrictResult? ->
                val item = result?.district?.firstOrNull() ?: return@setOnDistrictSearchListener
                lifecycleScope.launch { showDistrictBoundary(item, this@HouseMapActivity) }
            }
            search.searchDistrictAsyn()
        } catch (e: Exception) {
            // Without the AMap search service the map shows no outline.
        }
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
        mapView.onDestroy()
        super.onDestroy()
    }

    /** The picked community's listings. */
    private class CommunityHouseAdapter :
        BaseQuickAdapter<MapCommunityHouseVO, BaseViewHolder>(R.layout.item_house_map_p5) {
        override fun convert(holder: BaseViewHolder, item: MapCommunityHouseVO) {
            holder.setText(R.id.tvHouseMapItemTitle, item.title)
            holder.setText(
                R.id.tvHouseMapItemDesc,
                listOfNotNull(item.layout, item.area, item.price).joinToString(" · ")
            )
        }
    }

    companion object {
        private const val CITY_NAME = "唐山市"
        private const val CITY_LATITUDE = 39.630867
        private const val CITY_LONGITUDE = 118.180193
        private const val CITY_ZOOM = 11f
        private const val COMMUNITY_ZOOM = 14f
        private const val DISTRICT_LEVEL = 1
    }
}
