package com.dalmevio.tangshan.model.dto.entrust

/**
 * optionsType is "0" for house type 1003 and "1" otherwise; expectedPrice is the raw input text.
 */
data class EntrustRequestDTO(
    var entrustId: Int? = null,
    var cityId: Int? = null,
    var communityId: Int? = null,
    var optionsType: String? = null,
    var mobile: String? = null,
    var nickName: String? = null,
    var expectedPrice: String? = null,
    var block: String? = null,
    var unit: String? = null,
    var room: String? = null
)
