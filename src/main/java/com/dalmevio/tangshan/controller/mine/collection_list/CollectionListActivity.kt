/*
 * Shows a page listing the personal data the app collects (phone, real name, ID card, location,
 * device) with why and when each is collected. Login state is read from preferences once in
 * initData and cached in isLogin. Every text then passes through valueOrPlaceholder, so logged-out
 * users see only placeholders. The browse-record and house-card entries open other screens only
 * after loginValid.
 */
package com.dalmevio.tangshan.controller.mine.collection_list

import android.os.Bundle
import android.widget.TextView
import app.android.util.PrefsUtils
import app.basic.device.getSystemModel
import app.basic.device.getSystemVersion
import app.login.loginValid
import com.galveren.basic_lib.base.BasicActivity
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.home.house_card.details_card.CardDetailsActivity
import com.dalmevio.tangshan.controller.mine.pug.PugActivity

//收藏清单
class CollectionListActivity : BasicActivity() {

    //用户是否登录
    private var isLogin: Boolean = false

    //未登录或内容为空时显示"暂无"
    private fun valueOrPlaceholder(value: String): String {
        // The login check comes first, so when logged out even fixed texts become "暂无". An empty
        // string also becomes "暂无", e.g. isLogin true with value "" gives "暂无".
        return if (!isLogin || value == "") "暂无" else value
    }

    override fun initHook() {
    }

    override fun getLayoutId(): Int = R.layout.activity_collection

    override fun initData(bundle: Bundle?) {
        // Must run before any valueOrPlaceholder call below, because isLogin is read only here and
        // the texts are not refreshed after a later login.
        isLogin = PrefsUtils.getBoolean2("login")
        setTitleContent(R.string.collectioned)

        //浏览记录
        findViewById<TextView>(R.id.tv_browse).setOnClickListener {
            // Navigation is gated by loginValid, not by the cached isLogin flag.
            loginValid(this) {
                startWithAction(PugActivity::class.java)
            }
        }
        //我的房签
        findViewById<TextView>(R.id.tv_house_card).setOnClickListener {
            loginValid(this) {
                startWithAction(CardDetailsActivity::class.java)
            }
        }
        //手机号获取
        findViewById<TextView>(R.id.tv_phone_scene).text = valueOrPlaceholder("用户注册/登录，用户主动授权留资")
        findViewById<TextView>(R.id.tv_phone_goal).text = valueOrPlaceholder("用于创建、登录账号及留资")
        findViewById<TextView>(R.id.tv_phone_condition).text = valueOrPlaceholder("已收集1次")
        //获取已脱敏之后的联系电话
        findViewById<TextView>(R.id.tv_phone_content).text = valueOrPlaceholder(PrefsUtils.getString("desensitization_Phone"))

        //电子签实名获取
        findViewById<TextView>(R.id.tv_name_scene).text = valueOrPlaceholder("用户签电子合同时进行实名认证")
        findViewById<TextView>(R.id.tv_name_goal).text = valueOrPlaceholder("用于电子签署环节的真实身份核验，确认签约主体身份真实有效，保障电子合同合法订立、具备法律效力，防范冒用身份签约风险，满足房产线上签约合规备案要求。")

        //身份证获取
        findViewById<TextView>(R.id.tv_identity_scene).text = valueOrPlaceholder("用户签电子合同时进行实名认证")
        findViewById<TextView>(R.id.tv_identity_goal).text = valueOrPlaceholder("用于电子签署环节的真实身份核验，确认签约主体身份真实有效，保障电子合同合法订立、具备法律效力，防范冒用身份签约风险，满足房产线上签约合规备案要求。")

        //定位
        findViewById<TextView>(R.id.tv_location_scene).text = valueOrPlaceholder("用户切换城市，用户使用地图找房功能")
        findViewById<TextView>(R.id.tv_location_goal).text = valueOrPlaceholder("切换到当前所在城市，获取周边商圈房源信息。")
        // An empty stored location shows the placeholder.
        findViewById<TextView>(R.id.tv_location).text = valueOrPlaceholder(PrefsUtils.getString("location"))

        //设备信息
        findViewById<TextView>(R.id.tv_device).text = valueOrPlaceholder("手机硬件型号：${getSystemModel()}  系统版本：Android" + getSystemVersion())
    }
}
