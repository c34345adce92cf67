package com.dalmevio.tangshan.model.dto

/**
 * Binds a phone to a third-party (WeChat = 1, QQ = 2) account: the phone and its SMS code, the
 * account's openId / accessToken from the sign-in, and the device.
 */
class BindingPhoneDTO(
    var phone: String? = null,
    var verifyCode: String? = null,
    var type: Int? = null,
    var openId: String? = null,
    var accessToken: String? = null,
    var deviceId: String? = null
)
