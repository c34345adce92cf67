/*
 * Keeps a process-wide context for the IM code and starts the IM SDK at most once. initIm always
 * refreshes the context, then returns early once a start has succeeded. Otherwise it sets
 * warning-level logs, starts the SDK and registers a listener that forwards every new message to
 * IMEventListener2.
 */
package app.im;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;

import app.core2.AppHolder;
import app.push.IMEventListener2;

/**
 * IM set-up: the context the IM screens and helpers use (the application's unless init set one),
 * and the start of the IM SDK, whose new messages go to IMEventListener2 (notifications).
 */
public class ImInitializer {
    /**
     * Holds the application context, never the context as given, because init unwraps it with
     * getApplicationContext.
     */
    private static Context context;
    private static boolean started;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        // Falls back to AppHolder's context when init has not run.
        return context != null ? context : AppHolder.getAppContext();
    }

    /**
     * Starts the IM SDK for the app's SDKAppID once per process (the Application calls it; login
     * follows in app.im.session.ImSession).
     */
    public static void initIm(Context appContext, int sdkAppId) {
        init(appContext);
        if (started) {
            return;
        }
        V2TIMSDKConfig config = new V2TIMSDKConfig();
        config.setLogLevel(V2TIMSDKConfig.V2TIM_LOG_WARN);
        // started is the SDK's own result, so a failed start leaves it false and a later call
        // tries again.
        started = V2TIMManager.getInstance().initSDK(context, sdkAppId, config, new V2TIMSDKListener() {
        });
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvNewMessage(V2TIMMessage msg) {
                IMEventListener2.messageListener.onNewMessage(msg);
            }
        });
    }
}
