/*
 * Supplies a fresh, default-constructed DistrictSearchQuery on each call.
 */
package com.dalmevio.tangshan.controller.map

import com.amap.api.services.district.DistrictSearchQuery

val DistrictSearchQueryFactory: () -> DistrictSearchQuery = {
    DistrictSearchQuery()
}
