package com.dalmevio.tangshan.controller.mine.look_manage.look_order_details

import com.dalmevio.tangshan.model.dto.AgentStatDTO

/**
 * Each call builds a new, separate AgentStatDTO, so callers never share one instance.
 */
val AgentStatFactory: ()-> AgentStatDTO = { AgentStatDTO() }
