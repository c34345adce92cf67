/*
 * True only when the IM SDK reports the logged-in status; every other status, including one still
 * mid-login, gives false.
 */
package com.base.im.state

import com.tencent.imsdk.v2.V2TIMManager

/** Whether the IM account is logged in (the chat tasks can only be checked then). */
object ImConnectionChecker {
    @JvmStatic
    fun isConnected(): Boolean = V2TIMManager.getInstance().loginStatus == V2TIMManager.V2TIM_STATUS_LOGINED
}
