// Stand-in for third-party (WeChat / QQ) login, a sign-in service (not rebuilt).
package com.dalmevio.tangshan.controller.login.threeLogin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import app.android.util.PrefsUtils
import app.login.three.ThreeRepository
import app.util.AppHelper
import app.util.getUserInfo
import com.dalmevio.tangshan.model.dto.WxQqLoginDTO
import com.galveren.network.client.base.BaseResult
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * Stand-in for the third-party (WeChat = 1, QQ = 2) sign-in service: no SDK is available, so the
 * sign-in "returns" the fixed account of [ACCOUNTS] for the platform. Signed out, it logs in with
 * that account (wxQqLogin); an account without a bound phone goes on to BindingPhoneActivity.
 * Signed in (binding an account from the personal page) it answers the account's openId as [ACCOUNT_CODE].
 */
class ThreeActivity : Activity() {
    companion object {
        /** platform -> (openId, accessToken, nickname) the stand-in sign-in returns. */
        val ACCOUNTS = mapOf(
            1 to Triple("wx-openid-0001", "wx-access-0001", "微信用户"),
            2 to Triple("qq-openid-0001", "qq-access-0001", "QQ用户")
        )

        /** The result extra holding the signed-in account's openId. */
        const val ACCOUNT_CODE = "accountCode"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val platform = intent.getIntExtra("platform", 0)
        val account = ACCOUNTS[platform]
        if (account != null && PrefsUtils.getBoolean2("login")) {
            setResult(RESULT_OK, Intent().putExtra(ACCOUNT_CODE, account.first))
            finish()
            return
        }
        if (account == null) {
            Toast.makeText(this, "third-party login $platform unavailable", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        val (openId, accessToken, nickName) = account
        val dto = WxQqLoginDTO(platform, openId, accessToken, nickName, AppHelper.getAndroidId(this))
        MainScope().launch {
            when (val result = ThreeRepository().wxQqLogin(dto)) {
                is BaseResult.Success -> {
                    val vo = result.data
                    if (vo?.bindPhone == false) {
                        // BindingPhoneActivity.startBindingPhoneActivity, by name: the login pages build
                        // only with the web page they open.
                        startActivity(
                            Intent().setClassName(this@ThreeActivity, "com.dalmevio.tangshan.controller.login.BindingPhoneActivity")
                                .putExtra("three_type", platform).putExtra("three_name", vo.nickName ?: nickName)
                                .putExtra("three_openId", openId).putExtra("three_accessToken", accessToken)
                        )
                    } else {
                        getUserInfo(token = vo?.token, isNewUser = vo?.newUser)
                    }
                }
                is BaseResult.Error -> Toast.makeText(this@ThreeActivity, result.exception?.message, Toast.LENGTH_SHORT).show()
            }
            finish()
        }
    }
}
