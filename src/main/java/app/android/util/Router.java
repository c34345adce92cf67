/*
 * A single Router, registered as lifecycle callbacks, keeps a list of activities whose last
 * element was resumed most recently. Every start method funnels into startActivity(Class, Intent)
 * or startActivityForResult, which use that top activity as the context. With no live activity,
 * the application context is used instead, with FLAG_ACTIVITY_NEW_TASK. The list has no locking,
 * so these calls belong on the main thread, where Android delivers lifecycle callbacks.
 */
package app.android.util;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the stack of live activities (fed by QJApplication's lifecycle callbacks and by the base
 * activities) and starts screens from the one on top.
 */
public class Router implements Application.ActivityLifecycleCallbacks {

    private static final Router INSTANCE = new Router();
    /**
     * Static and mutable; navigateToTab needs it to be set first, since startActivity does nothing
     * for a null class.
     */
    private static Class<? extends Activity> mainActivity;

    /**
     * Ordered from oldest to newest resumed; each activity stays referenced until
     * onActivityDestroyed removes it.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static Router getInstance() {
        return INSTANCE;
    }

    /** The tab host that navigateToTab opens; set once by the application. */
    public static void setMainActivity(Class<? extends Activity> cls) {
        mainActivity = cls;
    }

    @Nullable
    public Activity getCurrentActivity() {
        // The most recently resumed activity that is not yet destroyed; a paused or stopped
        // activity stays on top until another one resumes.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    /** Starts cls with the intent's extras and flags, from the top activity (or the application). */
    public void startActivity(Class<?> cls, @Nullable Intent intent) {
        // A null class returns without starting anything.
        if (cls == null) return;
        Activity top = getCurrentActivity();
        // The application from AppHolder is the fallback context when no activity is live.
        android.content.Context context = top != null ? top : app.core2.AppHolder.getApplication();
        // The caller's intent is reused and changed in place: its component, and its flags when
        // there is no top activity.
        Intent start = intent == null ? new Intent() : intent;
        start.setClass(context, cls);
        // Starting an activity from a non-activity context requires NEW_TASK, and Android throws
        // without it.
        if (top == null) start.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(start);
    }

    /** The same instance, for callers that write Router.get(), Router.instance() or Router.instance. */
    public static final Router instance = INSTANCE;

    public static Router get() {
        return INSTANCE;
    }

    public static Router instance() {
        return INSTANCE;
    }

    @Nullable
    public Activity getTopActivity() {
        return getCurrentActivity();
    }

    @Nullable
    public Activity currentActivity() {
        return getCurrentActivity();
    }

    // Other names the screens use for startActivity.

    public void start(Class<?> cls) {
        startActivity(cls, null);
    }

    public void start(Class<?> cls, @Nullable Intent intent) {
        startActivity(cls, intent);
    }

    public void navigate(Class<?> cls) {
        startActivity(cls, null);
    }

    public void navigate(Class<?> cls, @Nullable Intent intent) {
        startActivity(cls, intent);
    }

    public void navigateTo(Class<?> cls, @Nullable Intent intent) {
        startActivity(cls, intent);
    }

    public void open(Class<?> cls, @Nullable Intent intent) {
        startActivity(cls, intent);
    }

    public void openActivity(Class<?> cls, @Nullable Intent intent) {
        startActivity(cls, intent);
    }

    public void startWithIntent(Class<?> cls, @Nullable Intent intent) {
        startActivity(cls, intent);
    }

    public void startActivityWithIntent(Class<?> cls, @Nullable Intent intent) {
        startActivity(cls, intent);
    }

    public void startAction(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startIntent(Class<?> cls, @Nullable Intent intent) {
        startActivity(cls, intent);
    }

    /** Starts cls for a result from the top activity; without one it is started plainly. */
    public void startActivityForResult(Class<?> cls, @Nullable Intent intent, int requestCode) {
        Activity top = getCurrentActivity();
        if (cls == null) return;
        // With no activity to receive a result, this falls back to a plain start, so no result
        // arrives for requestCode.
        if (top == null) {
            startActivity(cls, intent);
            return;
        }
        Intent start = intent == null ? new Intent() : intent;
        start.setClass(top, cls);
        // The result is delivered to top's onActivityResult.
        top.startActivityForResult(start, requestCode);
    }

    public void navigateForResult(Class<?> cls, @Nullable Intent intent, int requestCode) {
        startActivityForResult(cls, intent, requestCode);
    }

    /** Brings the tab host to the front on tab index. */
    public void navigateToTab(int index) {
        // CLEAR_TOP with SINGLE_TOP reuses a running tab host and finishes the activities above
        // it; the tab index then arrives through onNewIntent instead of a new instance.
        startActivity(mainActivity, new Intent().putExtra(app.data.MainTabConstantsKt.MAIN_TAB_INDEX, index)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // The contains check keeps a single entry when the same activity is reported more than
        // once.
        if (!activities.contains(activity)) activities.add(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // the resumed one is the top
        activities.remove(activity);
        // Removing first moves an activity already in the list to the end instead of duplicating
        // it; an activity never recorded as created is still added.
        activities.add(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Only destruction removes an entry, so stopped activities stay in the list and can still
        // be the top.
        activities.remove(activity);
    }
}
