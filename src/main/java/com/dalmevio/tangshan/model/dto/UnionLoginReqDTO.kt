package com.dalmevio.tangshan.model.dto

/**
 * Third-party account bind / replace. Callers fill it positionally and set only phone, type,
 * deviceId and the eighth slot (the new phone, or the privacy code); the names of the slots
 * they leave null are not confirmed by present code.
 */
data class UnionLoginReqDTO(
    var phone: String? = null,
    var verifyCode: String? = null,
    var type: Int? = null,
    var deviceId: String? = null,
    var openId: String? = null,
    var accessToken: String? = null,
    var nickName: String? = null,
    var newPhone: String? = null,
    var headImg: String? = null,
    var channel: String? = null
)
