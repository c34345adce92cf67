/*
 * Turns incoming IM SDK messages into system notifications. A static listener builds a fresh
 * instance per message and hands it to handleNewMessage. That method derives a title and body from
 * the message's offline push info or sender fields, and builds a ChatInfo for the conversation.
 * One-to-one messages are posted at once; group messages are posted only after an async group-name
 * lookup succeeds. On API 26+ a channel is ensured and a platform notification opens a message
 * list activity by class name, while older devices get a compat notification opening ChatActivity;
 * both use notification id 1.
 */
package app.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.galveren.tim.R;
import com.galveren.tim.chat.ChatActivity;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMOfflinePushInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitUtils;

import app.im.ImInitializer;

import java.util.ArrayList;
import java.util.List;

public class IMEventListener2 {

    /**
     * Each callback creates a new instance, so the cached NotificationManager and the captured
     * context do not carry over between messages.
     */
    public static IMEventListener messageListener = new IMEventListener() {
        @Override
        public void onNewMessage(V2TIMMessage msg) {
            Log.d("notify", "onNewMessage: √");
            new IMEventListener2().handleNewMessage(msg);
        }
    };

    /**
     * Filled lazily by getNotificationManager and kept only for this instance's lifetime.
     */
    private NotificationManager notificationManager;
    /**
     * Read once when the instance is constructed, so ImInitializer must already hold a context
     * before the first message arrives.
     */
    private Context appContext = ImInitializer.getContext();

    /**
     * Both builders pass this id; on API 26+ a channel with it must exist before notify, which
     * postNotification ensures by calling createChannel first.
     */
    public static final String CHANNEL_ID = "2";
    public static final String CHANNEL_NAME = "即时消息";

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createChannel() {
        // Runs on every post; creating a channel whose id already exists does not add a second
        // channel.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
        getNotificationManager().createNotificationChannel(channel);
    }

    /**
     * Besides chatInfo, the target activity receives jump = true and index = 1 as extras.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private Notification.Builder buildOreoNotification(String title, String content, ChatInfo chatInfo) {
        //按类名跳转到消息列表页
        Intent intent = new Intent().setClassName(appContext, "com.dalmevio.tangshan.controller.message.MessageListActivity");
        intent.putExtra("chatInfo", chatInfo);
        intent.putExtra("jump", true);
        intent.putExtra("index", 1);

        // Request code 0 with FLAG_UPDATE_CURRENT makes all these notifications share one
        // PendingIntent whose extras are replaced each time, so tapping any of them opens the
        // latest chatInfo.
        PendingIntent contentIntent = PendingIntent.getActivity(appContext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification.Builder notification = new Notification.Builder(appContext, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setContentIntent(contentIntent)
                .setAutoCancel(true);
        return notification;
    }

    private NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager =
                    (NotificationManager) ImInitializer.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * Used only below API 26; it opens ChatActivity directly and carries no jump or index extras.
     */
    private NotificationCompat.Builder buildCompatNotification(String title, String content, ChatInfo chatInfo) {
        Intent intent = new Intent(appContext, ChatActivity.class);
        intent.putExtra("chatInfo", chatInfo);

        PendingIntent contentIntent = PendingIntent.getActivity(appContext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notification = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setContentTitle(title)   //标题
                .setContentText(content) //内容
                .setSmallIcon(R.drawable.ic_notification_logo) //小图标
                .setContentIntent(contentIntent)   //设置页面跳转
                .setAutoCancel(true);   //点击自动消失

        return notification;
    }


    public void handleNewMessage(V2TIMMessage msg) {
        // Messages TUIKit marks as not needing a notification stop here with nothing posted.
        if (TUIKitUtils.ignoreNotification(msg)) {
            return;
        }

        V2TIMOfflinePushInfo v2TIMOfflinePushInfo = msg.getOfflinePushInfo();
        String title = null;
        String content = null;
        if (v2TIMOfflinePushInfo != null) {
            title = v2TIMOfflinePushInfo.getTitle();
            content = v2TIMOfflinePushInfo.getDesc();
        }
        // Falls back only when the push info gave no title: group messages use the group ID,
        // others take the friend remark, then the nickname, then the user ID. For example, empty
        // remark and nickname "N" gives "N".
        if (TextUtils.isEmpty(title)) {
            if (TextUtils.isEmpty(msg.getGroupID())) {
                if (!TextUtils.isEmpty(msg.getFriendRemark())) {
                    title = msg.getFriendRemark();
                } else if (!TextUtils.isEmpty(msg.getNickName())) {
                    title = msg.getNickName();
                } else {
                    title = msg.getUserID();
                }
            } else {
                title = msg.getGroupID();
            }
        }
        // If neither push info nor the message's extra yields text, content stays null and the
        // notification shows no body.
        if (TextUtils.isEmpty(content)) {
            MessageInfo messageInfo = MessageInfoUtil.createMessageInfo(msg);
            if (null != messageInfo.getExtra()) {
                content = messageInfo.getExtra().toString();
            }
        }

        ChatInfo chatInfo = new ChatInfo();
        if (!TextUtils.isEmpty(msg.getGroupID())) {
            chatInfo.setId(msg.getGroupID());
            chatInfo.setType(V2TIMConversation.V2TIM_GROUP);
        } else {
            chatInfo.setId(msg.getUserID());
            chatInfo.setType(V2TIMConversation.V2TIM_C2C);
        }
        // For group chats this name is overwritten with the fetched group name before anything is
        // posted.
        chatInfo.setChatName(title);

        if (TextUtils.isEmpty(msg.getGroupID())) {
            postNotification(title, content, chatInfo);
        } else {
            // content is reassigned above and so is not effectively final; this copy lets the
            // anonymous callback capture it.
            String msgContent = content;
            List<String> groups = new ArrayList<>();
            groups.add(msg.getGroupID());
            // For groups the notification is posted only inside onSuccess; onError is empty, so a
            // failed lookup produces no notification.
            V2TIMManager.getGroupManager().getGroupsInfo(groups, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
                @Override
                public void onSuccess(List<V2TIMGroupInfoResult> groupResultList) {
                    // Exactly one group ID was requested, so the first result is taken as that
                    // group.
                    String groupName = groupResultList.get(0).getGroupInfo().getGroupName();
                    chatInfo.setChatName(groupName);
                    notifyFrom(IMEventListener2.this, groupName, msgContent, chatInfo);

                }

                @Override
                public void onError(int code, String desc) {
                }
            });
        }
    }
    /**
     * Static entry that forwards to the private postNotification of the given instance.
     */
    public static void notifyFrom(IMEventListener2 com, String title, String msgContent, ChatInfo chatInfo) {
        com.postNotification(title, msgContent, chatInfo);
    }




    private void postNotification(String title, String content, ChatInfo chatInfo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            //系统版本不低于8.0
            createChannel();
            Notification.Builder builder = buildOreoNotification(title, content, chatInfo);
            Notification notification = builder.build();
            // Fixed id 1 means each new notification replaces the one before it, whatever
            // conversation it came from.
            getNotificationManager().notify(1, notification);
        } else {
            NotificationCompat.Builder builder = buildCompatNotification(title, content, chatInfo);
            Notification notification = builder.build();
            getNotificationManager().notify(1, notification);
        }
    }
}
