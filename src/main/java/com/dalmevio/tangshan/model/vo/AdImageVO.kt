package com.dalmevio.tangshan.model.vo

/**
 * One image of an [AdvertisementVO]. HomeFragment destructures it by position
 * (imgUrl, _, _, isNetworkImage), so the order of the constructor parameters matters.
 */
data class AdImageVO(
    val imgUrl: String? = null,
    val sort: Int? = null,
    val skipUrl: String? = null,
    val isNetworkImage: Boolean = true
)
