package com.dalmevio.tangshan.model.bo

/**
 * An advertisement shown inside a list or as the home pop-up: its title, the page it opens (url,
 * the advertisement's skipUrl) and its image (img).
 */
data class AdLocalBO(
    val title: String? = null,
    val url: String? = null,
    val img: String
)
