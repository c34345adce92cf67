/*
 * Draws each boundary ring of a district as a closed polyline on the activity's map.
 */
package com.dalmevio.tangshan.controller.map

import androidx.core.content.ContextCompat
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.district.DistrictItem
import com.dalmevio.tangshan.R

/**
 * 绘制行政区的边界线
 */
fun drawDistrictBoundary(item: DistrictItem, activity: HouseMapActivity) {
    val splits = item.districtBoundary()
    // A null or empty boundary list draws nothing.
    if (splits != null && splits.isNotEmpty()) {
        splits.forEach {
            val coord = it.split(";".toRegex())
            val options = PolylineOptions()
            var firstLatLng: LatLng? = null
            var isFirst = true
            coord.forEach {
                val s = it.split(",".toRegex())
                if (isFirst) {
                    isFirst = false
                    // Each point is "x,y" with longitude first, so "118.1,39.6" becomes
                    // LatLng(39.6, 118.1).
                    firstLatLng = LatLng(s[1].toDouble(), s[0].toDouble())
                }
                options.add(LatLng(s[1].toDouble(), s[0].toDouble()))
            }
            // Adding the first point again closes the ring, so the outline ends where it started.
            firstLatLng?.let {
                options.add(it)
            }

            options.width(10f).color(ContextCompat.getColor(activity, R.color.color_cm))
            // If aMap is null, the line is skipped without error.
            activity.aMap?.addPolyline(options)
        }
    }
}
