/*
 * Hosts a Flutter screen and serves as the native side of the calls that screen makes back into
 * the app. In onCreate it picks an entrypoint, builds an EngineBindings with this activity as both
 * context and callback target, and attaches it before FlutterActivity starts, so that
 * provideFlutterEngine can hand that engine over. onDestroy detaches it again. The
 * FlutterHostCallbacks methods turn JSON strings and plain arguments into Intents for native
 * screens, EventBus posts or chat sends, or answer queries from the Intent extras and stored
 * preferences.
 */
package com.dalmevio.tangshan.flutter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.android.util.EventBusHelper
import app.android.util.NumberUtils
import app.android.util.PrefsUtils
import app.android.util.Router
import app.ui.ext.toast
import app.basic.device.JsonUtil
import app.basic.device.StringUtils
import app.house.detail.viewmodel.HouseDetailViewModel2
import app.login.loginValid
import app.flutter.EngineBindings
import app.flutter.FlutterHostCallbacks
import com.galveren.basic_lib.model.EventMessage
import com.galveren.tim.helper.CustomMessage
import com.galveren.tim.model.dto.WebViewData
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.house.house_detail.HouseBidActivity
import com.dalmevio.tangshan.controller.map.map_nearby.MapNearbyActivity
import com.dalmevio.tangshan.controller.webview.WebViewActivity
import com.dalmevio.tangshan.model.dto.entrust.IconJumpDTO
import com.tencent.qcloud.tim.uikit.modules.message.CountSubmitOfferVO
import com.tencent.qcloud.tim.uikit.utils.TimSendUtil
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import org.json.JSONObject

class SingleFlutterActivity : FlutterActivity(), FlutterHostCallbacks {

    private lateinit var engineBindings: EngineBindings

    override fun onCreate(savedInstanceState: Bundle?) {
        // 解析跳转参数和入口点
        val jumpParam = intent.getStringExtra("jump_param")
        // A missing jump_param leaves this null, while unparsable JSON yields a fresh IconJumpDTO
        // instead of failing.
        val iconJump: IconJumpDTO? = jumpParam?.let {
            try {
                JsonUtil.fromJson(it, IconJumpDTO::class.java)
            } catch (e: Exception) {
                IconJumpDTO()
            }
        }

        // The entrypoint from jump_param wins when non-empty, then the "entrypoint" extra, then
        // "main". For example, {"entrypoint":"bid"} gives "bid", and with no jump_param and no
        // extra the result is "main".
        val entrypoint = if (!iconJump?.entrypoint.isNullOrEmpty()) {
            iconJump!!.entrypoint!!
        } else {
            // 如果参数没有，尝试从Intent Extra获取，如果都没有，默认为main
            intent.getStringExtra("entrypoint") ?: "main"
        }

        // The bindings must exist before super.onCreate, because FlutterActivity asks
        // provideFlutterEngine for its engine during its own onCreate; without it, engineBindings
        // would still be uninitialized.
        engineBindings = EngineBindings(this, this, entrypoint)

        engineBindings.attach()

        super.onCreate(savedInstanceState)

    }



    override fun onDestroy() {
        super.onDestroy()
        // Detach runs only after FlutterActivity has finished its own teardown of the engine it
        // was given.
        engineBindings.detach()
    }

    /**
     * 向 FlutterActivity 提供 EngineBindings 中的引擎
     */
    override fun provideFlutterEngine(context: Context): FlutterEngine? {
        // FlutterActivity uses the returned engine instead of creating one of its own.
        return engineBindings.engine
    }

    /**
     * 解析房源数据，查询出价次数后跳转出价页
     */
    override fun startHouseBid(bidData: String) {
        // Any missing key, a wrong JSON type, or a communityId or area that is not numeric throws
        // here or below and ends in the toast, so nothing is launched.
        try {
            val json = JSONObject(bidData)
            val houseCode = json.getString("houseCode")
            val houseId = json.getString("id")
            val salePrice = json.getString("salePrice")
            val communityId = json.getString("communityId")
            val communityName = json.getString("community")
            val houseTypeName = json.getString("houseType")
            val houseImg = json.getString("houseImg")
            val towards = json.getString("direction")
            val area = json.getString("area")
            val houseTypeCode = json.getInt("houseTypeCode")
            val utype = json.getInt("utype")
            val assetCode = houseCode
            val tmpMsg = CustomMessage()
            tmpMsg.houseId = houseId
            tmpMsg.houseCode = assetCode
            tmpMsg.houseTypeCode = houseTypeCode.toString()
            // communityId arrives as a string in the JSON but is stored as an Int.
            tmpMsg.communityId = communityId.toInt()
            tmpMsg.communityName = communityName
            tmpMsg.classCode = utype.toString()
            tmpMsg.title = "$houseTypeName $communityName"
            // salePrice is passed unformatted into the com_wan resource string.
            tmpMsg.salePrice = getString(R.string.com_wan, salePrice)
            tmpMsg.imgUrl = houseImg
            tmpMsg.subTitle = getString(
                R.string.com_area,
                NumberUtils.formatDoubleDecimals(area.toDouble(), 2)
            ) + "/" + StringUtils.nullToDefault(towards)
            // 获取栈顶 Activity 的 ViewModel，失败时抛出异常并提示
            val topActivity = Router.getInstance().currentActivity
            // The ViewModel is scoped to whatever activity is on top of the Router stack, not
            // necessarily this one. A null or non-ViewModelStoreOwner activity throws
            // ClassCastException, which the catch turns into the toast.
            val viewModel = ViewModelProvider(topActivity as ViewModelStoreOwner).get(HouseDetailViewModel2::class.java)

            // 处理业务逻辑
            viewModel.fetchCountSubmitOffer(assetCode).observe(this) { vo: CountSubmitOfferVO? ->
                Router.getInstance().startActivityForResult(
                    HouseBidActivity::class.java,
                    Intent()
                        .putExtra("houseCode", houseCode)
                        .putExtra("bidNum", vo!!.count)
                        .putExtra("bidPrice", salePrice)
                        .putExtra("houseId", houseId)
                        .putExtra("mTIMMsg", tmpMsg),
                    1
                )
                // 取消转场动画
                overridePendingTransition(0, 0)
            }
        } catch (e: Exception) {
            // The toast text tells the user the parameters were invalid.
            toast("参数异常")
        }
    }

    // FlutterHostCallbacks.closePage()
    override fun closePage() {
        // Closes this activity without going through back handling.
        finish()
    }

    // FlutterHostCallbacks.goBack()
    override fun goBack() {
        // Hands the back press to FlutterActivity's own handling.
        super.onBackPressed()
    }

    // 发送携带房源编号的事件
    override fun postHouseCodeEvent(houseCode: String) {
        // Listeners receive an EventMessage with code 3 and the house code as its payload.
        EventBusHelper.post(EventMessage(3, houseCode))
    }

    override fun sendAgentChat(agentName: String, agentId: String) {
        // The chat send is passed to loginValid as a block rather than called directly.
        loginValid(this) {
            TimSendUtil.sendChat(agentName, agentId, null, null)
        }
    }

    // 打开小区周边地图 - MapNearbyActivity
    override fun openMapNearby(locationData: String) {
        // Malformed JSON or non-numeric coordinates are swallowed, so the map simply does not
        // open.
        try {
            val locationJson = JSONObject(locationData)
            val communityId = locationJson.getString("communityId")
            val latitude = locationJson.getString("latitude")
            val longitude = locationJson.getString("longitude")
            val communityName = locationJson.getString("community")
            // The map always opens with "学校" as the nearby category and house type 2; only the
            // community and its coordinates vary.
            val tmpIntent = Intent()
                .putExtra("mapCommunityId", communityId)
                .putExtra("mapAmbitusType", "学校")
                .putExtra("mapHouseType", 2)
                .putExtra("latitude", latitude.toDouble())
                .putExtra("longitude", longitude.toDouble())
                .putExtra("mapCommunityName", communityName)
            Router.getInstance().startActivity(MapNearbyActivity::class.java, tmpIntent)
        } catch (e: Exception) {
            // 解析失败时忽略
        }
    }

    // 打开H5 - WebViewActivity
    override fun openWebView(url: String, title: String, isTitle: Boolean) {
        WebViewActivity.startToWebView(this, WebViewData(url, title, isTitle))
    }

    override fun getPropertyParams(): Map<String, Any> {
        // Missing extras fall back to 0.0 for salePrice, empty strings for the agent fields and
        // "1" for cityId.
        val params = HashMap<String, Any>()
        params["salePrice"] = intent.getDoubleExtra("salePrice", 0.0)
        params["agentName"] = intent.getStringExtra("agentName") ?: ""
        params["agentId"] = intent.getStringExtra("agentId") ?: ""
        params["cityId"] = intent.getStringExtra("cityId") ?: "1"
        return params
    }

    override fun getContrastCodes(): java.util.ArrayList<String>? {
        // Returns null when the Intent carries no "contrastCode" list.
        return intent.getStringArrayListExtra("contrastCode")
    }

    // 获取认证 token
    override fun token(): String = PrefsUtils.getString("token") ?: ""
}
