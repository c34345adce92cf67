package com.dalmevio.tangshan.model.dto

/**
 * No present code builds one; nickName follows the set-name screen's view-model field.
 */
data class ChangeNickNameDTO(
    var nickName: String? = null
)
