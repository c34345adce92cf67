package com.galveren.tim.model.dto

import java.io.Serializable

/** Extras carried in a chat message's cloud-custom data: who asked about which listing. */
data class CloudCustomDTO(
    val propertyId: String? = null,
    val userId: Int? = null,
    val sourceType: Int? = null,
    val saleId: Int? = null,
    val businessId: String? = null,
    val businessCode: String? = null,
    val createType: Int? = null
) : Serializable
