/*
 * Maps the district name saved under "location_district" to a fixed ID string, and returns "" for
 * any name not listed.
 */
package app.util

import app.core2.AppHolder
import app.ui.ext2.getSpValue

/**
 * 获取当前定位区域ID
 */
fun getDistrictId():String{
    val context = AppHolder.getAppContext()
    // A missing preference yields the "" default, which falls to the else branch.
    return when (val districtName = context.getSpValue("location_district", "")) {
        "路北区" -> "21"
        "路南区" -> "22"
        "开平区" -> "23"
        "丰润区" -> "24"
        "曹妃甸区" -> "33"
        "滦南县" -> "34"
        "滦州市" -> "27"
        "丰南区" -> "28"
        "迁安市" -> "29"
        "乐亭县" -> "31"
        "遵化市" -> "30"
        "玉田县" -> "36"
        "迁西县" -> "37"
        "古冶区" -> "35"
        else -> ""
    }
}
