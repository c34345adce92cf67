package com.dalmevio.tangshan.model.common

/**
 * Property verification / contract form, loaded from and submitted to the same endpoints. The
 * three picture lists are never null on a new instance, since the screen edits them in place.
 */
data class PropertyInfo(
    var agentId: Int? = null,
    var name: String? = null,
    var idCard: String? = null,
    var idCardImg: List<IdCardImg>? = null,
    var propertyNum: String? = null,
    var propertyImg: ArrayList<String> = arrayListOf(),
    var ownerImg: ArrayList<String> = arrayListOf(),
    var landImg: ArrayList<String> = arrayListOf(),
    var codeType: String? = null,
    var utype: String? = null,
    var infoType: String? = null,
    var houseCode: String? = null,
    var contractType: String? = null,
    var register: Boolean? = null
)
