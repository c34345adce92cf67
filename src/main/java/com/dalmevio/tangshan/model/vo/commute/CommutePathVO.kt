package com.dalmevio.tangshan.model.vo.commute

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusStep

/**
 * One route plan of the commute screen, built from an AMap path (CommuteRouteFragment). Bus plans
 * carry busSteps, siteNum and the line names in siteList; drive, walk and ride plans carry the
 * polyline in points. time is in seconds and distance in metres, as AMap reports them.
 */
data class CommutePathVO(
    val time: Long,
    val distance: Float,
    val siteNum: Int? = null,
    val siteList: List<String>? = null,
    val trafficLightsNum: Int? = null,
    val points: List<LatLonPoint>? = null,
    val type: Int,
    val busSteps: List<BusStep>? = null
)
