// Stand-in for Aliyun push (not served): only the members the app calls.
package com.alibaba.sdk.android.push;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import java.util.Map;

/**
 * Stand-in for Aliyun push: the service the push SDK starts for each event. There is no push
 * channel here, so events come only from an Intent sent to the service itself:
 * action {@link #ACTION_MESSAGE} with extras "messageId", "title", "content" delivers a
 * pass-through message (onMessage); action {@link #ACTION_NOTIFICATION_OPENED} with extras
 * "title", "summary", "extraMap" (a JSON string) reports an opened notification.
 */
public abstract class AliyunMessageIntentService extends IntentService {
    public static final String ACTION_MESSAGE = "com.alibaba.push2.action.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";

    public AliyunMessageIntentService() {
        super("AliyunMessageIntentService");
    }

    /**
     * Only onMessage and onNotificationOpened are ever called here; the Aliyun SDK also calls the
     * other callbacks, such as onNotification and onNotificationRemoved, but nothing in this stub
     * reaches them.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) return;
        if (ACTION_MESSAGE.equals(intent.getAction())) {
            onMessage(this, new CPushMessage(intent.getStringExtra("messageId"),
                    intent.getStringExtra("title"), intent.getStringExtra("content")));
        } else if (ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            onNotificationOpened(this, intent.getStringExtra("title"), intent.getStringExtra("summary"),
                    intent.getStringExtra("extraMap"));
        }
    }

    protected abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    protected abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary,
                                                        Map<String, String> extraMap, int openType,
                                                        String openActivity, String openUrl);

    protected abstract void onNotificationRemoved(Context context, String messageId);
}
