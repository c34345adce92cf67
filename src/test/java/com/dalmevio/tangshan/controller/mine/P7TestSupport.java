package com.dalmevio.tangshan.controller.mine;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;

import java.util.UUID;
import java.util.function.BooleanSupplier;

import app.android.util.PrefsUtils;
import backend.BackendStub;
import backend.routes.P7Routes;

/** Shared steps of part P7's screen tests. */
public final class P7TestSupport {
    private P7TestSupport() {}

    /** Idles the main looper until the condition holds (requests finish on other threads). */
    public static void waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(BooleanSupplier condition) {
        waitFor(condition, 10_000);
    }

    /** Signs the seeded user with this phone in: a session in the stand-in and its token in the app's preferences. */
    public static JsonObject signIn(String phone) {
        P7Routes.seed();
        JsonObject user = BackendStub.find("p7Users", "userPhone", phone);
        if (user == null) throw new IllegalStateException("no seeded user " + phone);
        String token = UUID.randomUUID().toString();
        JsonObject t = new JsonObject();
        t.addProperty("token", token);
        t.add("userId", user.get("userId"));
        BackendStub.table("p7Tokens").add(t);
        PrefsUtils.putString2("token", token);
        PrefsUtils.putBoolean2("login", true);
        PrefsUtils.putString2("phone", phone);
        return user;
    }
}
