package com.dalmevio.tangshan.model.dto.mine

/**
 * Claims the listed tasks of one task tab (type is the tab id, 0 when unknown).
 */
data class ReceiveTaskDTO(
    var taskIds: List<Int>? = null,
    var type: Int? = null
)
