/*
 * Supplies a fresh AgentStatDTO instance from a shared lambda on each call.
 */
package com.dalmevio.tangshan.controller.mine.look_manage.look_order_details

import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO

val AgentStatFactory: ()-> AgentStatDTO = { AgentStatDTO() }
