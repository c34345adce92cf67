/*
 * Shows a community's nearby facilities both as markers on an AMap map and as a list, filtered by
 * the category chosen in a TabLayout. initView builds the tabs and wires the listeners. Selecting
 * a tab stores its category in mType and calls peripheralSupporting. That method asks the
 * repository for the category and hands the trimmed result to customBubbles, which redraws the
 * map, and to the recycler adapter. Tapping the map or any list row opens MapNearbyActivity with
 * the community id, the current mType, the house type, the coordinates and the name.
 */
package app.house.detail.map

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.android.util.Router
import app.android.util.SpUtil
import app.house.filter.TabIndicatorDrawable
import com.galveren.network.client.base.BaseResult
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.map.map_nearby.MapNearbyActivity
import com.dalmevio.tangshan.model.dto.MapNearbyDTO
import com.dalmevio.tangshan.model.vo.PeripheralSupportingVO
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * aMap may be null, and every map call goes through a safe call, so without a map the list still
 * loads but no markers are drawn.
 */
class HouseMapDetail(
    val activity: Activity,
    val aMap: AMap?,
    val latitude: Double,
    val longitude: Double,
    val communityName: String?,
) : CoroutineScope by MainScope() {

    private val mRepository: HouseMapDetailRepository by lazy { HouseMapDetailRepository() }

    private val houseMapDetailRecyclerAdapter by lazy {
        HouseMapDetailRecyclerAdapter()
    }

    /**
     * One MarkerOptions instance is shared by all markers; customBubbles sets its position and
     * icon again before each addMarker call.
     */
    private val markerOptions by lazy { MarkerOptions() }

    /**
     * Holds only the most recently added marker, because each addMarker call overwrites it; after
     * customBubbles finishes it refers to the community marker.
     */
    private var marker: Marker? = null

    /**
     * Current category sent with each request and passed to MapNearbyActivity; it starts as this
     * literal and is replaced by a tab's string when a tab is selected.
     */
    private var mType = "学校"

    /**
     * 加载周边配套信息
     */
    private fun peripheralSupporting(id: Int?, type: String?, bookmarkType: Int?) {
        // Launched in the class's MainScope, so reading the result and updating the markers and
        // adapter happen on the main thread.
        launch {
            withContext(Dispatchers.Main) {
                val result = mRepository.peripheralSupporting(
                    mapNearbyDTO = MapNearbyDTO(
                        houseType = bookmarkType,
                        communityId = id,
                        ambitusType = type
                    )
                )
                // Any non-success result is ignored, leaving the previous markers and list
                // unchanged.
                when (result) {
                    is BaseResult.Success -> {
                        val peripheralSupporting = result.data
                        // Lists longer than four are cut to their first three entries; for
                        // example, 4 items stay 4, while 5 items become 3.
                        val data =
                            if (peripheralSupporting?.size!! > 4) peripheralSupporting?.subList(
                                0,
                                3
                            ) else peripheralSupporting
                        // 展示marker
                        data?.let { customBubbles(peripheralSupportingVO = it) }

                        // The adapter gets the same trimmed list as the map, so rows and bubbles
                        // show the same entries.
                        houseMapDetailRecyclerAdapter.setNewInstance(data)
                    }
                    else -> {}
                }
            }
        }
    }


    /**
     * 添加标记点
     */
    @SuppressLint("InflateParams")
    private fun customBubbles(peripheralSupportingVO: MutableList<PeripheralSupportingVO>) {
        // Clearing first removes the previous category's markers before the new ones are added,
        // then the camera recentres on the community at zoom 15.5.
        aMap?.clear()
        aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 15.5f))
        // 获取label view布局
        for (item in peripheralSupportingVO.reversed()) {
            // Items are added in reverse order, so the first list entry is the last facility
            // marker added. A fresh bubble view is inflated for each item and then turned into a
            // marker icon.
            val inflater = LayoutInflater.from(activity)
            val labelView = inflater.inflate(R.layout.view_map_bubble_details, null)
            val tvBubbleText = labelView.findViewById<TextView>(R.id.tvBubbleName)
            // Names longer than eight characters are shown as their first eight characters plus an
            // ellipsis; a ten-character name keeps eight and drops two.
            if (item.name?.length!! > 8) {
                tvBubbleText.text = item.name?.substring(0, 8) + "..."
            } else {
                tvBubbleText.text = item.name
            }
            // 把view转成bitmap
            val bitmap = BitmapDescriptorFactory.fromView(labelView)
            // A LatLng is built only when both latitude and longitude are present; otherwise null
            // is given as the position.
            markerOptions.position(item.latitude?.toDouble()?.let { lat ->
                item.longitude?.toDouble()?.let { log ->
                    LatLng(
                        lat,
                        log
                    )
                }
            })
                .icon(bitmap)
            marker = aMap?.addMarker(markerOptions)
            marker?.showInfoWindow()
        }
        // The community marker is added after all facility markers, using the constructor's
        // coordinates and the community location icon.
        markerOptions.position(
            LatLng(
                latitude,
                longitude
            )
        )
        markerOptions.icon(
            BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(
                    activity.resources,
                    R.drawable.ic_community_location
                )
            )
        )
        marker = aMap?.addMarker(markerOptions)
        marker?.showInfoWindow()
    }

    /**
     * Relies on each tab having a custom view with a tab_text TextView, which initView sets for
     * every tab; the selected tab's text is bold and the others are normal.
     */
    private fun updateTabTextView(tab: TabLayout.Tab, isSelect: Boolean) {
        if (isSelect) {
            (tab.customView!!.findViewById<View>(R.id.tab_text) as TextView).typeface =
                Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            (tab.customView!!.findViewById<View>(R.id.tab_text) as TextView).typeface =
                Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    /**
     * 配置页面
     */
    fun initView(communityId: Int, bookmarkType: Int, tlHouse: TabLayout, rvHouse: RecyclerView) {

        with(tlHouse) {
            // The indicator drawable is given 11dp converted to pixels by SpUtil.dp2px.
            this.setSelectedTabIndicator(TabIndicatorDrawable(SpUtil.dp2px(11f)))
            // The listener is registered before any tab is added; TabLayout selects the first tab
            // added, so onTabSelected fires for it and loads the first category without a tap.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    updateTabTextView(tab, true)
                    // Positions follow the order of the label array below; position 0 sends
                    // map_all_school although its label is map_school, and any other position
                    // falls back to the same value.
                    when (tab.position) {
                        0 -> {
                            mType = activity.getString(R.string.map_all_school)
                        }
                        1 -> {
                            mType = activity.getString(R.string.map_hospital)
                        }
                        2 -> {
                            mType = activity.getString(R.string.map_restaurant)
                        }
                        3 -> {
                            mType = activity.getString(R.string.map_shopping)
                        }
                        4 -> {
                            mType = activity.getString(R.string.map_bus)
                        }
                        5 -> {
                            mType = activity.getString(R.string.map_bank)
                        }
                        else -> {
                            mType = activity.getString(R.string.map_all_school)
                        }
                    }
                    // 重新加载周边配套信息
                    peripheralSupporting(
                        id = communityId,
                        mType, bookmarkType
                    )
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    updateTabTextView(tab, isSelect = false)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }

            })
            // 获取tab条目
            for (item in arrayOf(
                activity.getString(R.string.map_school),
                activity.getString(R.string.map_hospital),
                activity.getString(R.string.map_restaurant),
                activity.getString(R.string.map_shopping),
                activity.getString(R.string.map_bus),
                activity.getString(R.string.map_bank)
            )
            ) {
                val newTab = tlHouse.newTab()
                newTab.setCustomView(R.layout.item_map)
                newTab.customView?.findViewById<TextView>(R.id.tab_text)?.text = item
                addTab(newTab)
            }

        }

        // The adapter is attached after the first request has been launched, but that coroutine
        // runs later on the main thread, so the list is in place before its result arrives.
        rvHouse.layoutManager = LinearLayoutManager(activity)
        rvHouse.adapter = houseMapDetailRecyclerAdapter

        // Map taps and row taps start the same screen with the same extras; mType is read at tap
        // time, so the currently selected category is passed.
        aMap?.setOnMapClickListener {
            Router.getInstance().startActivity(
                MapNearbyActivity::class.java,
                Intent()
                    .putExtra("mapCommunityId", communityId)
                    .putExtra("mapAmbitusType", mType)
                    .putExtra("mapHouseType", bookmarkType)
                    .putExtra("latitude", latitude)
                    .putExtra("longitude", longitude)
                    .putExtra("mapCommunityName", communityName)
            )
        }

        // 点击条目
        houseMapDetailRecyclerAdapter.setOnItemClickListener { adapter, view, position ->
            Router.getInstance().startActivity(
                MapNearbyActivity::class.java,
                Intent()
                    .putExtra("mapCommunityId", communityId)
                    .putExtra("mapAmbitusType", mType)
                    .putExtra("mapHouseType", bookmarkType)
                    .putExtra("latitude", latitude)
                    .putExtra("longitude", longitude)
                    .putExtra("mapCommunityName", communityName)
            )
        }
    }
}
