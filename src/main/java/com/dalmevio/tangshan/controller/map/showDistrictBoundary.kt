/*
 * Switches to the Main dispatcher to draw the district outline, so callers may invoke it from any
 * coroutine context.
 */
package com.dalmevio.tangshan.controller.map

import com.amap.api.services.district.DistrictItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 绘制行政区边界线
 */
suspend fun showDistrictBoundary(item: DistrictItem, activity: HouseMapActivity) {
    withContext(Dispatchers.Main) {
        drawDistrictBoundary(item, activity)
    }
}
