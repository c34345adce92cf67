/*
 * Opens the dialer for an agent's number, then, for records with a source type, fills in resource
 * and business type ids on the same object and passes it to the house repository. The mapping and
 * the repository call run in a coroutine on the main scope, so dial returns before they finish and
 * the caller's object is changed afterwards.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.tencent.qcloud.tim.uikit.modules.message.AgentStatDTO

import com.dalmevio.tangshan.controller.house.repository.HouseV2Repository as HouseRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * 电话拨打
 */
object TelephoneDialer : CoroutineScope by MainScope() {

    /**
     * 跳转到拨号功能，并按来源类型设置资源和业务类型后交给仓库
     */
    @JvmStatic
    fun dial(
        agentStatDTO: AgentStatDTO,
        context: Context
    ) {
        if (agentStatDTO.agentPhone == null) return
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${agentStatDTO.agentPhone}")).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
        if (agentStatDTO.sourceType == null) return
        val repo by lazy { HouseRepository() }
            launch {
                // Each listed source type maps to a resource and business pair; for example, 25
                // gives resource 2 and business 1, and a source type not listed keeps whatever ids
                // the object already holds.
                when(agentStatDTO.sourceType){

                    1, 14,19, 32,35 -> {
                        agentStatDTO.resourceTypeId = 1
                        agentStatDTO.businessTypeId = 1
                    }
                    2, 15, 20, 33 -> {
                        agentStatDTO.resourceTypeId = 1
                        agentStatDTO.businessTypeId = 2
                    }
                    3, 24,34 -> {
                        agentStatDTO.resourceTypeId = 1
                        agentStatDTO.businessTypeId = 3
                    }
                    4, 16, 17,18, 26,29 -> {
                        agentStatDTO.resourceTypeId = 3
                        agentStatDTO.businessTypeId = 3
                    }
                    25, 28 -> {
                        agentStatDTO.resourceTypeId = 2
                        agentStatDTO.businessTypeId = 1
                    }
                    27 -> {
                        agentStatDTO.resourceTypeId = 2
                        agentStatDTO.businessTypeId = 2
                    }
                }
                // This runs for every non-null sourceType, unmapped ones included, and the
                // repository is first created here through the lazy repo.
                repo.relationship(agentStatDTO)
            }
    }
}
