package com.dalmevio.tangshan.model.vo

import android.graphics.drawable.Drawable

/**
 * Preview of a house about to be sent in chat, copied from the texts and image of the row the user
 * tapped (SelectHouseAdapter), not from the house item itself.
 */
data class SendHouseVO(
    val title: CharSequence? = null,
    val drawable: Drawable? = null,
    val content: CharSequence? = null,
    val price: CharSequence? = null,
    val priceUnit: CharSequence? = null
)
