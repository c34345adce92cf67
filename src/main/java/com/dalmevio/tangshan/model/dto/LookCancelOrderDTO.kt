package com.dalmevio.tangshan.model.dto

/**
 * 取消看房: the order to cancel and the reason the user picked (or typed).
 */
data class LookCancelOrderDTO(
    var orderCode: String? = null,
    var cancelReason: String? = null
)
