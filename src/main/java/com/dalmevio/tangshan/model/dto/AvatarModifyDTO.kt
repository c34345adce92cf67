/*
 * Wraps the avatar value to change; it stays null unless given.
 */
package com.dalmevio.tangshan.model.dto

data class AvatarModifyDTO(
    var avatar: String? = null
)
