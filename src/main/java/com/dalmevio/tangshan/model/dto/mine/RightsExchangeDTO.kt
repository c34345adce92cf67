package com.dalmevio.tangshan.model.dto.mine

/**
 * Request body of the points exchange: the right bought and, for a topping card, the house it
 * applies to.
 */
class RightsExchangeDTO(
    var rightsId: Int? = null,
    var eallId: Int? = null
)
