package com.dalmevio.tangshan.model.dto

/**
 * codeType is "房源" (house) or "客源" (client); houseCode then holds the house or client code.
 * contractType names the contract, or is null for the overall grade.
 */
data class PropertyCheckGradeDTO(
    var codeType: String? = null,
    var houseCode: String? = null,
    var contractType: String? = null,
    var utype: String? = null
)
