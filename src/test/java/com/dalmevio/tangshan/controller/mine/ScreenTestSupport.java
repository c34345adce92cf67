/*
 * Holds the shared steps of the screen tests. signIn writes a session into BackendStub and the
 * token into preferences. waitFor polls the main looper until asynchronous work lands, tap sends
 * real touch events, and opened tracks screens for teardown. OPENED is static, so it outlives a
 * single test. A test that registers screens must call destroyOpened afterwards, or a later call
 * would tear down screens left from an earlier test.
 */
package com.dalmevio.tangshan.controller.mine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;

import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import app.android.util.PrefsUtils;
import backend.BackendStub;
import backend.routes.AccountRoutes;

/** Shared steps of the screen tests. */
public final class ScreenTestSupport {
    private ScreenTestSupport() {}

    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    /** Keeps the screen to destroy after the test: an open screen stays the router's top activity and subscribed to EventBus. */
    public static <T extends ActivityController<?>> T opened(T controller) {
        OPENED.add(controller);
        return controller;
    }

    /** Destroys the screens opened(), for a test's @After. */
    public static void destroyOpened() {
        // Each controller goes through pause, stop and destroy in that order. Clearing the list
        // afterwards means no screen is destroyed twice.
        for (ActivityController<?> c : OPENED) c.pause().stop().destroy();
        OPENED.clear();
    }

    /** Idles the main looper until the condition holds (requests finish on other threads). */
    public static void waitFor(BooleanSupplier condition, long millis) {
        // The deadline is wall-clock time. When it passes, waitFor returns without failing, so
        // callers assert the condition themselves afterwards.
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Idling runs posted main-thread callbacks, and the short sleep gives background
            // request threads time to finish.
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        // A final idle runs any callbacks posted just as the condition became true or the time ran
        // out.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(BooleanSupplier condition) {
        waitFor(condition, 10_000);
    }

    /** A finger's tap at the view's centre, through its window: a view with no size takes none. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Example: a view at (100, 200) sized 80 by 40 is touched at (140, 220).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // UP arrives 50 ms after DOWN at the same point, so the view handles it as a click.
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs the seeded user with this phone in: a session in the stand-in and its token in the app's preferences. */
    public static JsonObject signIn(String phone) {
        // Seeding runs under the BackendStub class lock, like every table write here, so the
        // lookup below can find the seeded users.
        synchronized (BackendStub.class) { AccountRoutes.seed(); }
        JsonObject user = BackendStub.find("p7Users", "userPhone", phone);
        if (user == null) throw new IllegalStateException("no seeded user " + phone);
        // Every call creates a new random token and a new p7Tokens row; earlier sessions stay in
        // the table.
        String token = UUID.randomUUID().toString();
        JsonObject t = new JsonObject();
        t.addProperty("token", token);
        t.add("userId", user.get("userId"));
        synchronized (BackendStub.class) { BackendStub.table("p7Tokens").add(t); }
        // The token, the login flag and the phone in preferences together form the app's signed-in
        // state.
        PrefsUtils.putString2("token", token);
        PrefsUtils.putBoolean2("login", true);
        PrefsUtils.putString2("phone", phone);
        return user;
    }
}
