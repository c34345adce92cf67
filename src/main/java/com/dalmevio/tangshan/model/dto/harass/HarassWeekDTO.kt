package com.dalmevio.tangshan.model.dto.harass

/**
 * One weekday row of the anti-harassment week picker; id 1 is Monday.
 */
data class HarassWeekDTO(
    var id: Int,
    var name: String,
    var isCheck: Boolean = false
)
