package com.dalmevio.tangshan.model.dto.entrust

/**
 * Parsed from an icon's jump parameter JSON.
 */
data class IconJumpDTO(
    var entrypoint: String? = null,
    var houseTypeCode: Int? = null
)
