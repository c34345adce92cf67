/*
 * Opens the phone's dialer with the agent number from a relationship record, and does nothing when
 * that number is null.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.dalmevio.tangshan.controller.house.repository.HouseV2Repository as HouseRepository

import com.dalmevio.tangshan.model.dto.RelationshipDTO
import app.util.AppHelper.isLoggedIn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

object PhoneDialer : CoroutineScope by MainScope() {

    /**
     * 跳转到拨号功能
     */
    @JvmStatic
    fun dial(
        RelationshipDTO: RelationshipDTO,
        context: Context
    ) {
        if (RelationshipDTO.agentPhone == null) return
        // FLAG_ACTIVITY_NEW_TASK lets context be a non-Activity context; starting an activity from
        // one without it throws.
        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${RelationshipDTO.agentPhone}")).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
        // Records without a sourceType stop here, once the dialer is open.
        if (RelationshipDTO.sourceType == null) return
        val repo by lazy { HouseRepository() }
        // 只有在已登录的情况下才启动协程
        if(isLoggedIn()){
            launch {
            }
        }
    }
}
