package com.dalmevio.tangshan.model.dto.harass

/**
 * Anti-harassment settings. type is the mode (1 free time, 2 recent days) when saving settings,
 * but true when closing protection for a community or for the user, so it is untyped and sent as
 * given. week 1/2/3 picks a fixed tab and hourList its hour slots; with week null, weekStr and
 * hourStr carry the custom days and hours as comma-separated numbers.
 */
data class HarassDTO(
    var communityId: String? = null,
    var week: Int? = null,
    var phone: String? = null,
    var day: Int? = null,
    var type: Any? = null,
    var reason: String? = null,
    var hourList: ArrayList<Int>? = null,
    var hourStr: String? = null,
    var weekStr: String? = null
)
