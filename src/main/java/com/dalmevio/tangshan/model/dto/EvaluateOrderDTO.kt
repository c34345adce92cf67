package com.dalmevio.tangshan.model.dto

/**
 * 提交评价: the order, who rates (userType), the three star scores and the written evaluation.
 */
data class EvaluateOrderDTO(
    var orderCode: String? = null,
    var userType: String? = null,
    var comprehensive: Float? = null,
    var serviceAttitude: Float? = null,
    var professionalism: Float? = null,
    var clientEvaluation: String? = null
)
