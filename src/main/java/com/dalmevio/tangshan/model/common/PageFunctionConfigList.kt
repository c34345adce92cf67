/*
 * Carries an entry's image URL as its only constructor value and its tap target as mutable body
 * properties. Those properties stay out of the generated equals, hashCode, toString and copy.
 */
package com.dalmevio.tangshan.model.common

/**
 * One configured page entry (home banner image).
 */
data class PageFunctionConfigList(
    val imgUrl: String? = null
) {
    /** Where a tap on the entry leads, as on an icon (IconListButtonItemVO.IconsBean): routed by AppIconType. */
    var name: String? = null
    var addrType: Int = 0
    var addrApp: String? = null
    var addrWeb: String? = null
    var houseType: String? = null
    var isLogin: Boolean = false
}
