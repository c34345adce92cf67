/*
 * Collects route lines as LatLng lists in two groups styled differently, then puts them on an AMap
 * with start and end markers when draw() runs. drawBusSteps and drawPoints only convert and store
 * points, returning this so calls chain. Nothing reaches the map until draw(), which also grows
 * one LatLngBounds over every marker and point and moves the camera to it.
 */
package app.map.location.overlay

import android.graphics.Color
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusStep

/**
 * Draws one commute route on the map: a start and an end marker and the route's line, then fits
 * the camera to it. Collect the line with drawBusSteps or drawPoints, then call draw().
 */
class RouteOverlay(
    private val aMap: AMap?,
    private val startPoint: LatLonPoint?,
    private val endPoint: LatLonPoint?
) {
    /**
     * Filled only by drawBusSteps; drawn dashed.
     */
    private val walkLines = mutableListOf<List<LatLng>>()
    /**
     * Filled by both collecting methods; drawn solid.
     */
    private val rideLines = mutableListOf<List<LatLng>>()

    /** Walking parts of each step go dashed, bus and subway parts solid. */
    fun drawBusSteps(busSteps: List<BusStep>?): RouteOverlay {
        // Each walking segment becomes its own list, so a bus step with three walking segments
        // adds three dashed lines.
        busSteps?.forEach { step ->
            step.walk?.steps?.forEach { walkStep -> walkLines.add(toLatLng(walkStep.polyline)) }
            step.busLines?.forEach { line -> rideLines.add(toLatLng(line.polyline)) }
        }
        return this
    }

    /** A drive, walk or ride path as one line. */
    fun drawPoints(points: List<LatLonPoint>?): RouteOverlay {
        // A null list is stored as an empty line, which draw() skips.
        rideLines.add(toLatLng(points))
        return this
    }

    fun draw() {
        // Without a map nothing is drawn and the stored lines stay.
        val map = aMap ?: return
        val bounds = LatLngBounds.Builder()
        startPoint?.let {
            val start = LatLng(it.latitude, it.longitude)
            map.addMarker(MarkerOptions().position(start).title("起点"))
            bounds.include(start)
        }
        endPoint?.let {
            val end = LatLng(it.latitude, it.longitude)
            map.addMarker(MarkerOptions().position(end).title("终点"))
            bounds.include(end)
        }
        // Empty lines, such as those from null polylines, are skipped and add nothing to the
        // bounds.
        rideLines.filter { it.isNotEmpty() }.forEach { line ->
            map.addPolyline(PolylineOptions().addAll(line).width(LINE_WIDTH).color(ROUTE_COLOR))
            line.forEach { bounds.include(it) }
        }
        walkLines.filter { it.isNotEmpty() }.forEach { line ->
            map.addPolyline(PolylineOptions().addAll(line).width(LINE_WIDTH).color(WALK_COLOR).setDottedLine(true))
            line.forEach { bounds.include(it) }
        }
        // The camera moves only when a marker went into the bounds, so build() always has at least
        // one point; lines alone never move the camera.
        if (startPoint != null || endPoint != null) {
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), PADDING))
        }
    }

    private fun toLatLng(points: List<LatLonPoint>?): List<LatLng> =
        points?.map { LatLng(it.latitude, it.longitude) } ?: emptyList()

    companion object {
        private const val LINE_WIDTH = 18f
        private const val PADDING = 150
        private val ROUTE_COLOR = Color.parseColor("#2A9D8F")
        private val WALK_COLOR = Color.parseColor("#8E8E93")
    }
}
