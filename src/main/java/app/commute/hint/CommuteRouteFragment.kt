/*
 * Shows commute routes between a start and an end point on an AMap map view, with a horizontal
 * pager of alternative plans for one travel mode. init reads both points from the commute value,
 * prepares the map and the pager, and starts an asynchronous route search for the mode given to
 * the constructor. The four search callbacks all pass their results to drawLine. drawLine turns
 * the paths into CommutePathVO items in the list for that mode, draws the first plan and gives the
 * list to the shared adapter. Swiping the pager redraws the selected plan from the same list, so
 * that list must be filled before any page is selected. refreshData swaps the destination and
 * searches again, and the map view's lifecycle follows the fragment's until clearMapResources
 * drops the map and search objects.
 */
package app.commute.hint

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.android.util.NumberUtils
import app.android.util.PrefsUtils
import app.android.util.getAssetsCacheFile
import com.galveren.basic_lib.base.BaseFragment
import app.basic.device.DensityUtils
import app.house.filter.IconSpan
import app.map.location.overlay.RouteOverlay
import app.ui.ext.toast
import app.ui.ext.toastRes
import app.ui.ext2.setGone
import app.ui.ext2.setVisible
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.CustomMapStyleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusPath
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DrivePath
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RidePath
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkPath
import com.amap.api.services.route.WalkRouteResult
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.databinding.FragmentCommuteRouteBinding
import com.dalmevio.tangshan.model.vo.CityListVO
import com.dalmevio.tangshan.model.vo.commute.CommuteDistanceVO
import com.dalmevio.tangshan.model.vo.commute.CommutePathVO
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import java.util.regex.Pattern

/**
 * routeType fixes the one mode this page searches, draws, pages through and toasts about. If
 * commuteDistanceVO is null, no start point is set, and the first search stops with the
 * missing-start toast.
 */
class CommuteRouteFragment(
    private val commuteDistanceVO: CommuteDistanceVO?,
    // 已滑动至的路线类型
    private val routeType: Int
) : BaseFragment<FragmentCommuteRouteBinding>(), AMap.OnMapClickListener, AMap.OnMarkerClickListener,
    AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter, RouteSearch.OnRouteSearchListener {

    /**
     * Read from the map view in initMap and set back to null in clearMapResources.
     */
    private var aMap: AMap? = null
    //导航地图路线
    private var mRouteSearch: RouteSearch? = null

    //起始address
    private var mStartPoint: LatLonPoint? = null
    //终点address
    private var mEndPoint: LatLonPoint? = null
    //最初设置的路线类型
    private var currentType = 0

    /**
     * One list per mode, cleared and refilled on each successful search. The pager position
     * indexes the list that matches routeType, so this list and the adapter's data must stay the
     * same length.
     */
    private var mBusPathList = arrayListOf<CommutePathVO>()
    private var mDrivePathList = arrayListOf<CommutePathVO>()
    private var mWalkPathList = arrayListOf<CommutePathVO>()
    private var mRidePathList = arrayListOf<CommutePathVO>()

    /**
     * City code sent with bus queries; initMap replaces it with the stored city selection's code
     * when that code is non-null.
     */
    private var cityCode = "0315"

    override val layoutId: Int = R.layout.fragment_commute_route

    /**
     * The order matters: both points must be parsed before searchRouteResult runs, and the map
     * view needs onCreate before initMap reads its map.
     */
    override fun init() {
        commuteDistanceVO?.let {
            // Both strings are split as "longitude,latitude". For "118.2,39.6", index 1 (39.6)
            // becomes the latitude and index 0 (118.2) the longitude; a value without a comma
            // makes index 1 throw.
            mStartPoint = LatLonPoint(
                it.origin.split(",")[1].toDouble(),
                it.origin.split(",")[0].toDouble()
            )
            mEndPoint = LatLonPoint(
                it.destination.split(",")[1].toDouble(),
                it.destination.split(",")[0].toDouble()
            )
            // A null routeType on the value counts as 0, the bus mode.
            currentType = it.routeType ?: 0
        }
        // Passing null means the map view restores no saved state.
        binding.commuteMapView.onCreate(null)
        initMap()
        initRoutePlan()
        // The first search uses the constructor's routeType, not currentType.
        searchRouteResult(routeType)
    }

    /**
     * Removes the four listeners set in registerListener, destroys the map view and drops both map
     * objects. An exception from onDestroy is printed and swallowed, so the fragment's own
     * onDestroy still continues.
     */
    private fun clearMapResources() {
        aMap?.apply {
            setOnMapClickListener(null)
            setOnMarkerClickListener(null)
            setOnInfoWindowClickListener(null)
            setInfoWindowAdapter(null)
        }
        try {
            binding.commuteMapView.onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        aMap = null
        mRouteSearch = null
    }

    /**
     * Generic so that all four search callbacks can share it; the real result type is picked at
     * runtime with is checks. All overlays are cleared first, so a failed or empty search leaves
     * the map blank. A success code with a null or unknown result falls to the else branch and the
     * toast.
     */
    private fun <T> drawLine(result: T, errorCode: Int) {
        aMap!!.clear()// 清理地图上的所有覆盖物
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            when {
                result is BusRouteResult -> {
                    mBusPathList.clear()
                    // No paths hides the pager, and the toast only appears when currentType
                    // matches routeType, as checked in showToast.
                    if (result.paths == null || result.paths.isEmpty()) {
                        binding.vpRoute.setGone()
                        showToast()
                        return
                    }
                    // getPathData appends each path to the list for its class, so the list cleared
                    // above ends up holding exactly these paths, in the order returned.
                    getPathData(result.paths)
                    val routeOverlay = RouteOverlay(
                        aMap, result.startPos,
                        result.targetPos
                    )
                    // Plan 0 is drawn here; other plans are drawn when the pager selects them in
                    // initRoutePlan.
                    routeOverlay.drawBusSteps(mBusPathList[0].busSteps).draw()
                    binding.vpRoute.setVisible()
                    // The adapter receives this mode's list, and notifyDataSetChanged rebinds
                    // every page.
                    mAdapter.setNewInstance(mBusPathList)
                    mAdapter.notifyDataSetChanged()
                }
                result is DriveRouteResult -> {
                    mDrivePathList.clear()
                    if (result.paths == null || result.paths.isEmpty()) {
                        binding.vpRoute.setGone()
                        showToast()
                        return
                    }
                    getPathData(result.paths)
                    val routeOverlay = RouteOverlay(
                        aMap, result.startPos,
                        result.targetPos
                    )
                    // Drive, walk and ride plans draw their polyline points, while bus plans draw
                    // their steps.
                    routeOverlay.drawPoints(mDrivePathList[0].points).draw()
                    binding.vpRoute.setVisible()
                    mAdapter.setNewInstance(mDrivePathList)
                    mAdapter.notifyDataSetChanged()
                }
                result is WalkRouteResult -> {
                    mWalkPathList.clear()
                    if (result.paths == null || result.paths.isEmpty()) {
                        binding.vpRoute.setGone()
                        showToast()
                        return
                    }
                    getPathData(result.paths)
                    val routeOverlay = RouteOverlay(
                        aMap, result.startPos,
                        result.targetPos
                    )
                    routeOverlay.drawPoints(mWalkPathList[0].points).draw()
                    binding.vpRoute.setVisible()
                    mAdapter.setNewInstance(mWalkPathList)
                    mAdapter.notifyDataSetChanged()
                }
                result is RideRouteResult -> {
                    mRidePathList.clear()
                    if (result.paths == null || result.paths.isEmpty()) {
                        binding.vpRoute.setGone()
                        showToast()
                        return
                    }
                    getPathData(result.paths)
                    val routeOverlay = RouteOverlay(
                        aMap, result.startPos,
                        result.targetPos
                    )
                    routeOverlay.drawPoints(mRidePathList[0].points).draw()
                    binding.vpRoute.setVisible()
                    mAdapter.setNewInstance(mRidePathList)
                    mAdapter.notifyDataSetChanged()
                }
                else -> showToast()
            }
        } else {
            // On failure the error code itself is shown in a toast.
            mActivity?.toast(errorCode.toString())
        }
    }

    /**
     * Created on first use in initRoutePlan; the one adapter serves whichever mode this page
     * shows, and drawLine replaces its data.
     */
    private val mAdapter: RoutePlanAdapter by lazy { RoutePlanAdapter() }

    /**
     * Converts SDK paths into CommutePathVO items and appends them to the list for each path's
     * class; paths of any other class are skipped.
     */
    private fun <T> getPathData(pathList: MutableList<T>) {
        pathList.forEach {
            when {
                it is BusPath -> {
                    val timeLinesName = arrayListOf<String>()
                    var siteNum = 0
                    // Only the first bus line of each step counts. Steps with no bus lines add
                    // nothing, so two steps passing 5 and 3 stations give siteNum 8 and two line
                    // names.
                    it.steps.forEach { busStep ->
                        if (busStep.busLines.isNotEmpty()) {
                            busStep.busLines[0].apply {
                                siteNum += this.passStationNum
                                timeLinesName.add(this.busLineName)
                            }
                        }
                    }
                    val dueTime = it.duration
                    // For bus plans the walking distance fills the distance field, which the
                    // adapter shows after the word for walking.
                    mBusPathList.add(
                        CommutePathVO(
                            dueTime,
                            it.walkDistance,
                            siteNum,
                            timeLinesName,
                            null,
                            arrayListOf(),
                            BUS_TYPE,
                            it.steps
                        )
                    )
                }
                it is DrivePath -> {
                    val dueTime = it.duration
                    // Drive plans also keep the traffic light count and the polyline; walk and
                    // ride plans use named arguments and leave the other fields at their defaults.
                    mDrivePathList.add(
                        CommutePathVO(
                            dueTime,
                            it.distance,
                            null,
                            null,
                            it.totalTrafficlights,
                            it.polyline,
                            DRIVE_TYPE
                        )
                    )
                }
                it is WalkPath -> {
                    mWalkPathList.add(
                        CommutePathVO(
                            it.duration,
                            it.distance,
                            points = it.polyline,
                            type = WALK_TYPE
                        )
                    )
                }
                it is RidePath -> {
                    mRidePathList.add(
                        CommutePathVO(
                            it.duration,
                            it.distance,
                            points = it.polyline,
                            type = RIDE_TYPE
                        )
                    )
                }
            }
        }
    }

    /**
     * Nothing is deferred, since init does all the loading.
     */
    override fun onLazyLoad() {
    }

    /**
     * Binds the shared adapter, redraws the selected plan on each page change, and pads the inner
     * RecyclerView so the next page peeks in.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initRoutePlan() {
        binding.vpRoute.adapter = mAdapter
        binding.vpRoute.offscreenPageLimit = 1
        binding.vpRoute.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                //重绘线路
                binding.llScroll.invalidate()
                super.onPageSelected(position)
                // Branches on the constructor's routeType, so position indexes the same list that
                // drawLine gave the adapter. The redraw uses mStartPoint and mEndPoint, not the
                // result's start and target positions.
                when (routeType) {
                    BUS_TYPE -> {
                        aMap?.clear()// 清理地图上的所有覆盖物
                        RouteOverlay(
                            aMap, mStartPoint,
                            mEndPoint
                        ).drawBusSteps(mBusPathList[position].busSteps).draw()
                    }
                    DRIVE_TYPE -> {
                        aMap?.clear()// 清理地图上的所有覆盖物
                        RouteOverlay(
                            aMap, mStartPoint,
                            mEndPoint
                        ).drawPoints(mDrivePathList[position].points).draw()
                    }
                    WALK_TYPE -> {
                        aMap?.clear()// 清理地图上的所有覆盖物
                        RouteOverlay(
                            aMap, mStartPoint,
                            mEndPoint
                        ).drawPoints(mWalkPathList[position].points).draw()
                    }
                    RIDE_TYPE -> {
                        aMap?.clear()// 清理地图上的所有覆盖物
                        RouteOverlay(
                            aMap, mStartPoint,
                            mEndPoint
                        ).drawPoints(mRidePathList[position].points).draw()
                    }
                }
            }
        })

        // ViewPager2's child 0 is its RecyclerView. A 10dp left and 65dp right padding, with
        // clipToPadding off, lets part of the next page show at the right edge.
        binding.vpRoute.getChildAt(0).run {
            if (this is RecyclerView) {
                setPadding(DensityUtils.dp2px(10f), 0, DensityUtils.dp2px(65f), 0)
                clipToPadding = false
            }
        }
    }

    /**
     * Must run before searchRouteResult, because it creates mRouteSearch with this fragment as the
     * listener. It also loads the custom style from two asset files and turns off the zoom
     * buttons, tilt and rotation.
     */
    private fun initMap() {
        if (aMap == null) {
            aMap = binding.commuteMapView.map
        }
        registerListener()
        //实例化路线规划
        mRouteSearch = RouteSearch(mActivity)
        mRouteSearch!!.setRouteSearchListener(this)
        aMap?.setCustomMapStyle(
            CustomMapStyleOptions()
                .setEnable(true)
                .setStyleDataPath(getAssetsCacheFile(requireActivity(), "style.data"))
                .setStyleExtraPath(
                    getAssetsCacheFile(requireActivity(), "style_extra.data")
                )
        )
        aMap?.uiSettings?.isZoomControlsEnabled = false
        aMap?.uiSettings?.isTiltGesturesEnabled = false
        aMap?.uiSettings?.isRotateGesturesEnabled = false
        //获取城市的code和坐标
        PrefsUtils.getObject("city_switch")?.let {
            it as CityListVO
            if (it.cityCode != null) {
                cityCode = it.cityCode!!
            }
            aMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    it.latitude?.toDouble()?.let { latitude ->
                        it.longitude?.toDouble()?.let { longitude -> LatLng(latitude, longitude) }
                    }, 9.5f
                )
            )
        } ?: run {
            aMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    LatLng(39.630867, 118.180193),
                    9.5f
                )
            )
        }
    }

    /**
     * Needs aMap to be non-null, so initMap assigns it before calling this.
     */
    private fun registerListener() {
        aMap!!.setOnMapClickListener(this)
        aMap!!.setOnMarkerClickListener(this)
        aMap!!.setOnInfoWindowClickListener(this)
        aMap!!.setInfoWindowAdapter(this)
    }

    /**
     * 开始搜索路径规划方案
     */
    fun refreshData(routeType: Int, endPoint: LatLonPoint, currentType: Int) {
        // Only the destination changes; the start point stays as parsed in init.
        mEndPoint = endPoint
        this.currentType = currentType
        // The routeType parameter shadows the property, so the search runs for the given mode;
        // values outside the four constants start no search.
        when (routeType) {
            BUS_TYPE -> searchRouteResult(routeType)
            DRIVE_TYPE -> searchRouteResult(routeType)
            WALK_TYPE -> searchRouteResult(routeType)
            RIDE_TYPE -> searchRouteResult(routeType)
        }
    }

    /**
     * 开始搜索路径规划方案
     */
    private fun searchRouteResult(routeType: Int) {
        // Both points are required; if either is missing, a toast is shown and no query is sent.
        if (mStartPoint == null) {
            mActivity?.toast("起点未设置")
            return
        }
        if (mEndPoint == null) {
            mActivity?.toast("终点未设置")
            return
        }
        // The same start and end pair is used by all four query types.
        val fromAndTo = RouteSearch.FromAndTo(mStartPoint, mEndPoint)
        when (routeType) {
            BUS_TYPE -> {
                // Only bus queries need the city code, which comes from the field set in initMap.
                val query = RouteSearch.BusRouteQuery(
                    fromAndTo,
                    0,
                    cityCode,
                    0
                )// 第一个参数表示路径规划的起点和终点、第二个参数表示公交查询模式、第三个参数表示公交查询城市区号、第四个参数表示是否计算夜班车，0表示不计算
                // The result arrives later through onBusRouteSearched and then drawLine.
                mRouteSearch?.calculateBusRouteAsyn(query)// 异步路径规划公交模式查询
            }
            DRIVE_TYPE -> {
                val query = RouteSearch.DriveRouteQuery(
                    fromAndTo, 0
                    , null, null, ""
                )// 第一个参数表示路径规划的起点和终点、第二个参数表示驾车模式、第三个参数表示途经点、第四个参数表示避让区域、第五个参数表示避让道路
                mRouteSearch?.calculateDriveRouteAsyn(query)// 异步路径规划驾车模式查询
            }
            WALK_TYPE -> {
                val query = RouteSearch.WalkRouteQuery(fromAndTo)
                mRouteSearch?.calculateWalkRouteAsyn(query)// 异步路径规划步行模式查询
            }
            RIDE_TYPE -> {
                val query = RouteSearch.RideRouteQuery(fromAndTo)
                mRouteSearch?.calculateRideRouteAsyn(query)// 异步路径规划骑行模式查询
            }
        }
    }

    private fun showToast() {
        //记录的线路类型要和当前轮播的item要一致
        if (currentType == routeType)
            // The toast only shows when currentType equals routeType. For example, currentType 1
            // with routeType 0 shows nothing, so pages for other modes stay silent.
            when (routeType) {
                BUS_TYPE -> {
                    mActivity?.toast(this.getString(R.string.no_bus_lines))
                }
                DRIVE_TYPE -> {
                    mActivity?.toast(this.getString(R.string.no_drive_lines))
                }
                WALK_TYPE -> {
                    mActivity?.toast(this.getString(R.string.no_walk_lines))
                }
                RIDE_TYPE -> {
                    mActivity?.toast(this.getString(R.string.no_ride_lines))
                }
            }
    }

    /**
     * The map, marker and info window callbacks do nothing beyond being registered.
     */
    override fun onMapClick(p0: LatLng?) {

    }

    /**
     * Returning false leaves the map's default marker click handling in place.
     */
    override fun onMarkerClick(p0: Marker?): Boolean {
        return false
    }

    override fun onInfoWindowClick(marker: Marker?) {

    }

    /**
     * Returning null from both info window methods leaves the map's default info window in use.
     */
    override fun getInfoWindow(marker: Marker?): View? {
        return null
    }

    override fun getInfoContents(marker: Marker?): View? {
        return null
    }

    /**
     * Each search callback passes its result and code straight to drawLine.
     */
    override fun onBusRouteSearched(result: BusRouteResult?, errorCode: Int) {
        drawLine(result, errorCode)
    }

    /**
     * Map resources are released before the base class's onDestroy runs.
     */
    override fun onDestroy() {
        clearMapResources()
        super.onDestroy()
    }

    override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {
        drawLine(result, errorCode)
    }

    /**
     * The map view has no lifecycle of its own, so pause, resume and saved state are passed on
     * from the fragment.
     */
    override fun onPause() {
        super.onPause()
        binding.commuteMapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.commuteMapView.onResume()
    }

    override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {
        drawLine(result, errorCode)
    }

    override fun onWalkRouteSearched(result: WalkRouteResult?, errorCode: Int) {
        drawLine(result, errorCode)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.commuteMapView.onSaveInstanceState(outState)
    }

    /**
     * Binds one plan per pager page, with a bus layout that lists line names and a numbered layout
     * for the other modes.
     */
    inner class RoutePlanAdapter :
        BaseQuickAdapter<CommutePathVO, BaseViewHolder>(R.layout.item_commute_route_plan),
        LoadMoreModule {
        override fun convert(holder: BaseViewHolder, item: CommutePathVO) {
            val tv1 = holder.getView<TextView>(R.id.tv1)
            // Distances under 1000 are shown in metres; otherwise they are divided by 1000 and
            // shown in kilometres, so 1500 becomes 1.5 and is formatted with 2 decimals.
            val distanceStr =
                if (item.distance < 1000) NumberUtils.formatDoubleDecimals(item.distance.toDouble(), 2) + "米"
                else NumberUtils.formatDoubleDecimals(item.distance.toDouble() / 1000, 2) + "公里"
            when (item.type) {
                BUS_TYPE -> {
                    //显示地铁线路
                    val siteList = item.siteList?.joinToString(" ★ ") {
                        it.substring(0, it.indexOf("路") + 1)
                    }
                    val sb = SpannableString(siteList)
                    // Every star, one character long, is covered by a triangle icon span, so the
                    // icon shows between line names.
                    val m = Pattern.compile("★").matcher(siteList)
                    while (m.find()) {
                        sb.setSpan(
                            IconSpan(context, R.drawable.ic_triangle),
                            m.start(),
                            m.end(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    tv1.text = sb
                    // The second line shows the duration, the total station count and the walking
                    // distance.
                    holder.setText(
                        R.id.tv2,
                        DateTimeUtil.formatMinute(item.time) + "·" + item.siteNum + "站·步行" + distanceStr
                    )
                }
                DRIVE_TYPE -> {
                    // Non-bus plans are titled by their 1-based position, so the item at position
                    // 0 reads "方案1".
                    tv1.text = "方案${getItemPosition(item) + 1}"
                    holder.setText(
                        R.id.tv2, DateTimeUtil.formatMinute(item.time) + "·" + distanceStr + "·" +
                                item.trafficLightsNum + "个红绿灯"
                    )
                }
                WALK_TYPE -> {
                    tv1.text = "方案${getItemPosition(item) + 1}"
                    holder.setText(
                        R.id.tv2, DateTimeUtil.formatMinute(item.time) + "·" + distanceStr
                    )
                }
                RIDE_TYPE -> {
                    tv1.text = "方案${getItemPosition(item) + 1}"
                    holder.setText(
                        R.id.tv2,
                        DateTimeUtil.formatMinute(item.time) + "·" + distanceStr
                    )
                }
            }
        }
    }

    companion object {
        /**
         * These values are shared by the constructor's routeType, the query branches,
         * CommutePathVO.type and the adapter's layouts.
         */
        const val BUS_TYPE = 0
        const val DRIVE_TYPE = 1
        const val WALK_TYPE = 2
        const val RIDE_TYPE = 3
    }
}
