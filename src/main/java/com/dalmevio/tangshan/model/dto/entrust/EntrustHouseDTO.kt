/*
 * Holds one entrusted house: its kind, city, community, block, unit, room, total price and contact
 * person; every field is nullable and mutable.
 */
package com.dalmevio.tangshan.model.dto.entrust

data class EntrustHouseDTO(
    var entrustId: Int? = null,
    var houseTypeCode: Int? = null,
    var cityId: Int? = null,
    var houseAddress: String? = null,
    var communityId: Int? = null,
    var communityName: String? = null,
    var blockId: String? = null,
    var unitId: String? = null,
    var roomId: String? = null,
    var houseTotalPrice: Double? = null,
    var contactsName: String? = null,
    var contactsTelephone: String? = null
)
