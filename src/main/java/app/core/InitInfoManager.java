/*
 * Static holder for the application Context, a token string and a Handler bound to the main
 * looper; SessionManager posts state changes through this handler so listener callbacks run on the
 * main thread.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public class InitInfoManager {
    public static final String TAG = "InitInfoManager";
    public static Context context;
    public static volatile String token;
    public static Handler handler = new Handler(Looper.getMainLooper());

    public static String getToken() {
        return token;
    }

    public static void setContext(Context context) {
        InitInfoManager.context = context;
    }

    public static void setToken(@NonNull String token) {
        InitInfoManager.token = token;
    }

    public static Context getContext() {
        return context;
    }

    public static Handler getHandler() {
        return handler;
    }
}
