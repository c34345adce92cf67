package com.dalmevio.tangshan.model.vo

/**
 * One contacted agent with the house the contact was about. ItemContactBindingImpl calls
 * getTouchNum() as an int and isExclusive() as a Boolean; a null isExclusive means unknown.
 */
data class ContactListVO(
    val propertyId: Int? = null,
    val propertyName: String? = null,
    val propertyPhone: String? = null,
    val phone: String? = null,
    val imgUrl: String? = null,
    val workAddr: String? = null,
    val time: String? = null,
    val touchNum: Int = 0,
    val isExclusive: Boolean? = null,
    val callType: Int? = null,
    val houseId: Int? = null,
    val houseCode: String? = null,
    val houseTypeCode: Int? = null,
    val houseType: String? = null,
    val houseStatus: Int? = null,
    val utype: String? = null,
    val communityId: Int? = null,
    val communityName: String? = null,
    val area: Double? = null,
    val price: String? = null
)
