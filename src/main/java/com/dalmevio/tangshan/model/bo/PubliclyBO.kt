package com.dalmevio.tangshan.model.bo

import androidx.annotation.DrawableRes

/**
 * One entry of a house's public-information strip: its label, its icon and what a tap opens
 * (a URL String or a List of photo URLs).
 */
data class PubliclyBO(
    val name: String,
    @DrawableRes val img: Int,
    val data: Any?
)
