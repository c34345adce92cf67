package com.dalmevio.tangshan.model.dto

/**
 * Page-stay report. The snake_case names are the JSON names; page_detention_time is in seconds
 * and call is "0" for a restart, "1" otherwise.
 */
data class TrackRequest(
    var visitor_person_id: Int? = null,
    var page_type: Int? = null,
    var resource_id: String? = null,
    var page_detention_time: Long? = null,
    var pageSource: String? = null,
    var call: String? = null
)
