/*
 * Tests a third-party login that continues to phone binding. ThreeActivity, started with platform
 * 1, opens BindingPhoneActivity for an account that has no phone. The test enters a phone,
 * requests a code, reads that code from p7Codes and submits it. The shadowed IM manager in the
 * instrumented package stands in for the chat SDK these screens touch. Success is checked in three
 * places: the page finishing, the login flag, and the p7Unions row sharing the new user's userId.
 */
package com.dalmevio.tangshan.controller.login;

import static com.dalmevio.tangshan.controller.mine.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.dalmevio.tangshan.R;
import com.dalmevio.tangshan.controller.login.threeLogin.ThreeActivity;
import com.dalmevio.tangshan.controller.mine.ShadowV2TIMManagerImpl;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.android.util.PrefsUtils;
import backend.BackendStub;

/** A WeChat login of an account without a phone goes on to bind one; the phone's user logs in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowV2TIMManagerImpl.class, instrumentedPackages = {"com.tencent.imsdk.v2"})
public class BindingPhoneActivityTest {

    @BeforeClass
    public static void startBackend() {
        BackendStub.start();
    }

    @Before
    public void resetStore() {
        BackendStub.reset();
        // Starts signed out so the binding, not earlier state, sets the flag.
        PrefsUtils.putBoolean2("login", false);
    }

    @Test
    public void bindsThePhoneAfterAWeChatLogin() {
        // Setup alone starts the third-party flow; its result arrives asynchronously.
        Robolectric.buildActivity(ThreeActivity.class, new Intent().putExtra("platform", 1)).setup();
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        // A one-element array lets the lambda store the intent it found, since a captured local
        // must be effectively final.
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertNotNull("the binding page opens", next[0]);
        assertEquals(BindingPhoneActivity.class.getName(), next[0].getComponent().getClassName());

        BindingPhoneActivity activity = Robolectric.buildActivity(BindingPhoneActivity.class, next[0]).setup().get();
        ((EditText) activity.findViewById(R.id.etLoginInputPhoneNumber)).setText("13800000009");
        activity.findViewById(R.id.tvGetCode).performClick();
        waitFor(() -> BackendStub.find("p7Codes", "phone", "13800000009") != null);
        // The code is read from the table the request wrote, as a user would read it from the SMS.
        String code = BackendStub.find("p7Codes", "phone", "13800000009").get("code").getAsString();
        ((EditText) activity.findViewById(R.id.et_verification_code)).setText(code);
        activity.findViewById(R.id.btnBinding).performClick();
        // Finishing is the page's signal that binding and login completed.
        waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertTrue(PrefsUtils.getBoolean2("login"));
        JsonObject user = BackendStub.find("p7Users", "userPhone", "13800000009");
        JsonObject union = BackendStub.find("p7Unions", "openId", "wx-openid-0001");
        // The third-party openId is now linked to the user created for the phone.
        assertEquals(user.get("userId").getAsString(), union.get("userId").getAsString());
    }
}
