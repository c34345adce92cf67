package com.dalmevio.tangshan.model.dto

/**
 * Shared body of register, code login, password login and password reset. The positional order
 * (phone, cityId, password, deviceId) is used by the password-reset caller; a blank SMS code is
 * sent as verify_code 0.
 */
data class LoginV2DTO(
    var phone: String? = null,
    var cityId: Int? = null,
    var password: String? = null,
    var deviceId: String? = null,
    var verify_code: Int? = null,
    var channel: String? = null
)
