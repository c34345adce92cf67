package com.dalmevio.tangshan.model.dto

/**
 * A WeChat (type 1) or QQ (type 2) login: the account the sign-in returned and the device.
 */
class WxQqLoginDTO(
    var type: Int? = null,
    var openId: String? = null,
    var accessToken: String? = null,
    var nickName: String? = null,
    var deviceId: String? = null
)
