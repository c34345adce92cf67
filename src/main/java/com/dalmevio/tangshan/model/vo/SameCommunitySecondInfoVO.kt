package com.dalmevio.tangshan.model.vo

/**
 * A for-sale house of a followed community (CommunityHouseAdapter). FocusHouseAdapter appends one
 * extra item built from houseNum, communityName and communityId only: a null id marks that
 * trailing "see all" card.
 */
data class SameCommunitySecondInfoVO(
    val id: String? = null,
    val houseCode: String? = null,
    val houseTypeCode: Int? = null,
    val communityId: Int? = null,
    val community: String? = null,
    val communityName: String? = null,
    val houseNum: Int? = null,
    val coverImageUrl: String? = null,
    val houseType: String? = null,
    val area: String? = null,
    val direction: String? = null,
    val price: Double? = null,
    val unitPrice: String? = null,
    val isnew: Boolean? = null,
    val downPrice: Boolean? = null
)
