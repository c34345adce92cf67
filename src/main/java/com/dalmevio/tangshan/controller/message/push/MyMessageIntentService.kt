/*
 * Receives Aliyun cloud push callbacks and turns them into in-app behaviour. onMessage parses the
 * pushed content into a MessagePushVO and builds a Message. It then stores the message or sets
 * preference flags, refreshes an open detail screen, posts an event for type 2, and, when isAlert
 * is "1", shows a bottom-sheet dialog on the current activity. The dialog's confirm button opens
 * either a web view or a native screen, depending on the message's data string.
 * onNotificationOpened sends the user to the main tab, the message list or a message detail,
 * depending on the current top activity. The remaining callbacks only log.
 */
package com.dalmevio.tangshan.controller.message.push

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.app.NotificationCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import app.android.util.EventBusHelper
import app.android.util.PrefsUtils
import app.android.util.Router
import app.android.util.formatDate
import app.basic.device.DensityUtils
import app.basic.device.JsonUtil
import app.channel.NotifyManager
import app.endpoint.AppUrls
import app.house.property.HouseRouter
import app.identity.verify.viewmodel.IdentityViewModel

import com.alibaba.sdk.android.push.AliyunMessageIntentService
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.alibaba.sdk.android.push.notification.CPushMessage
import com.galveren.basic_lib.model.EventMessage
import com.galveren.tim.model.dto.WebViewData
import com.dalmevio.tangshan.R
import com.dalmevio.tangshan.controller.MainActivity
import com.dalmevio.tangshan.controller.message.MessageDetailActivity
import com.dalmevio.tangshan.controller.message.MessageListActivity
import com.dalmevio.tangshan.controller.mine.contract.ContractActivity
import com.dalmevio.tangshan.controller.mine.contract.contract.MyContractActivity
import com.dalmevio.tangshan.controller.mine.look_manage.look_order_details.LookOrderDetailsActivity
import com.dalmevio.tangshan.controller.webview.WebViewActivity
import com.dalmevio.tangshan.database.entity.Message
import com.dalmevio.tangshan.model.vo.push.MessagePushVO

import com.google.android.material.bottomsheet.BottomSheetDialog

import java.util.Date

import org.json.JSONObject

/**
 * 消息接收服务
 * 继承AliyunMessageIntentService,接收云推送的消息通知以及通知打开消息等消息。
 */
class MyMessageIntentService : AliyunMessageIntentService() {

    companion object {
        private const val TAG = "MyMessageIntentService"

        /**
         * Its string form "2" is used as the notification channel ID in buildNotification.
         */
        const val ALI_CHANNEL_ID = 2
    }

    /**
     * Stays null until buildNotification fetches it on its first call.
     */
    var manager: NotificationManager? = null

    /**
     * Reports the click to the cloud push service as soon as the intent is built, not when the
     * user taps. Request code 0 with FLAG_UPDATE_CURRENT matches any earlier pending intent to
     * MessageListActivity, because extras are ignored in that match. Each call therefore
     * overwrites the extras of that shared slot, so the most recent type wins.
     */
    private fun buildClickContent(
        context: Context?,
        cPushMessage: CPushMessage?,
        type: Int
    ): PendingIntent {
        PushServiceFactory.getCloudPushService().clickMessage(cPushMessage)
        val intent = Intent(context, MessageListActivity::class.java)
            .putExtra("message_type", type)
            .putExtra("jump", true)
        return PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Calls dismissMessage at build time and returns an intent identical to the click intent, so
     * it shares the same PendingIntent slot.
     */
    private fun buildDeleteContent(
        context: Context?,
        cPushMessage: CPushMessage?,
        type: Int
    ): PendingIntent {
        PushServiceFactory.getCloudPushService().dismissMessage(cPushMessage)
        val intent = Intent(context, MessageListActivity::class.java)
            .putExtra("message_type", type)
            .putExtra("jump", true)
        PushServiceFactory.getCloudPushService().clickMessage(cPushMessage)
        return PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * 根据不同消息，构建不同跳转内容
     */
    private fun buildNotification(
        context: Context,
        cPushMessage: CPushMessage,
        content: String,
        type: Int
    ) {
        // Fetches the manager lazily and reuses it on later calls.
        if (manager == null) {
            manager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        }
        val notifyIntent = Intent(context, MessageListActivity::class.java)
            .putExtra("message_type", type)
            .putExtra("jump", true)
        val pendingIntent = PendingIntent.getActivity(
            context, 0,
            notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Uses the notification type as the notification ID further down, so a new message of the
        // same type replaces the previous notification of that type.
        val builder = NotificationCompat.Builder(context, ALI_CHANNEL_ID.toString())
            .setContentTitle(cPushMessage.title)
            .setContentText(content)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setWhen(System.currentTimeMillis())
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
        // From Android O the notification is posted through startForeground. Earlier versions use
        // a plain notify with the same ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(ALI_CHANNEL_ID.toString())
            val notification = builder.build()
            // Replaces the content intent set on the builder. Both intents resolve to the same
            // PendingIntent slot, but this one also calls clickMessage.
            notification.contentIntent = buildClickContent(context, cPushMessage, type)
            notification.deleteIntent =
                buildDeleteContent(context, cPushMessage, type)
            startForeground(type, notification)
        } else {
            val notification = builder.build()
            notification.contentIntent = buildClickContent(context, cPushMessage, type)
            notification.deleteIntent =
                buildDeleteContent(context, cPushMessage, type)
            manager?.notify(type, notification)
        }
    }

    /**
     * 弹窗吧
     */
    private fun showDialog(context: Context, message: Message) {
        // Builds a non-hideable bottom sheet showing the message title and content. Its confirm
        // action is hidden when the message has no usable data.
        val dialog = BottomSheetDialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom_message, null)
        val data: String? =
            message.data
        // A data value that is empty, null or the literal text "null" has no target, so the spacer
        // and confirm button are hidden.
        if (data.isNullOrEmpty() || data == "null") {
            view.findViewById<View>(R.id.viewSpace).visibility = View.GONE
            view.findViewById<View>(R.id.tvConfirm).visibility = View.GONE
        } else {
            view.findViewById<View>(R.id.viewSpace).visibility = View.VISIBLE
            view.findViewById<View>(R.id.viewSpace).visibility = View.VISIBLE
        }
        // MeasureSpec value 0 means UNSPECIFIED, so measuredHeight is the layout's natural full
        // height. It becomes the peek height, so the whole content shows without dragging.
        view.measure(0, 0)
        dialog.behavior.peekHeight = view.measuredHeight
        // With hiding disabled, the user cannot swipe the sheet away and must close it with cancel
        // or confirm.
        dialog.behavior.setHideable(false)
        dialog.setContentView(view)
        // design_bottom_sheet is the Material container around the content. Making it transparent
        // lets the inflated layout's own background show.
        if (dialog.window != null) {
            dialog.window!!.findViewById<View>(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent)
        }
        view.findViewById<TextView>(R.id.title).text = message.title
        val mTv = view.findViewById<TextView>(com.galveren.network.R.id.tvContent)
        mTv.text = message.content
        // Lets long content scroll inside the TextView instead of growing the sheet.
        mTv.movementMethod = ScrollingMovementMethod.getInstance()
        view.findViewById<View>(R.id.tvCancel).setOnClickListener { dismissDialog(dialog, it) }
        view.findViewById<View>(R.id.tvConfirm)
            .setOnClickListener { handleConfirmClick(message, context, dialog, it) }
        dialog.show()
    }

    private fun dismissDialog(dialog: BottomSheetDialog, view: View) {
        dialog.cancel()
    }

    /**
     * Interprets message.data in order: empty, null or "null" does nothing, a text starting with
     * http opens a web view, and anything else is parsed as JSON. The dialog is cancelled in every
     * case.
     */
    private fun handleConfirmClick(
        message: Message,
        context: Context,
        dialog: BottomSheetDialog,
        view: View
    ) {
        val data: String? =
            message.data
        when {
            data.isNullOrEmpty() -> {
                //do nothing
            }
            data == "null" -> {
                //do nothing
            }
            data.startsWith("https") || data.startsWith("http") -> {
                try {
                    WebViewActivity.startToWebView(context, WebViewData(data, "", false))
                } catch (e: Exception) {
                    //ignore exception
                }
            }
            else -> {
                //跳转原生地址，需解析
                try {
                    // A JSON parse error, a failed start or a bad cast is caught below and
                    // ignored, so the user sees only the dialog closing.
                    val json = JSONObject(data)
                    // optInt returns 0 when actionParam is missing, so no branch runs and nothing
                    // opens.
                    val actionParam = json.optInt("actionParam")
                    when (actionParam) {
                        2001 -> {//订单模块
                            val orderCode = json.optString("orderCode")
                            val userType = json.optString("userType")
                            var utype = json.optString("uType")
                            // Maps the labels 一手 to 新房, 求租 to 出租 and 求购 to 出售. Any other value is
                            // passed through unchanged.
                            when (utype) {
                                "一手" -> {
                                    utype = "新房"
                                }
                                "求租" -> {
                                    utype = "出租"
                                }
                                "求购" -> {
                                    utype = "出售"
                                }
                            }
                            context.startActivity(Intent(context, LookOrderDetailsActivity::class.java).apply {
                                putExtra("userType", userType)
                                putExtra("orderCode", orderCode)
                                putExtra("utype", utype)
                            })
                        }
                        1101 -> {//房源详情
                            // Missing fields arrive as empty strings or 0, because the opt getters
                            // supply defaults.
                            HouseRouter.startHousePropertyActivity(
                                json.optString("houseCode"),
                                json.optInt("houseId"),
                                json.optString("houseUType"),
                                json.optString("community")
                            )
                        }
                        //合同中心
                        4001 -> {
                            val url = AppUrls.getFddUrl()
                            MyContractActivity.startToWebView(context, url)
                        }
                        //我的账户
                        4002 -> {
                            // The context is the top activity handed over by onMessage. If it is
                            // not a FragmentActivity, the cast throws and the catch below swallows
                            // it.
                            val viewModel = (context as FragmentActivity).run {
                                ViewModelProvider(this).get(IdentityViewModel::class.java)
                            }
                            ContractActivity.goMyAccountActivity(context, viewModel)
                        }
                    }
                } catch (e: Exception) {
                    //ignore exception
                }
            }
        }
        // Runs after every branch, including ignored failures, so the dialog always closes on
        // confirm.
        dialog.cancel()
    }

    /**
     * 应用处于前台时通知到达回调
     */
    override fun onNotificationReceivedInApp(
        context: Context,
        title: String,
        summary: String,
        extraMap: Map<String, String>,
        openType: Int,
        openActivity: String,
        openUrl: String
    ) {
        // Only logs the arguments. No foreground handling is done here.
        Log.i(
            "MyMessageIntentService", "onNotificationReceivedInApp ：  : " + title + " : " + summary + "  " +
                    extraMap + " : $openType" + " : " + openActivity + " : " + openUrl
        )
    }

    /**
     * 推送通知被用户主动删除时回调
     */
    override fun onNotificationRemoved(context: Context, messageId: String) {
        // Only logs the removed message ID.
        Log.i("MyMessageIntentService", "onNotificationRemoved ： $messageId")
    }

    /**
     * 当推送通知被打开时,收到通知和通知参数
     */
    override fun onNotificationOpened(
        context: Context,
        title: String,
        summary: String,
        extraMap: String
    ) {
        // Routes the user after a notification is opened. extraMap is parsed as JSON, and if
        // parsing gives null nothing happens.
        Log.i(
            "MyMessageIntentService",
            "onNotificationOpened ：  : $title : $summary : $extraMap"
        )
        val fromJson = JsonUtil.fromJson(extraMap, MessagePushVO::class.java)
        if (fromJson != null) {
            // Type -1 with a title containing 房源降价, 小区降价 or 新上 goes to main tab 2. Type -1 titles
            // without these keywords fall through to the message routing below with message_type
            // -1.
            if (fromJson.type == -1) {
                if (title.contains("房源降价") || title.contains("小区降价") || title.contains(
                        "新上"
                    )
                ) {
                    // If MainActivity is not on top, it is opened at tab 2. Otherwise a broadcast
                    // with action "action.myMainTab.refreshData" asks the running MainActivity to
                    // switch and refresh.
                    if (Router.getInstance().currentActivity !is MainActivity) {
                        Router.getInstance().openActivity(MainActivity::class.java,
                            Intent().putExtra("mainTabIndex", 2))
                    } else {
                        val mainIntent = Intent()
                        mainIntent.action = "action.myMainTab.refreshData"
                        mainIntent.putExtra("mainTabIndex", 2)
                        sendBroadcast(mainIntent)
                    }
                    return
                }
            }
            //进入页面
            val topActivity = Router.getInstance().currentActivity
            // On a detail screen a new detail is opened only when the push type is non-null and
            // differs. For example, a screen showing type 3 with push type 5 calls open(5), while
            // push type 3 or null leaves the screen unchanged.
            if (topActivity is MessageDetailActivity) {
                if (!(
                            fromJson.type == null ||
                                    topActivity.messageType == fromJson.type
                            )
                ) {
                    MessageDetailActivity.open(fromJson.type)
                }
            } else if (topActivity is MessageListActivity) {
                //不跳了 直接退
            } else {
                // Any other top activity, or none, gets MessageListActivity. The jump extra is
                // added only when a type is present.
                val intent =
                    Intent(context, MessageListActivity::class.java)
                        .putExtra(
                            "message_type",
                            fromJson.type
                        )
                if (fromJson.type != null) {
                    intent.putExtra("jump", true)
                }
                // NEW_TASK is needed because the context may not be an activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }
    }

    /**
     * 通知被点击时回调
     */
    override fun onNotificationClickedWithNoAction(
        context: Context,
        title: String,
        summary: String,
        extraMap: String
    ) {
        // Only logs. No navigation happens when a notification has no action.
        Log.i("MyMessageIntentService", "onNotificationClickedWithNoAction ：  : $title : $summary : $extraMap")

    }

    /**
     * 收到推送消息时回调：存储消息，需要时弹窗提醒
     *
     * @param context 上下文
     * @param cPushMessage 消息
     */

    override fun onMessage(context: Context, cPushMessage: CPushMessage) {
        // Handles a silent push message and may run with no activity on screen.
        Log.i(
            "MyMessageIntentService",
            "收到一条推送消息 ： " + cPushMessage.title + ", content:" + cPushMessage.content +
                    "消息id： " + cPushMessage.messageId
        )

        val messagePush: MessagePushVO = JsonUtil.fromJson(cPushMessage.content, MessagePushVO::class.java)
        val date = formatDate(Date())
        // Messages without a type are dropped before anything is stored or shown.
        val type = messagePush.type ?: return
        //存储之
        val message = Message(
            0,
            PrefsUtils.getString2("phone"),
            cPushMessage.title,
            messagePush.body,
            messagePush.iconUrl,
            messagePush.style,
            date,
            date,
            false,
            type,
            messagePush.actionName,
            "${messagePush.actionValue}",
            messagePush.data?.run {
                JsonUtil.toJson(messagePush.data)
            }
        )
        // Type -1 messages are not stored. Each matching title keyword sets its own preference
        // flags, and one title can match several keywords.
        if (type == -1) {
            if (cPushMessage.title.contains("房源降价")) {
                PrefsUtils.putBoolean2("main_house_price_reduction", true)
                PrefsUtils.putBoolean2("focus_house_price_reduction", true)
            }
            if (cPushMessage.title.contains("小区降价")) {
                PrefsUtils.putBoolean2("main_community_price_reduction", true)
                PrefsUtils.putBoolean2("focus_community_price_reduction", true)
            }
            if (cPushMessage.title.contains("新上")) {
                PrefsUtils.putBoolean2("community_new", true)
            }
        } else {
            NotifyManager.addMessage(message)
        }
        //进入页面
        val topActivity = Router.getInstance().currentActivity
        // Lets an already open detail screen for the same type show the new message immediately.
        if (topActivity is MessageDetailActivity) {
            if ((topActivity.messageType == message.messageType)) {
                topActivity.refreshMessage(message)
            }
        }
        // 发送事件哟
        if (messagePush.type == 2) {
            EventBusHelper.post(EventMessage(1, message))
        }
        // 需要提醒时弹窗
        val alert = messagePush.isAlert ?: return
        if (alert != "1") {
            return
        }
        // runOnUiThread moves the view work to the main thread, which dialogs require. When no
        // activity is on top, no dialog is shown.
        topActivity?.let { activity ->
            activity.runOnUiThread {
                showDialog(activity, message)
            }
        }
    }

    /**
     * 推送通知的回调方法
     */
    override fun onNotification(
        context: Context,
        title: String,
        summary: String,
        extraMap: Map<String, String>
    ) {
        // Only logs the title and summary.
        Log.i("MyMessageIntentService", "收到一条推送通知 ： $title, summary:$summary")

    }

}
